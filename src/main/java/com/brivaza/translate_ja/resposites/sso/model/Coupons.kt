/*
 * Holds a redeemed code bound to a user and works out its validity from the bind time plus an
 * expiry offset in seconds, where zero means it never expires. canUse, expireStr and isExpired
 * each repeat the same sum through one shared date formatter.
 */
package com.brivaza.translate_ja.resposites.sso.model

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class Coupons(
    val bindDate: String,// 绑定时间
    val expireTime: Int,// 过期时间(秒) 为0则为永久有效
    val id: String,//兑换码id
    val info: String, //兑换码
    val status: Int,// 状态,  1绑定 2使用
    val type: Int,// 类型  0会员兑换码  1金币兑换码
    val userId: Long,// 用户id
    val value: Int, // 数值， 如果是会员兑换码的话代表会员天数  金币兑换的话代表金币数
) {
    fun canUse() = if (status == STATE_USED) false else !isExpired()

    fun expireStr(): String {
        if (expireTime == 0) return "永久有效"
        // For example, an expireTime of 86400 adds 86,400,000 ms, so the date shown is one day
        // after binding.
        return Formatter.format(Formatter.parse(bindDate).time + (expireTime * 1000L))
    }

    val descInfo
        get(): String {
            if (type == TYPE_COIN) {
                return "${value}金币抵用券"
            } else {
                return "${value}天会员抵用券"
            }
        }


    fun isExpired() =
        if (expireTime == 0) false else Formatter.parse(bindDate).time + (expireTime * 1000L) < System.currentTimeMillis()

    enum class State(val value: Int) {
        INITED(0)
    }

    companion object {
        const val TYPE_VIP = 0
        const val TYPE_COIN = 1
        const val STATE_BINDED = 1
        const val STATE_USED = 2
        /**
         * Shared by every coupon, so bindDate must match this pattern or parse throws
         * ParseException.
         */
        private val Formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
    }
}
