package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helpers of the hand-written DAO implementations: database work runs off the main thread.
 */
internal suspend fun <T> RoomDatabase.io(block: RoomDatabase.() -> T): T = withContext(Dispatchers.IO) { block() }

/** Runs an UPDATE or DELETE with its arguments bound; the count of rows it changed. */
internal fun RoomDatabase.update(sql: String, vararg args: Any?): Int = runInTransaction(Callable {
    // Runs in a transaction and returns the row count that executeUpdateDelete reports.
    compileStatement(sql).run {
        // The args bind to the ? marks in order, starting at 1.
        SimpleSQLiteQuery(sql, args).bindTo(this)
        executeUpdateDelete()
    }
})

/** Each row of the query, read by [read]. */
internal fun <T : Any> RoomDatabase.select(sql: String, vararg args: Any?, read: Cursor.() -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args)).use { c -> generateSequence { if (c.moveToNext()) c.read() else null }.toList() }

/**
 * A NULL value reads as null, and an unknown column name throws.
 */
internal fun Cursor.text(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

/**
 * bindString takes no null, so a null value binds SQL NULL.
 */
internal fun SupportSQLiteStatement.bindText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}
