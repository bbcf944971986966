/*
 * Holds the server's prepay code and channel, and decodes the channel-specific client payment
 * payload kept as a JSON string.
 */
package com.brivaza.chatai.sso.model

import androidx.annotation.Keep
import com.brivaza.base.utils.fromJson
import com.brivaza.translate_ja.resposites.sso.PayChannel

@Keep
data class PreCode(
    //预支付码
    val code: String,
    val payChannel: Int,
    //客户支付信息
    val clientPayInfo: String
){
    //支付渠道
    fun getChannel(): PayChannel {

        return PayChannel.fromValueOrSystem(payChannel)
    }
    //解析失败时返回 null
    inline fun <reified T> getPrepayInfo(): T? {
        // Only WeChat is decoded; Alipay and other channels throw RuntimeException.
        when (getChannel()) {
            PayChannel.WECHAT -> {
                return clientPayInfo.fromJson<T>()
            }
            PayChannel.ALIPAY -> {
                throw  RuntimeException("暂时不支持阿里支付")
            }
            else-> throw  RuntimeException("不支持的支付类型")
        }
    }
}
