package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

/**
 * A chat completion request; the model turns it into its own request body.
 */
@Keep
class ChatRequest(
    val messages: List<MessageCell>,
    val maxTokens: Int,
    val model: ChatModel,
    val temperature: Float,
    val stream: Boolean,
)
