package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.brivaza.chatai.ui.activity.OrderDetailActivity

/**
 * Back on the order screen from another: loads the order again.
 */
class ResultCallback(private val activity: OrderDetailActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Runs whatever the result code. A missing order id loads order 0.
        activity.checkPayVm.loadOrder(activity.intent.getLongExtra("KEY_ORDER_ID", 0L), false)
    }
}
