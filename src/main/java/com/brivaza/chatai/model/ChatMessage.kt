package com.brivaza.chatai.model

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import java.util.UUID

/**
 * One row of a chat.
 *
 * @param type 1 answer, 2 question, 3 function bar, 4 history tips, 5 buy VIP, 6 painting
 * @param status 0 waiting, 1 done, 2 failed, 3 receiving
 * @param refMessage the question an answer replies to
 */
@Keep
class ChatMessage<T>(
    val type: Int,
    var content: T?,
    var status: Int,
    id: String? = null,
    var refMessage: ChatMessage<*>? = null,
    var serverId: String? = null,
    var time: Long = System.currentTimeMillis(),
    var thumb: String? = null,
) {
    /**
     * A caller that passes no id gets a fresh random UUID. A stored row must pass its saved id to
     * stay the same message.
     */
    val id: String = id ?: UUID.randomUUID().toString()

    /** Id of [refMessage] as stored, until it is loaded. */
    var refId: String? = null

    /** False when the reply comes from the app itself, not the model. */
    var useAi: Boolean = true

    var error: String? = null

    /** Whether it is the newest answer of the chat. */
    val lastReply = MutableLiveData(false)

    /** False for a row shown but not stored. */
    var persistent: Boolean = true

    /** When the shown text was last refreshed while receiving. */
    var lastTime: Long = 0L

    /**
     * Painting rows (6) count as answers, but only type 1 takes streamed text.
     */
    fun isAnswer(): Boolean = type == 1 || type == 6

    /** Whether streamed text may be added to it. */
    fun hasContent(): Boolean = type == 1

    /** A finished message that did not fail. */
    fun isValid(): Boolean = status == 1 && error == null

    fun finish() {
        // A failed message (2) stays failed, and any other status becomes done.
        if (status != 2) status = 1
    }
}
