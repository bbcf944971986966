/*
 * Text piece of a streamed reply; content may be null.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class ChatSSEDelta(
    val content: String?
) {}
