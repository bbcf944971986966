/*
 * Holds a described app update and decides whether to prompt for it. It compares its versionCode
 * with the installed version and checks a stored ignored version.
 */
package com.brivaza.chatai.core.data

import android.content.Context

import androidx.annotation.Keep

import com.brivaza.chatai.App
import com.brivaza.chatai.core.init.AppSettings

import unnamed.AppInfoUtils

@Keep
class AppUpdateInfo(
    var versionCode: Int,
    var downloadUrl: String,
    var updateContent: String,
    var forceUpdate: Boolean
) {
    /**
     * Forced updates always prompt when newer. Otherwise, with showNotTip true, a version equal to
     * the stored IGNORE_UPDATE_VERSION (default 0) is suppressed.
     */
    fun needUpdate(context: Context,showNotTip:Boolean):Boolean {
        if (versionCode > AppInfoUtils.getVersionCode(App.instance)) {//有新版本
            if (forceUpdate) {
                return true
            } else {//非强制安装，则判断是否已忽略当前版本
                if (showNotTip) {
                    // Example: installed 10, versionCode 12 and stored 12 gives false, while
                    // stored 11 gives true.
                    val igVersionCode = App.appSettings.spManager.get(AppSettings.KEYS.IGNORE_UPDATE_VERSION, 0)
                    if (igVersionCode == versionCode) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }
}
