/*
 * Loads the blacklist, app config and AI modules with retries. If every attempt fails, it shows a
 * confirm dialog: retry runs the checks again, and exit finishes the activity. check() returns
 * true only when a load attempt succeeds.
 */
package com.brivaza.chatai.core.splashchecker

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.BlackListManager
import kotlinx.coroutines.delay
import unnamed.ActivityChecker
import unnamed.SplashChecker

class LoadDataChecker(
    private val maxRetries: Int
) : SplashChecker<AppCompatActivity> {

    override suspend fun check(checker: ActivityChecker<AppCompatActivity>): Boolean {

        if (loadAndRetry(maxRetries)) return true
        if (!checker.canShow()) return false

        ConfirmDialog().run {
            message = "链接服务器失败"
            configRightButton("重试", dismissOnClick = true) {
                checker.check()
            }
            configLeftButton("退出", dismissOnClick = true) {
                checker.activity.finish()
            }
            show(checker.activity.supportFragmentManager, "load_data")
        }

        return false
    }

    private suspend fun loadAndRetry(maxRetries: Int): Boolean {
        // Makes maxRetries + 1 attempts and waits 2 seconds after each failure, including the last
        // one: maxRetries = 2 gives 3 attempts and 6 seconds of waiting.
        repeat(maxRetries + 1) {
            if (loadData()) return true
            delay(2000)
        }
        return false
    }

    private suspend fun loadData(): Boolean {
        // The steps run in order and stop at the first failure, so later steps are skipped.
        if (!BlackListManager.load()) return false
        if (!AppConfig.refresh()) return false
        if (!AiModuleFactory.init(useCache = false)) return false

        return true
    }
}
