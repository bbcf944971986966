package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

/**
 * SimpleUserInfo 的简述如下：
 * 其他人查看 的信息
 */
@Keep
class SimpleUserInfo(
    val id: Long,
    val displayNick: String? = null,
    val vipValid: Boolean = false,
    val inviteCode: String = "",
    val icon: String? = null
)
