/*
 * One observer class serves five LiveData of the order screen; index picks the branch, and each
 * branch casts value to the type that branch expects.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.ui.activity.OrderDetailActivity
import com.brivaza.translate_ja.resposites.sso.PayChannel
import com.brivaza.vms.LoadState

/**
 * Observers of the order screen: 0 order creation, 1 pay error, 2 pay check running, 3 the order,
 * 4 deletion.
 */
class StateObserver(private val activity: OrderDetailActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vb = activity.vb
        when (index) {
            // Index 0: LOADING shows the activity's loading view, IDLE changes nothing, and any
            // other state dismisses the loading helper.
            0 -> when (value) {
                LoadState.LOADING -> activity.showLoading(null, true)
                LoadState.IDLE -> {}
                else -> activity.loadingHelper.dismiss()
            }
            // The message is passed on as a nullable String without any check.
            1 -> activity.showToast(value as String?)
            2 -> vb.pbLoadState.isVisible = (value as LoadState).loading()
            3 -> {
                // The value must be an OrderResult; its order fills every property row.
                val order = (value as OrderResult).order
                vb.layoutOrderId.tvPropValue.text = order.id.toString()
                vb.layoutOrderInfo.tvPropValue.text = order.goodInfo
                // A missing open order id shows 无, and a pay channel value that PayChannel cannot
                // find shows 未知.
                vb.layoutOrderOpenId.tvPropValue.text = order.openOrderId ?: "无"
                vb.layoutOrderPayChannel.tvPropValue.text = PayChannel.findByValue(order.payChannel)?.displayName ?: "未知"
                vb.layoutOrderPrice.tvPropValue.text = order.costInfo()
                vb.layoutOrderTime.tvPropValue.text = order.orderTime
                vb.layoutOrderStatus.tvPropValue.text = order.getPayStatusDesc()
                // The confirm button reads 重新支付 only while the order can still be paid again.
                vb.btnOrderConfirm.text = if (order.canRepay()) "重新支付" else "确定"
            }
            else -> if (value == true) {
                activity.showToast("删除成功")
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_MULTI_CHANGE", true))
                activity.finish()
            }
        }
    }
}
