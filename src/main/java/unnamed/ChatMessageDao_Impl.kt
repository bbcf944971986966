/*
 * Implements ChatMessageDao directly on a RoomDatabase. Every method moves its work to the IO
 * dispatcher through db.io. Reads go through select with the entry mapper, deletes go through
 * update, and inserts go through an EntityInsertionAdapter inside a transaction.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.brivaza.chatai.repo.db.entry.AssistantCount
import com.brivaza.chatai.repo.db.entry.ChatMessageEntry

/**
 * [ChatMessageDao] on the database, written as Room's compiler would generate it.
 */
class ChatMessageDao_Impl(private val db: RoomDatabase) : ChatMessageDao {
    private val insertion = object : EntityInsertionAdapter<ChatMessageEntry>(db) {
        // The nine placeholders must stay in the same column order as the indexes bound below.
        override fun createQuery() = "INSERT OR REPLACE INTO `message` (`id`,`assistantId`,`time`,`content`,`type`,`status`,`thumb`,`refId`,`serverId`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: ChatMessageEntry) {
            statement!!.bindString(1, entity.id)
            statement.bindString(2, entity.assistantId)
            statement.bindLong(3, entity.time)
            statement.bindString(4, entity.content)
            statement.bindLong(5, entity.type.toLong())
            statement.bindLong(6, entity.status.toLong())
            // thumb, refId and serverId may be null, so bindText binds SQL NULL for them; the
            // earlier columns are bound as non-null.
            statement.bindText(7, entity.thumb)
            statement.bindText(8, entity.refId)
            statement.bindText(9, entity.serverId)
        }
    }

    /**
     * Columns are read by name; a NULL id, assistantId or content fails on `!!`.
     */
    private fun Cursor.entry() = ChatMessageEntry(
        text("id")!!, text("assistantId")!!, long("time"), text("content")!!, long("type").toInt(),
        long("status").toInt(), text("thumb"), text("refId"), text("serverId"),
    )

    override suspend fun insert(entry: ChatMessageEntry) = db.io { runInTransaction(Runnable { insertion.insert(entry) }) }

    /**
     * Rows come back newest first, at most maxCount of them, all strictly older than timestamp.
     */
    override suspend fun query(assistantId: String, timestamp: Long, maxCount: Int) = db.io {
        select("SELECT * FROM message WHERE assistantId = ? AND time < ? ORDER BY time DESC LIMIT ?", assistantId, timestamp, maxCount) { entry() }
    }

    /**
     * Returns null when no row has the id.
     */
    override suspend fun findById(id: String) = db.io { select("SELECT * FROM message WHERE id = ?", id) { entry() }.firstOrNull() }

    /**
     * Returns the number of deleted rows, which is 0 for an assistant with no messages.
     */
    override suspend fun deleteByModule(assistantId: String) = db.io { update("DELETE FROM message WHERE assistantId = ?", assistantId) }

    override suspend fun deleteById(id: String) = db.io { update("DELETE FROM message WHERE id = ?", id) }

    override suspend fun countByAssistant() = db.io {
        // The alias `count` must match the column name read below.
        select("SELECT assistantId, COUNT(*) AS count FROM message GROUP BY assistantId") {
            AssistantCount(text("assistantId")!!, long("count").toInt())
        }
    }
}
