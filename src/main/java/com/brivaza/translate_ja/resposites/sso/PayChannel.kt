/*
 * Maps stored integer codes to payment channels, where only SYSTEM refuses repayment.
 */
package com.brivaza.translate_ja.resposites.sso

enum class PayChannel(val value: Int, val displayName: String) {
    WECHAT(0, "微信"),
    ALIPAY(1, "支付宝"),
    SYSTEM(2, "系统") {
        override fun canRepay() = false
    };

    open fun canRepay() = true

    companion object {
        fun findByValue(value: Int?): PayChannel? {
            if (value == null) return null
            return values().find { it.value == value }
        }

        /**
         * For example 1 gives ALIPAY, while 5 or null falls back to SYSTEM.
         */
        fun fromValueOrSystem(value: Int?): PayChannel {
            return findByValue(value) ?: SYSTEM
        }
    }
}
