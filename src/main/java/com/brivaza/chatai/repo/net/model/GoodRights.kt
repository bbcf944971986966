/*
 * Benefit of a product, whose type maps to a RightsType by value, or null.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
data class GoodRights(val type: Int, val value: Int) {
    // 获取权益类型
    fun getRightsType(): RightsType? = RightsType.values().find { it.value == type }
}
