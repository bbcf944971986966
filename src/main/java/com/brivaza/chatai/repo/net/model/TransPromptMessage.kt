/*
 * One message, as a role string paired with its text content.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class TransPromptMessage(
    val role: String,
    val content: String
)
