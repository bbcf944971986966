/*
 * Models a purchase order and turns its numeric cost type and status codes into display text and
 * yes/no checks. Status codes 1 to 4 count as finished and 2 to 4 as failed. canRepay builds on
 * the failed check and then asks the order's pay channel whether another attempt is allowed.
 * Because status is mutable, each check reflects the value set last.
 */
package com.brivaza.chatai.sso.model

import androidx.annotation.Keep
import com.brivaza.translate_ja.resposites.sso.PayChannel

@Keep
data class Orders(
    val costType: Int,
    val costValue: Double,
    val goodInfo: String,
    val id: Long,
    val orderTime: String,
    val payTime: String?,
    var status: Int,
    val effect: Int,
    val openOrderId: String?,
    val payChannel: Int?
) {

    companion object {

        ///支付类型，付费
        private var CURRENCY = 1

        //虚拟币
        private var COIN = 0

        //代金券
        private var COUPON = 2

        const val PAY_STATUS_PAIED = 1
        //支付状态,已取消
        const val PAY_STATUS_CANCLE = 2
        //支付状态，已退款
        const val PAY_STATUS_REFUND = 4
        //支付失败
        private const val PAY_STATUS_FAIL = 3



    }


    fun costInfo(): String {
        // Cost type 0 shows coins and 2 shows a coupon, while 1 or any unknown type falls through
        // to currency. For example 12.5 of type 0 gives "12.5 金币", and 10.0 of type 1 gives
        // "10.0元" because the Double prints its decimal.
        return when {
            costType == COIN ->
                "$costValue 金币"

            costType == COUPON ->
                "抵用券兑换"

            else ->
                "$costValue" + "元"
        }
    }



    //是否是付费订单
    fun isCurrencyOrder(): Boolean = costType == CURRENCY


    //是否是支付成功
    fun isPaied(): Boolean = status == PAY_STATUS_PAIED

    //是否支付结束订单，包括成功、失败、退款和取消
    fun payEnd(): Boolean {
        return status == PAY_STATUS_PAIED || status == PAY_STATUS_CANCLE || status == PAY_STATUS_FAIL || status == PAY_STATUS_REFUND
    }

    //支付失败、已退款、已取消
    fun payFail(): Boolean {
        return status == PAY_STATUS_CANCLE || status == PAY_STATUS_FAIL || status == PAY_STATUS_REFUND
    }

    fun canRepay(): Boolean {
        // Paid or unrecognised statuses never allow a repay, whatever the channel.
        if (payFail()) {
            return PayChannel.fromValueOrSystem(payChannel).canRepay()
        }
        return false
    }

    fun getPayStatusDesc(): String {
        // Any code outside 1 to 4 maps to 未知.
        return when {
         status == PAY_STATUS_PAIED ->
            "已支付"
             status == PAY_STATUS_FAIL ->
            "支付失败"
         status == PAY_STATUS_REFUND ->
            "已退款"
            status == PAY_STATUS_CANCLE ->
                "已取消"

        else ->
                "未知"
        }
    }
}
