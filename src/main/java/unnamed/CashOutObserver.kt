/*
 * One observer class serves two of the cash-out screen's LiveData sources, picked by index. A
 * failed result of either kind only shows its message.
 */
package unnamed

import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.model.CashOutData
import com.brivaza.chatai.ui.activity.CashOutActivity
import com.brivaza.chatai.ui.activity.CashOutFinish

/**
 * Observers of the cash-out screen: 0 the application's result, 1 the balance and base amount.
 */
class CashOutObserver(private val activity: CashOutActivity, private val index: Int) : Observer<Rest<*>> {
    override fun onChanged(value: Rest<*>) {
        if (!value.isSuccess) {
            activity.showToast(value.msg)
            return
        }
        // Index 0 confirms the application and runs CashOutFinish. Any other index casts the value
        // to CashOutData, which throws if it is another type.
        if (index == 0) {
            activity.showToast("提现申请已提交，请等待审核")
            CashOutFinish(activity)()
        } else {
            val data = value.value as CashOutData
            // For example, a balance of 12.5 is shown as "12.5元".
            activity.vb.tvBonusValue.text = "${data.balance}元"
            activity.amountSelector.setAmount(data.getBase())
        }
    }
}
