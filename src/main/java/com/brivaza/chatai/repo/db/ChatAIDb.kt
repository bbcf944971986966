/*
 * Room database holding the message and favorite tables, with one DAO per table. The schema is at
 * version 2, and Room generates the migration from version 1 automatically.
 */
package com.brivaza.chatai.repo.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.brivaza.chatai.repo.db.entry.ChatMessageEntry
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import unnamed.ChatMessageDao
import unnamed.FavoriteDao

@Database(
    entities = [ChatMessageEntry::class, FavoriteEntry::class],
    version = 2,
    autoMigrations = [AutoMigration(from = 1, to = 2)],
)
abstract class ChatAIDb : RoomDatabase() {
  abstract fun chatMessageDao(): ChatMessageDao
  abstract fun favoriteDao(): FavoriteDao
}
