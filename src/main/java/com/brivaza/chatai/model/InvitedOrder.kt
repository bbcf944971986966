/*
 * Payout entry for an order placed by an invited user; status() turns bizStatus and createTime
 * into display text.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@Keep
class InvitedOrder(val amount: Double,
                   val orderCost: Double,
                   val orderGoods: String,
                   val orderUserIcon: String,
                   val orderUserNickname: String,
                   val createTime: String,
                   val bizStatus: Int) {

    companion object {
        /**
         * One pattern both parses createTime and prints the unlock time, so input and output share
         * the same format.
         */
        private val formatter = SimpleDateFormat("y-M-d H:m:s", Locale.CHINA)
    }

    fun status(): String {
        // Codes 1 (credited) and 6 (refunded) return fixed labels; every other code falls through
        // to the time-based unlock text.
        if (bizStatus == 1) {
            return "已到账"
        }
        if (bizStatus == 6) {
            return "用户已退款"
        }
        // A parse failure yields 0, which the branch below shows as the frozen label instead of an
        // unlock time.
        val time = try {
            formatter.parse(createTime).time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        return if (time == 0L) {
            "冻结中"
        } else {
            // Unlock moment is creation plus 15 days, which is 1,296,000,000 ms added before
            // formatting.
            formatter.format(time + TimeUnit.DAYS.toMillis(15)) + " 后解锁"
        }
    }
}
