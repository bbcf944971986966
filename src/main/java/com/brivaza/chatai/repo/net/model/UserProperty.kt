/*
 * Holds one key-value user property; the companion constants name known keys such as invited count
 * and the withdraw and profit amounts.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class UserProperty(val key: String, val value: String) {
    companion object {
        const val invited_count = "invited_count"
        const val amount_withdraw = "amount_withdraw"
        const val amount_withdraw_disabled = "amount_withdraw_disabled"
        const val amount_profit = "amount_profit"
        const val amount_profit_disabled = "amount_profit_disabled"
    }
}
