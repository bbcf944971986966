package unnamed

import android.content.Intent
import android.view.View
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.OrderDetailActivity

/**
 * Buttons of the order screen: 0 confirm (or, for an order that can be paid again, back to the
 * goods to pay anew), 1 back.
 */
class ButtonListener(private val activity: OrderDetailActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The order is null until its result loads, and both buttons then just finish.
        val order = activity.checkPayVm.orderResult.value?.order
        if (index == 0 && order?.canRepay() == true) {
            // The key_from extra marks this as a repayment, and the result returns through
            // resultLauncher.
            activity.resultLauncher.launch(Intent(activity, BuyVipActivity::class.java).putExtra("key_from", "order_repay"))
        } else {
            activity.finishWithResult()
        }
    }
}
