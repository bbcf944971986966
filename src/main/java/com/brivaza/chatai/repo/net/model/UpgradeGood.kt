/*
 * Pairs a goods item with its validity window and an optional previous goods id.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class UpgradeGood(
    val id: Long,
    val beginTime: String,
    val endTime: String,
    val preGoodsId: String?,
    val goods: GoodsBean
)
