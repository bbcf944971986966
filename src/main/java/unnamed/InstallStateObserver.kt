/*
 * Fills the APK install screen from the parse result, or shows the error.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.ui.activity.InitViewFinishAction
import com.brivaza.base.ui.activity.InstallWxApkActivity
import com.evrato.deep.ApkFileInfo

/**
 * Shows the parsed APK, whose install button hands it to the installer, or the parse error,
 * whose tap closes the screen.
 */
class InstallStateObserver(private val activity: InstallWxApkActivity) : Observer<Rest<ApkFileInfo>> {
    override fun onChanged(value: Rest<ApkFileInfo>) {
        val apk = value.value
        // A success flag without a value is also treated as an error, so the code below can use
        // apk as non-null.
        if (!value.isSuccess || apk == null) {
            activity.showError(value.msg, InitViewFinishAction(activity))
            return
        }
        activity.vb.apply {
            // The observer can run again, so a previously shown error is hidden here.
            tvError.visibility = View.GONE
            containerInfo.visibility = View.VISIBLE
            ivAppIcon.setImageDrawable(apk.icon)
            tvAppName.text = apk.appName
            tvPackageName.text = apk.packageName
            tvVersion.text = apk.versionName
            btnInstall.setOnClickListener {
                // The APK is stored on the activity's install receiver before the installer is
                // started.
                activity.installReceiver.pendingApk = apk
                ApkInstaller.install(activity, apk.cacheFile, AppContextHolder.fileProviderAuthority)
            }
        }
    }
}
