package com.brivaza.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/**
 * Opens the app's Room database file `chat_ai` directly, for plain SQL on its tables; throws when
 * the file does not exist yet.
 */
class DBHelper(private val context: Context) {
    val readableDatabase: SQLiteDatabase
        get() = SQLiteDatabase.openDatabase(context.getDatabasePath("chat_ai").path, null, SQLiteDatabase.OPEN_READWRITE)
}
