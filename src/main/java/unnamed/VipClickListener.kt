package unnamed

import android.view.View
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.LoginActivity
import com.brivaza.chatai.ui.activity.UserInfoActivity

/**
 * Clicks of the buy screen: 0 close, 1 reload the goods, 2 the user header (login when logged
 * out), 3 the service agreement.
 */
class VipClickListener(private val activity: BuyVipActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The index is fixed at construction. Any index above 2 opens the agreement.
        when (index) {
            0 -> activity.finish()
            1 -> activity.goodListVm.loadGoods()
            // Login state is checked when clicked, so the target follows the current user.
            2 -> activity.openActivity(if (UserManager.isLoggedIn()) UserInfoActivity::class.java else LoginActivity::class.java)
            else -> WebViewActivity.startWithUri(activity, AgreementUrls.userAgreementUrl(activity))
        }
    }
}
