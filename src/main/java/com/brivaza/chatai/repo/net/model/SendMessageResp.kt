/*
 * Send result: chat count, message code, and an optional key and token.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class SendMessageResp(
    val chatCount: Int,
    val messageCode: String,
    val gptKey: String? = null,
    val messageToken: String? = null
)
