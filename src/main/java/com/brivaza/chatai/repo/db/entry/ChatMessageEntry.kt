/*
 * Room row for the message table, keyed by a string id and linked to an assistant by assistantId.
 * Status defaults to 1, and thumb, refId and serverId are optional.
 */
package com.brivaza.chatai.repo.db.entry

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "message")
class ChatMessageEntry(
    @PrimaryKey val id: String,
    val assistantId: String,
    val time: Long,
    val content: String,
    val type: Int,
    @ColumnInfo(defaultValue = "1") val status: Int = 1,
    @ColumnInfo(defaultValue = "'NULL'") val thumb: String? = null,
    @ColumnInfo(defaultValue = "'NULL'") val refId: String? = null,
    @ColumnInfo(defaultValue = "'NULL'") val serverId: String? = null)
