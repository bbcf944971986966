/*
 * Product offer with prices and benefits; its helpers derive the discount ratio, the main benefit
 * and permanent VIP status.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

import kotlin.math.min

/**
 * 单个商品对象
 */
@Keep
data class GoodsBean(
    val retailPrice: Float,
    val reducedPrice: Float,
    val priority: Int,
    val id: Long,
    val info: String,
    val subTitle: String,
    val title: String,
    val rights: List<GoodRights>
) {

    /**
     * Ratio capped at 1: retail 100 and reduced 80 give 0.8, reduced 120 gives 1, and a
     * non-positive retail price gives 1.
     */
    fun discount(): Float {
        // retailPrice 为0时的折扣
        return if (retailPrice > 0f) min(reducedPrice / retailPrice, 1f) else 1f
    }

    // 获取主权益类型
    fun getMainRightType(): RightsType? = mainRights()?.getRightsType()

    // 获取主权益
    fun mainRights(): GoodRights? = rights.firstOrNull {
        it.getRightsType() != null
    }

    /**
     * 是否永久会员
     * 永久 = -1 [value]
     */
    fun vipForever(): Boolean = rights.any {
        val type = it.getRightsType()
        // Permanent only for a VIP_DAY benefit whose value is -1.
        type == RightsType.VIP_DAY && it.value == -1
    }
}
