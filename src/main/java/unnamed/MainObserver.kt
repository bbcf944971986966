package unnamed

import androidx.lifecycle.Observer
import com.brivaza.chatai.core.data.AppUpdateInfo
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.ui.activity.HomeActivity

/**
 * Offers the update the home screen's check found, unless the user skipped that version.
 */
class MainObserver(private val activity: HomeActivity) : Observer<AppUpdateInfo?> {
    override fun onChanged(value: AppUpdateInfo?) {
        // true makes needUpdate honour a version the user skipped.
        if (value == null || !value.needUpdate(activity, true)) return
        // Avoids stacking a second update dialog, for example when the value is delivered again
        // after rotation.
        if (activity.supportFragmentManager.findFragmentByTag("update") != null) return
        UpdateDialog.newInstance(value).show(activity.supportFragmentManager, "update")
    }
}
