/*
 * Lists benefit kinds, each with a numeric code and a display unit name.
 */
package com.brivaza.chatai.repo.net.model

enum class RightsType(val value: Int, val unitName: String) {
    /**
     * VIP会员
     */
    VIP_DAY(1, "天"),

    /**
     * 提问聊天
     */
    CHAT_TIMES(2, "次");

    companion object
}
