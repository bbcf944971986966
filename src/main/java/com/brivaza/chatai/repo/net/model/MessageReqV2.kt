package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

import com.brivaza.chatai.model.ChatType

/**
 * 请求消息
 */
@Keep
class MessageReqV2(
    val messages: List<MessageCell>,
    val maxTokens: Int,
    val tokens: Int,
    val content: String,
    val model: ChatModel,
    var needSend: Boolean = true,
    val robotId: Int = ChatType.ALL_ROUND.chatId,
)
