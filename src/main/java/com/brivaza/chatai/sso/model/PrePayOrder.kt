/*
 * Pairs an order with the prepay code needed to pay it.
 */
package com.brivaza.chatai.sso.model

import androidx.annotation.Keep

@Keep
data class PrePayOrder(
    val order: Orders,
    val prepayCode: PreCode,

    )
