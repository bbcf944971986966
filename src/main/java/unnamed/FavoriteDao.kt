package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brivaza.chatai.repo.db.entry.FavoriteEntry

/**
 * The favorites (table `favorite`); [FavoriteDao_Impl] runs it.
 */
@Dao
interface FavoriteDao {
    /** The new row id, or -1 when the same question and answer are already kept. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entry: FavoriteEntry): Long

    /**
     * Matched by id; returns the number of rows removed.
     */
    @Delete
    suspend fun delete(entry: FavoriteEntry): Int

    @Delete
    suspend fun delete(entries: List<FavoriteEntry>): Int

    /** All favorites, the newest first. */
    @Query("SELECT * FROM favorite ORDER BY favoriteTime DESC")
    suspend fun query(): List<FavoriteEntry>

    /**
     * Returns how many favorites were removed, or 0 when the table was empty.
     */
    @Query("DELETE FROM favorite")
    suspend fun deleteAll(): Int
}
