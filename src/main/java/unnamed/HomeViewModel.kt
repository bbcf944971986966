/*
 * Follows the upgrade offer store with the activity as lifecycle owner and passes each value to
 * show. Show removes the floating view when the offer is missing or invalid. Otherwise it opens
 * the dialog or adds the floating view. The floating view is added straight to the activity's
 * WindowManager and kept in a field here.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.brivaza.base.ui.base.BaseActivity
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog
import com.brivaza.chatai.vms.UpgradeFloatingView

/**
 * Shows the user's pending upgrade offer on the home screen: its dialog once it has been
 * triggered often enough, then a floating bubble that opens it again.
 */
class HomeViewModel : ViewModel() {
    private var floatingView: UpgradeFloatingView? = null

    fun attach(activity: BaseActivity) {
        // Each call adds another observer, which stops when the activity is destroyed.
        UserManager.upgradeGoodStore.goodLiveData.observe(activity) { show(activity, it) }
    }

    private fun show(activity: BaseActivity, good: UpgradeGoodWrapper?) {
        val fm = activity.supportFragmentManager
        if (good == null || !good.valid()) {
            // A view added through WindowManager has to be removed explicitly; clearing the field
            // lets a later valid offer add a new one.
            floatingView?.let { activity.windowManager.removeView(it) }
            floatingView = null
            return
        }
        // If the dialog may show but one with TAG is already open, the else branch is still tried,
        // so the bubble can appear alongside it.
        if (good.canShowDialog() && fm.findFragmentByTag(TAG) == null) {
            UpdateGoodDialog().show(fm, TAG)
        } else if (good.canFloat() && floatingView == null) {
            val view = UpgradeFloatingView(activity)
            view.setOnClickListener {
                UmengEvent.UPDATE_GOOD_CLICK.postMap()
                // The tag check means a tap while the dialog is open only logs the click.
                if (fm.findFragmentByTag(TAG) == null) UpdateGoodDialog().show(fm, TAG)
            }
            activity.windowManager.addView(view, view.layoutParams)
            floatingView = view
        }
    }

    companion object {
        const val TAG = "upgrade_good"
    }
}
