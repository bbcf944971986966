/*
 * Balance and base amount are kept as text; unparsable values read as 0.0.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class CashOutData(
    val balance: String,
    val baseAmount: String
) {
    fun getBase()  = baseAmount.toDoubleOrNull() ?: 0.0
    fun getValue()  = balance.toDoubleOrNull() ?: 0.0
}
