package com.brivaza.chatai.repo.db.entry

import androidx.annotation.Keep

/**
 * Default status is 1 and the optional fields start null, so a message can be built from id,
 * assistant, time, content and type alone.
 */
@Keep
class ChatMessageEntry(
    val id: String,
    val assistantId: String,
    val time: Long,
    val content: String,
    val type: Int,
    val status: Int = 1,
    val thumb: String? = null,
    val refId: String? = null,
    val serverId: String? = null)
