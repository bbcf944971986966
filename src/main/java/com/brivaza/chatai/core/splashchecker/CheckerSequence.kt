/*
 * Runs a list of splash checkers in order and stops at the first one that returns false. index is
 * kept between calls, so a later check() starts again at the checker that failed and does not
 * rerun the ones that passed.
 */
package com.brivaza.chatai.core.splashchecker

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import unnamed.ActivityChecker
import unnamed.SplashChecker

class CheckerSequence : SplashChecker<AppCompatActivity> {

    var index: Int = 0
    val checkers = mutableListOf<SplashChecker<AppCompatActivity>>()

    // Resumes from the first checker that has not passed yet
    override suspend fun check(checker: ActivityChecker<AppCompatActivity>): Boolean {
        if (index >= checkers.size) {
            return true
        }

        while (index < checkers.size) {
            val c = checkers[index]
            val r = c.check(checker)
            if (!r) {
                Log.e("Checker", "index=$index, checker=${c.javaClass.simpleName}, result=false")
                return false
            } else {
                Log.e("Checker", "index=$index, checker=${c.javaClass.simpleName}, result=true")
                // index moves on only after a pass: with three checkers where the second fails,
                // index stays at 1.
                ++index
            }
        }

        return true
    }
}
