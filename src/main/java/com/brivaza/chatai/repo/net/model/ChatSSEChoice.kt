/*
 * One choice of a streamed chunk: index, finish reason and delta.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class ChatSSEChoice(
    val index: Int,
    val finish_reason: String?,
    val delta: ChatSSEDelta
) {
}
