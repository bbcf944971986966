/*
 * Reads and clears the favorite table through DBHelper and wraps each result in Rest, so callers
 * get either the data or a failure carrying the exception and a message. getAll goes through
 * findAll, which queries seven fixed columns and passes the cursor to toList. The cursor and
 * database are closed in the finally block even if mapping throws.
 */
package com.brivaza.utils

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.brivaza.base.bean.Rest

object FavoriteUtils {
    private const val TABLE_NAME = "favorite"

    fun deleteAll(context: Context): Rest<Int> {
        try {
            val db = DBHelper(context).readableDatabase
            // A null where clause deletes every row; the returned count is the number of rows
            // removed, and it is zero for an empty table.
            val count = db.delete(TABLE_NAME, null, null)
            db.close()
            return Rest.success(count)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return Rest.createFailure(e, "删除失败")
        }
    }

    fun getAll(context: Context): Rest<List<Map<String, Any?>>> {
        try {
            val list = findAll(context)
            return Rest.success(list)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return Rest.createFailure(e, "请求失败")
        }
    }

    private fun findAll(context: Context): List<Map<String, Any?>> {
        val db = DBHelper(context).readableDatabase
        val cursor = db.query(
            TABLE_NAME, arrayOf<String>(
                "id",
                "moduleName",
                "type",
                "req",
                "resp",
                "time",
                "favoriteTime"
            ), null, null, null, null, null
        )
        try {
            return toList(cursor)
        } finally {
            cursor.close()
            db.close()
        }
    }

    /**
     * Builds one map per row with the same seven keys, reading each value with the getter that
     * matches its column type; an empty cursor yields an empty list.
     */
    private fun toList(cursor: Cursor): List<Map<String, Any>> {
        val list = ArrayList<Map<String, Any>>()
        while (cursor.moveToNext()) {
            list.add(
                mapOf(
                    "id" to cursor.getLong(findIndex(cursor, "id")),
                    "moduleName" to cursor.getString(findIndex(cursor, "moduleName")),
                    "type" to cursor.getInt(findIndex(cursor, "type")),
                    "req" to cursor.getString(findIndex(cursor, "req")),
                    "resp" to cursor.getString(findIndex(cursor, "resp")),
                    "time" to cursor.getLong(findIndex(cursor, "time")),
                    "favoriteTime" to cursor.getLong(findIndex(cursor, "favoriteTime"))
                )
            )
        }
        return list
    }

    private fun findIndex(cursor: Cursor, name: String): Int {
        return cursor.getColumnIndex(name)
    }

}
