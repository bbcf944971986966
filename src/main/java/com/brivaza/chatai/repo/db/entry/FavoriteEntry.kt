/*
 * Room row for the favorite table, holding a request/response pair with its module and AI type.
 * The unique index rejects a second row with the same req and resp.
 */
package com.brivaza.chatai.repo.db.entry

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brivaza.chatai.model.AIType

@Keep
@Entity(tableName = "favorite", indices = [Index(value = ["req", "resp"], unique = true)])
class FavoriteEntry(
        @PrimaryKey(autoGenerate = true) val id: Long = 0,
        val moduleName: String,
        val type: AIType,
        val req: String,
        val resp: String,
        val time: Long,
        val favoriteTime: Long = System.currentTimeMillis()
)
