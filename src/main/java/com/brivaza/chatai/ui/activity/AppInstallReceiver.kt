/*
 * Deletes a downloaded package's cached file once the system reports that this package was added
 * or replaced. Other actions and other package names are ignored, and nothing happens once
 * pendingInstall is set to null.
 */
package com.brivaza.chatai.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.evrato.deep.ApkFileInfo as PendingInstall

class AppInstallReceiver(pending: PendingInstall) : BroadcastReceiver() {


    var pendingInstall: PendingInstall? = pending


    override fun onReceive(context: Context, intent: Intent?) {
        val pending = pendingInstall ?: return
        intent ?: return
        val action = intent.action

        if (!(action.equals(Intent.ACTION_PACKAGE_REPLACED)
                    || action.equals(Intent.ACTION_PACKAGE_ADDED))
        ) return

        // 只处理与待安装包包名一致的应用
        val packageName = intent.data?.schemeSpecificPart
        // Package broadcasts carry a "package:" URI whose scheme-specific part is the bare package
        // name.
        if (packageName != pending.packageName) return

        // 顺手删除源安装包
        if (pending.cacheFile.delete()) {
            Log.d("AppInstallReceiver", "删除：${pending.cacheFile}")
        }
    }
}
