/*
 * Builds the click listener for one 我的 tab entry, chosen by index at creation. The activity is
 * fetched only at click time, so the fragment must still be attached then, or requireActivity
 * throws.
 */
package unnamed

import android.view.View
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity
import com.brivaza.chatai.ui.activity.FavoriteActivity
import com.brivaza.chatai.ui.activity.OrdersActivity
import com.brivaza.chatai.ui.activity.UserInfoActivity
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.ui.fragment.SettingFragment

/**
 * The taps of the 我的 tab: 0 invite friends, 1 orders, 2 the web version, 3 favorites,
 * 4 chat history, 5 the profile (login when logged out), 6 the VIP page.
 */
fun fragmentClickListen(fragment: SettingFragment, index: Int) = View.OnClickListener {
    val activity = fragment.requireActivity()
    // Any index outside 0–5 falls through to the VIP page, opened with the string "setting".
    when (index) {
        0 -> activity.showInviteDialog()
        1 -> activity.openActivity(OrdersActivity::class.java)
        2 -> WebViewActivity.startWithUri(activity, AppConfig.getShareAppContent(activity))
        3 -> activity.openActivity(FavoriteActivity::class.java)
        4 -> activity.openActivity(ChatModelHistoryActivity::class.java)
        // The login dialog's tag login_dialog is also the tag the account tests use to find the
        // dialog.
        5 -> if (UserManager.isLoggedIn()) activity.openActivity(UserInfoActivity::class.java)
            else LoginSelectDialog().show(fragment.childFragmentManager, "login_dialog")
        else -> BuyVipActivity.open(activity, "setting")
    }
}
