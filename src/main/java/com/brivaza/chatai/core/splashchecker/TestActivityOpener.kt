/*
 * A no-argument callable that opens TestActivity from the checker's activity when invoked. It
 * holds the checker only to reach that activity.
 */
package com.brivaza.chatai.core.splashchecker

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.ui.activity.TestActivity
import unnamed.ActivityChecker

class TestActivityOpener(private val checker: ActivityChecker<AppCompatActivity>) : () -> Unit {
    override fun invoke() {
        checker.activity.openActivity(TestActivity::class.java)
    }
}
