/*
 * Single chat message with mutable text and role; the companion holds the role strings, and ofUser
 * builds a user message.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class MessageCell(
    var content: String,
    var role: String,
) {

    companion object {
        const val ROLE_USER: String = "user"
        const val ROLE_SYSTEM: String = "system"
        const val ROLE_ASSISTANT: String = "assistant"

        fun ofUser(content: String): MessageCell = MessageCell(content, ROLE_USER)
    }

    override fun toString(): String = "role=$role, content=$content"
}
