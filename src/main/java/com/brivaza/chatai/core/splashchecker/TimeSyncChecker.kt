/*
 * Makes the splash flow wait on a network time sync. check returns true when Time.sync succeeds.
 * Otherwise it returns false and, if the checker allows, shows a dialog that back or outside taps
 * cannot close, whose buttons finish the activity, open network settings, or call checker.check
 * again.
 */
package com.brivaza.chatai.core.splashchecker

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.openNetworkSettings
import unnamed.ActivityChecker
import unnamed.SplashChecker

/**
 * 同步网络时间 Checker。
 *
 * 委托 [Time.sync] 同步时间；同步失败时弹 [ConfirmDialog] 提示用户检查网络 / 联网授权，
 * 提供「取消（finish）/ 设置（openNetworkSettings）/ 重试（重新触发 check）」三个按钮。
 */
class TimeSyncChecker : SplashChecker<AppCompatActivity> {

    override suspend fun check(checker: ActivityChecker<AppCompatActivity>): Boolean {
        if (Time.sync()) return true

        // When the checker reports it cannot show UI, the failure is returned without any dialog.
        if (!checker.canShow()) return false

        val activity = checker.activity
        ConfirmDialog().apply {
            title = "网络不可用"
            message = "当前网络已连接，但是无法访问网络。 请检查网络是否正常 或 在联网控制里检查是否允许本APP联网。"
            configLeftButton("取消", true, dismissOnClick = true) { activity.finish() }
            // dismissOnClick is false here, so the dialog stays up after settings opens and retry
            // is still available.
            configMiddleButton("设置", true, dismissOnClick = false) { openNetworkSettings(activity) }
            configRightButton("重试", true, dismissOnClick = true) { checker.check() }
            config.cancelable = false
            config.canceledOnTouchOutside = false
            show(activity.supportFragmentManager, "net_online_dialog")
        }
        return false
    }
}
