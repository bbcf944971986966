package com.brivaza.chatai.repo.db.entry

import androidx.annotation.Keep
import com.brivaza.chatai.model.AIType

/**
 * id 0 is the unset key; favoriteTime defaults to the moment the object is built, not the original
 * time.
 */
@Keep
class FavoriteEntry(
        val id: Long = 0,
        val moduleName: String,
        val type: AIType,
        val req: String,
        val resp: String,
        val time: Long,
        val favoriteTime: Long = System.currentTimeMillis()
)
