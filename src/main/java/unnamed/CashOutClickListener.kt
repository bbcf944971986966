/*
 * Handles the three clickable parts of the cash-out screen by index. Index 0 runs the application
 * checks in a fixed order: login, then real-name status, then balance. Index 1 shows the rules
 * dialog, and any other index opens the earnings screen on its cash-out tab.
 */
package unnamed

import android.view.View
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.CashOutActivity
import com.brivaza.chatai.ui.activity.CashOutToUserInfo
import com.brivaza.chatai.ui.activity.InviteEarnActivity
import com.brivaza.chatai.ui.activity.InviteGuideActivity
import com.brivaza.chatai.ui.activity.LoginActivity

/**
 * Clicks of the cash-out screen: 0 apply for the chosen amount (logged in, real name verified,
 * enough balance), 1 the rules, 2 the cash-out history.
 */
class CashOutClickListener(private val activity: CashOutActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> cashOut()
            1 -> ConfirmDialog.showMessage(activity.supportFragmentManager, InviteGuideActivity.RULES, "提现规则")
            else -> activity.openActivity(InviteEarnActivity::class.java) {
                putExtra(InviteEarnActivity.KEY_TAB, InviteEarnActivity.TAB_CASH_OUT)
            }
        }
    }

    private fun cashOut() {
        // With no user, the login screen opens and nothing else is checked.
        val user = UserManager.currentUser ?: return activity.openActivity(LoginActivity::class.java)
        val selector = activity.amountSelector
        // The selector's amount is used as is when its minimum is selected and doubled otherwise;
        // for example, amount 10 becomes 20 when the minimum is not selected.
        val amount = if (selector.selectedMin) selector.amount else selector.amount * 2
        when {
            // A user who is not verified gets the verification dialog even with enough balance.
            user.realStatus != REAL_NAME_VERIFIED -> {
                val dialog = ConfirmDialog().configRightButton("去认证", onClick = CashOutToUserInfo(activity))
                dialog.message = "提现前需要完成实名认证"
                dialog.show(activity.supportFragmentManager, "real_name")
            }
            // A balance equal to the amount passes; only a smaller one is refused.
            activity.vm.balance < amount -> activity.showToast("可提现余额不足")
            else -> activity.vm.cashOut(amount)
        }
    }

    companion object {
        /**
         * realStatus must equal this value exactly for the application to go ahead.
         */
        const val REAL_NAME_VERIFIED = 3
    }
}
