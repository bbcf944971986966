/*
 * Groups invitation figures that arrive together: a total amount plus order, invitee, withdrawal
 * and property lists. The summary getters all read from propertyList. That list is turned into a
 * key-to-value map on first use and cached in mProperties. Each getter returns the mapped text for
 * its UserProperty key, or "0" when the key is absent.
 */
package com.brivaza.chatai.model

import android.util.Log
import androidx.annotation.Keep
import com.brivaza.chatai.repo.net.model.UserProperty

@Keep
class InvitedData(val amount: Double,
                  val billList: List<InvitedOrder>,
                  val inviteList: List<InvitedUser>,
                  val withdrawList: List<CashOutBill>,
                  val propertyList: List<UserProperty>) {

    /**
     * Null until getProperties first builds the map; later calls reuse it, so later changes to the
     * properties are not seen.
     */
    private var mProperties: Map<String, String>? = null

    private fun getProperties(): Map<String, String> {
        val properties = mProperties
        if (properties != null) {
            return properties
        }

        Log.e("UserProperty","toMap: $propertyList")
        // associate keeps the last value for a repeated key, so a duplicated property resolves to
        // its final entry.
        val result = propertyList.associate { it.key to it.value }
        Log.e("UserProperty","toMap ==>  $result" )
        mProperties = result
        return result
    }

    /**
     * 邀请总数
     */
    val invitedCount: String
        get() {
            return getProperties()[UserProperty.invited_count] ?: "0"
        }

    /**
     * 我的收益
     */
    val canCashOutValue: String
        get() {
            return getProperties()[UserProperty.amount_profit] ?: "0"
        }


    /**
     * 已提现
     */
    val cashOutValue: String
        get() {
            return getProperties()[UserProperty.amount_withdraw] ?: "0"
        }

    /**
     * 冻结中
     */
    val freezeValue: String
        get() {
            return getProperties()[UserProperty.amount_profit_disabled] ?: "0"
        }

}
