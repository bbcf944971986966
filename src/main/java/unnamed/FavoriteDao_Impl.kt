/*
 * Implements FavoriteDao by hand on Room's statement adapters. Inserts and deletes run through
 * EntityInsertionAdapter and EntityDeletionOrUpdateAdapter inside a transaction. Reads map each
 * row of the ordered select back into a FavoriteEntry. Every call is wrapped in db.io.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import java.util.concurrent.Callable

/**
 * [FavoriteDao] on the database, written as Room's compiler would generate it; the [AIType] is
 * stored as its number.
 */
class FavoriteDao_Impl(private val db: RoomDatabase) : FavoriteDao {
    private val insertion = object : EntityInsertionAdapter<FavoriteEntry>(db) {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entry with id 0 gets an auto-assigned
        // rowid; OR IGNORE makes a conflicting row give -1 from insertAndReturnId instead of an
        // exception.
        override fun createQuery() = "INSERT OR IGNORE INTO `favorite` (`id`,`moduleName`,`type`,`req`,`resp`,`time`,`favoriteTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: FavoriteEntry) {
            // Indexes are 1-based and must follow the column order in createQuery.
            statement!!.bindLong(1, entity.id)
            statement.bindString(2, entity.moduleName)
            // Only the enum's number is stored: an AIType whose type is 2 is written as 2, and
            // query maps it back with first {}, which throws if no AIType has that number.
            statement.bindLong(3, entity.type.type.toLong())
            statement.bindString(4, entity.req)
            statement.bindString(5, entity.resp)
            statement.bindLong(6, entity.time)
            statement.bindLong(7, entity.favoriteTime)
        }
    }

    private val deletion = object : EntityDeletionOrUpdateAdapter<FavoriteEntry>(db) {
        // Rows are matched on the primary key alone, so the other fields of the passed entry play
        // no part in the delete.
        override fun createQuery() = "DELETE FROM `favorite` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: FavoriteEntry) {
            statement.bindLong(1, entity.id)
        }
    }

    override suspend fun insert(entry: FavoriteEntry): Long = db.io { runInTransaction(Callable { insertion.insertAndReturnId(entry) }) }

    override suspend fun delete(entry: FavoriteEntry): Int = db.io { runInTransaction(Callable { deletion.handle(entry) }) }

    /**
     * handleMultiple returns the sum of rows deleted for the whole list, all in one transaction.
     */
    override suspend fun delete(entries: List<FavoriteEntry>): Int = db.io { runInTransaction(Callable { deletion.handleMultiple(entries) }) }

    override suspend fun query(): List<FavoriteEntry> = db.io {
        select("SELECT * FROM favorite ORDER BY favoriteTime DESC") {
            val type = long("type").toInt()
            // The !! on the text columns throws if a stored value is NULL.
            FavoriteEntry(
                long("id"), text("moduleName")!!, AIType.values().first { it.type == type }, text("req")!!,
                text("resp")!!, long("time"), long("favoriteTime"),
            )
        }
    }

    override suspend fun deleteAll(): Int = db.io { update("DELETE FROM favorite") }
}
