package com.brivaza.chatai.vms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.sso.model.WxPrepayInfo
import com.brivaza.chatai.ui.activity.AlipayStartIntentAction
import com.brivaza.chatai.ui.activity.AlipayWebActivity
import com.brivaza.translate_ja.open.wx.WxGlobals
import com.brivaza.translate_ja.resposites.sso.PayChannel
import com.brivaza.vms.LoadState
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch

/**
 * Creates an order on the server and hands its prepay data to WeChat or to the Alipay web page;
 * the client's pay result comes back as the PAY_RESULT_ACTION broadcast. That result only says
 * how the pay page ended: whether the order is paid is asked of the server (order check, user
 * refresh).
 */
class PayVm : ViewModel() {
    /** LOADING while the order is created, then SUCCESS or FAIL. */
    val payState = MutableLiveData(LoadState.IDLE)
    val payError = MutableLiveData<String>()
    val payResult = MutableLiveData<PayResult>()
    /** Set by the Alipay page when the user comes back from the Alipay app. */
    val showTipDialog = MutableLiveData(false)

    /**
     * The order waiting for the client's result. 0 means none, so stray or repeated broadcasts are
     * ignored.
     */
    private var pendingOrderId = 0L

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val orderId = pendingOrderId
            if (orderId == 0L) return
            // Cleared before use, so one order gives at most one result.
            pendingOrderId = 0L
            val success = intent.getBooleanExtra(PAY_STATE, false)
            payResult.value = PayResult(orderId, success, intent.getStringExtra(PAY_STATE_MSG_KEY) ?: "")
            // The user is refreshed whatever the client reports, since only the server knows
            // whether the order was paid.
            viewModelScope.launch { UserManager.refreshUser() }
        }
    }

    init {
        val filter = IntentFilter(PAY_RESULT_ACTION)
        // From Android 13 an export flag is passed. Not exported, so only this app's broadcasts
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            App.instance.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Registered on the application and unregistered in onCleared, so the receiver lives
            // only as long as this view model.
            App.instance.registerReceiver(receiver, filter)
        }
    }

    /**
     * Pays [goodsId] on [channel]; [upgradeId] is the id of the upgrade offer bought, if any.
     */
    fun pay(channel: PayChannel, goodsId: Long, upgradeId: Long?) {
        payState.value = LoadState.LOADING
        viewModelScope.launch {
            val rest = NetRepo.instance.createOrder(channel.value, goodsId, upgradeId)
            val order = rest.value
            // A success without an order counts as a failure. An empty server message falls back
            // to 创建订单失败.
            if (!rest.isSuccess || order == null) {
                fail(rest.msg.ifEmpty { "创建订单失败" })
                return@launch
            }
            val code = order.prepayCode
            // The channel is read from the server's prepay code, not from the channel requested.
            val started = when (code.getChannel()) {
                // Missing WeChat prepay info counts as not started, just like sendReq returning
                // false.
                PayChannel.WECHAT -> code.getPrepayInfo<WxPrepayInfo>()?.let { WxGlobals.api.sendReq(it.toPayReq()) } ?: false
                PayChannel.ALIPAY -> {
                    // Alipay counts as started once its page is opened.
                    App.instance.openActivity(AlipayWebActivity::class.java, AlipayStartIntentAction(code.clientPayInfo))
                    true
                }
                else -> false
            }
            if (!started) {
                fail("支付启动失败")
                return@launch
            }
            // Set only after the client has started, so a failed start leaves no pending order. A
            // second pay replaces the first id.
            pendingOrderId = order.order.id
            payState.value = LoadState.SUCCESS
        }
    }

    private fun fail(msg: String) {
        payError.value = msg
        payState.value = LoadState.FAIL
    }

    private fun WxPrepayInfo.toPayReq() = PayReq().also {
        it.appId = appid
        it.partnerId = partnerid
        it.prepayId = prepayid
        it.nonceStr = noncestr
        it.timeStamp = timestamp
        it.packageValue = `package`
        it.sign = sign
    }

    override fun onCleared() {
        App.instance.unregisterReceiver(receiver)
    }

    /** How the pay page of order [orderId] ended, as the client saw it. */
    class PayResult(val orderId: Long, val success: Boolean, val msg: String)

    companion object {
        /**
         * The broadcast action and the extras the receiver reads: PAY_STATE (Boolean) and
         * PAY_STATE_MSG_KEY (String).
         */
        const val PAY_RESULT_ACTION = "PayVm_PAY_RESULT_ACTION"
        const val PAY_STATE = "PayVm_PAY_STATE"
        const val PAY_STATE_MSG_KEY = "PAY_STATE_MSG_KEY"
    }
}
