package unnamed

import androidx.lifecycle.Observer
import com.brivaza.chatai.App
import com.brivaza.chatai.core.data.AppUpdateInfo
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.downloader.DownloadManager

/**
 * Offers the update the home screen's check found, unless the user skipped that version.
 */
class MainObserver(private val activity: HomeActivity) : Observer<AppUpdateInfo?> {
    override fun onChanged(value: AppUpdateInfo?) {
        if (value == null || !value.needUpdate(activity, true)) return
        if (activity.supportFragmentManager.findFragmentByTag("update") != null) return
        val dialog = UpdateDialog.newInstance(value)
        dialog.onConfirm = { DownloadManager.getInstance(App.instance).downloadApk(value.downloadUrl) }
        dialog.show(activity.supportFragmentManager, "update")
    }
}
