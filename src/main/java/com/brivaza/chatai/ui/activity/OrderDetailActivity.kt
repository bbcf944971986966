/*
 * A screen that shows one order and lets the user refresh, delete or confirm it. The caller passes
 * an order id and a check-pay flag through createIntent. init labels the property rows and wires
 * click listeners. It then connects CheckPayVm and PayVm LiveData to observers and starts loading
 * the order. When the screen closes, the loaded order's id and status go back to the caller as the
 * activity result.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.databinding.ActivityOrderDetailBinding
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.vms.PayVm
import unnamed.BarStyle
import unnamed.ButtonListener
import unnamed.ItemListener
import unnamed.OrderObserver
import unnamed.ResultCallback
import unnamed.StateObserver

class OrderDetailActivity : VBActivity<ActivityOrderDetailBinding>() {

    companion object {
        /**
         * The extra keys must match the ones init reads. An id of 0 is rejected there as a
         * parameter error.
         */
        fun createIntent(activity: FragmentActivity, id: Long, checkPay: Boolean): Intent {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("KEY_ORDER_ID", id)
            intent.putExtra("KEY_CHECK_PAY", checkPay)
            return intent
        }
    }

    /**
     * Registered as a property, so it is set up during construction, before the activity starts as
     * the result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ResultCallback(this)
    )

    val checkPayVm by viewModels<CheckPayVm>()
    val payVm by viewModels<PayVm>()

    override fun init(b: Bundle?) {
        val orderId = intent.getLongExtra("KEY_ORDER_ID", 0L)
        val checkPay = intent.getBooleanExtra("KEY_CHECK_PAY", false)
        // 0L is the default of getLongExtra, so a missing id and an explicit 0 both cancel the
        // screen.
        if (orderId == 0L) {
            showToast("参数错误")
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        binding.run {
            layoutOrderId.tvPropKey.text = "订单ID"
            layoutOrderInfo.tvPropKey.text = "订单信息"
            layoutOrderOpenId.tvPropKey.text = "第三方ID"
            layoutOrderPayChannel.tvPropKey.text = "支付渠道"
            layoutOrderPrice.tvPropKey.text = "价格"
            layoutOrderTime.tvPropKey.text = "订单日期"
            layoutOrderStatus.tvPropKey.text = "支付状态"

            // The shared listener classes receive this activity and an index that tells the
            // actions apart. The item listeners also carry orderId, for refresh (0) and delete
            // (1).
            btnOrderConfirm.setOnClickListener(ButtonListener(this@OrderDetailActivity, 0))
            topBack.setOnClickListener(ButtonListener(this@OrderDetailActivity, 1))
            icRefresh.setOnClickListener(ItemListener(this@OrderDetailActivity,orderId, 0))
            ivDelete.setOnClickListener(ItemListener(this@OrderDetailActivity,orderId, 1))
        }
        checkPayVm.loadState.observe(this@OrderDetailActivity, StateObserver(this@OrderDetailActivity, 2))
        // attach runs before loadOrder, and the observers for loadState and orderResult are
        // already registered when loading starts.
        checkPayVm.attach(this@OrderDetailActivity)
        checkPayVm.orderResult.observe(
            this@OrderDetailActivity, StateObserver(this@OrderDetailActivity,3)
        )
        // orderResult has two observers: StateObserver index 3, and OrderObserver, which also
        // receives the checkPay flag.
        checkPayVm.orderResult.observe(this@OrderDetailActivity, OrderObserver(checkPay,this@OrderDetailActivity))
        checkPayVm.loadOrder(orderId, checkPay)
        checkPayVm.deleteSuccess.observe(this@OrderDetailActivity, StateObserver(this@OrderDetailActivity,4))
        payVm.payState.observe(this@OrderDetailActivity, StateObserver(this@OrderDetailActivity, 0))
        payVm.payError.observe(this, StateObserver(this@OrderDetailActivity, 1))
    }

    private fun delete(orderId: Long) {
        val dlg = ConfirmDialog()
        dlg.title = "删除订单"
        dlg.message = "您确定要删除订单吗?"
        // The dialog closes on click, then deletion runs in checkPayVm. Its outcome arrives
        // through deleteSuccess, handled by StateObserver index 4.
        dlg.configRightButton("删除", dismissOnClick = true) {
            checkPayVm.delete(orderId)
        }
        dlg.show(supportFragmentManager, "delete_order")
    }

    /**
     * If no order has loaded, the screen finishes without setting a result. Otherwise, for an
     * order with id 42, the caller gets RESULT_OK with KEY_ORDER_ID=42, that order's status and
     * RESULT_MULTI_CHANGE=false.
     */
    fun finishWithResult() {
        val order = checkPayVm.orderResult.value?.order
        if (order == null) {
            finish()
        } else {
            val i = Intent()
            i.putExtra("RESULT_MULTI_CHANGE", false)
            i.putExtra("KEY_ORDER_ID", order.id)
            i.putExtra("RESULT_ORDER_STATUS", order.status)
            setResult(RESULT_OK, i)
            finish()
        }
    }

    /**
     * Back presses go through finishWithResult so the caller still receives the order's latest
     * status.
     */
    override fun onBackPressed() = finishWithResult()

    override fun getStyle(): BarStyle = BarStyle.DEFAULT

    /**
     * Suspending, so it must be called from a coroutine.
     */
    private suspend fun refreshUser() {
        UserManager.refreshUser()
    }

    /**
     * Opens the delete confirmation and then reports the click to the Gravity Engine click
     * tracker.
     */
    fun onDeleteClicked(orderId: Long, view: View) {
        delete(orderId)
        GravityEngineAutoTrackHelper.trackViewOnClick(view)
    }
}
