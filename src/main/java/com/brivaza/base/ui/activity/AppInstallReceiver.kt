package com.brivaza.base.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.evrato.deep.ApkFileInfo

class AppInstallReceiver(apk: ApkFileInfo?) : BroadcastReceiver() {

    /**
     * The apk whose cached copy is deleted once it is installed; while it is null every broadcast
     * is ignored.
     */
    var pendingApk: ApkFileInfo? = apk

    override fun onReceive(context: Context, intent: Intent?) {
        val apk = pendingApk?:return
        intent?.let {
            val action = intent.action
            if (action.equals(Intent.ACTION_PACKAGE_REPLACED) || action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                // For package broadcasts, the data URI is "package:<name>", so the scheme-specific
                // part is the package name.
                val packageName = it.data?.schemeSpecificPart
                if (packageName == apk.packageName) {
                    // The cached apk is deleted only when the installed package matches it.
                    if (apk.cacheFile.delete()) {
                        Log.d("AppInstallReceiver", "删除：${apk.cacheFile}")
                    }
                }
            }
        }

    }

}
