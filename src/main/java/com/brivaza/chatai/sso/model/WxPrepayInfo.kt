/*
 * Flat holder for prepay fields; backticks let the keyword package serve as a property name.
 */
package com.brivaza.chatai.sso.model

import androidx.annotation.Keep

@Keep
data class WxPrepayInfo(
    //商户账号appId
    val appid: String,

    val noncestr: String,
    //扩展字段
    val `package`: String,
    //商户号
    val partnerid: String,
    //预支付码
    val prepayid: String,
    //签名
    val sign: String,
    //时间戳
    val timestamp: String
)
