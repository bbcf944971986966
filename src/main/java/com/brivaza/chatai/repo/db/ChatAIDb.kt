package com.brivaza.chatai.repo.db

import androidx.room.RoomDatabase
import unnamed.ChatMessageDao
import unnamed.FavoriteDao

/**
 * Room generates the implementation; each DAO accessor is backed by the same database instance.
 */
abstract class ChatAIDb : RoomDatabase() {
  abstract fun chatMessageDao(): ChatMessageDao
  abstract fun favoriteDao(): FavoriteDao
}
