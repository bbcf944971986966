package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brivaza.chatai.repo.db.entry.AssistantCount
import com.brivaza.chatai.repo.db.entry.ChatMessageEntry

/**
 * The stored chat messages (table `message`), per assistant; [ChatMessageDao_Impl] runs it.
 */
@Dao
interface ChatMessageDao {
    /** Stores the message, replacing an earlier state of it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: ChatMessageEntry)

    /** The newest [maxCount] messages of the assistant older than [timestamp]. */
    @Query("SELECT * FROM message WHERE assistantId = :assistantId AND time < :timestamp ORDER BY time DESC LIMIT :maxCount")
    suspend fun query(assistantId: String, timestamp: Long, maxCount: Int): List<ChatMessageEntry>

    /**
     * This gives null when no message has that id.
     */
    @Query("SELECT * FROM message WHERE id = :id")
    suspend fun findById(id: String): ChatMessageEntry?

    /** Deletes every message of the assistant and tells how many there were. */
    @Query("DELETE FROM message WHERE assistantId = :assistantId")
    suspend fun deleteByModule(assistantId: String): Int

    /**
     * The count is 0 when the id is unknown.
     */
    @Query("DELETE FROM message WHERE id = :id")
    suspend fun deleteById(id: String): Int

    /**
     * An assistant with no messages is not listed.
     */
    @Query("SELECT assistantId, COUNT(*) AS count FROM message GROUP BY assistantId")
    suspend fun countByAssistant(): List<AssistantCount>
}
