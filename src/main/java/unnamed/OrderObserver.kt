package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.OrderDetailActivity
import kotlinx.coroutines.launch

/**
 * After a payment ([checkPay]): once the server reports the order paid, the user (VIP state,
 * quota) is loaded again from the server.
 */
class OrderObserver(private val checkPay: Boolean, private val activity: OrderDetailActivity) : Observer<OrderResult> {
    override fun onChanged(value: OrderResult) {
        // Ignores every update unless this screen checks a payment and the finished check found
        // the order paid.
        if (!checkPay || !value.end || !value.order.isPaied()) return
        UmengEvent.BUY_SUCCESS.postMap()
        activity.showToast("支付成功")
        // Cancelled together with the screen's lifecycle.
        activity.lifecycleScope.launch { UserManager.refreshUser() }
    }
}
