/*
 * Wraps one choice entry, holding a single role-and-content message.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class TransPromptChoices(
    val message: TransPromptMessage
)
