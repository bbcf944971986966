package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.OrderDetailActivity

/**
 * Icons of the order screen: 0 asks the server for the order's pay state again, 1 deletes it.
 */
class ItemListener(private val activity: OrderDetailActivity, private val orderId: Long, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Any index other than 0 deletes. The tapped view is passed on to the delete step.
        if (index == 0) activity.checkPayVm.loadOrder(orderId, true) else activity.onDeleteClicked(orderId, v)
    }
}
