package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The automatic migration of the chat database from version 1 to 2, which added the message
 * `status` (finished, 1, for the messages kept before).
 */
class ChatAIDbAutoMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // A NOT NULL column needs a default to be added, and the default 1 also fills every
        // existing row.
        db.execSQL("ALTER TABLE `message` ADD COLUMN `status` INTEGER NOT NULL DEFAULT 1")
    }
}
