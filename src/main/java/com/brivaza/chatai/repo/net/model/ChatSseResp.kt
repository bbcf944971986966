/*
 * One parsed server-sent chunk of a streamed chat reply; getContent joins the text pieces carried
 * by its choices.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

/**
 * {
 *     "id":"chatcmpl-6v7mkQj980V1yBec6ETrKPRqFjNw9","object":"chat.completion.chunk","created":1679072642,
 *     "model":"gpt-3.5-turbo","choices":[{"delta":{"content":"？"},"index":0,"finish_reason":null}]
 * }
 */
@Keep
class ChatSseResp(
    val id: String,
    val `object`: String,
    val created: Long,
    val model: String,
    val choices: List<ChatSSEChoice>
) {

    /**
     * Skips null contents and joins in list order, so no text gives an empty string.
     */
    fun getContent(): String {
        return choices.mapNotNull { it.delta.content }.joinToString("")
    }
}
