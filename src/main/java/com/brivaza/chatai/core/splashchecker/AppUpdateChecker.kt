/*
 * Decides during splash whether an update prompt holds up startup: it reads update info from
 * AppConfig and passes when no update is needed. Otherwise it shows UpdateDialog and returns
 * false. Ignoring the update stores that version code under the ignore key and calls
 * checker.check() to run the checks again.
 */
package com.brivaza.chatai.core.splashchecker

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.core.data.AppUpdateInfo
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.module.AppConfig
import unnamed.ActivityChecker
import unnamed.SplashChecker

class AppUpdateChecker : SplashChecker<AppCompatActivity> {

    override suspend fun check(checker: ActivityChecker<AppCompatActivity>): Boolean {
        val info: AppUpdateInfo? = AppConfig.updateInfo(true)
        // Startup continues when there is no update info or no update is needed.
        if (info == null || !info.needUpdate(checker.activity, true)) return true
        // If the dialog can't be shown right now, the check fails without showing anything.
        if (!checker.canShow()) return false

        val dialog = UpdateDialog.newInstance(info)
        dialog.ignoreCallback = {
            val settings = App.appSettings
            // Remember the skipped version so this update is not offered again
            if (info != null) {
                val key = AppSettings.KEYS.IGNORE_UPDATE_VERSION.name
                val editor = settings.spManager.preferences.edit()
                editor.putInt(key, info.versionCode)
                // commit writes synchronously, so the skipped version is saved before check() runs
                // again.
                editor.commit()
            }
            checker.check()
        }
        dialog.show(checker.activity.supportFragmentManager, "update")
        return false
    }

}
