/*
 * Saves and reads chat messages and favorites through one Room database, which is built lazily and
 * shared by every repository instance. Messages are stored as flat entries and turned back into
 * ChatMessage objects on load, with reply links restored by id. Deleting an assistant's history
 * posts its server id to pendingDeletes so listeners can react. A favorite is built from a message
 * only when the message is valid and has non-blank content.
 */
package com.brivaza.chatai.repo.db

import androidx.room.Room
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.repo.db.entry.ChatMessageEntry
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import com.brivaza.chatai.model.ChatMessage
import unnamed.ChatMessageDao
import unnamed.EventData
import com.brivaza.chatai.model.EditOptionValue

class ChatDbRepo {
    companion object {
        val instance = ChatDbRepo()
        val pendingDeletes = EventData<String>()

        /**
         * The database is created on first read, using App.instance, so the application object
         * must already exist by then.
         */
        private val database = lazy { Room.databaseBuilder(App.instance, ChatAIDb::class.java, "chat_ai").build() }
    }

    class ChatMessageTimeComparator : Comparator<ChatMessageEntry> {
        /**
         * Orders entries by ascending time, so older messages come first.
         */
        override fun compare(p0: ChatMessageEntry, p1: ChatMessageEntry) = compareValues(p0.time, p1.time)
    }

    val messageDao: ChatMessageDao get() = database.chatMessageDao()

    suspend fun deleteFavorite(entry: FavoriteEntry): Boolean {
        return database.favoriteDao().delete(entry) > 0
    }

    suspend fun deleteHistoryByAssistant(serverId: String): Boolean {
        val del = database.chatMessageDao().deleteByModule(serverId) > 0
        if (del) {
            // Posts only when at least one row was removed, so listeners never hear about an empty
            // delete.
            pendingDeletes.post(serverId)
        }
        return del
    }

    suspend fun favorite(assistant: WriterModel, message: ChatMessage<String>, results: List<EditOptionValue>): Boolean {
        val entity = if (!message.isValid()) null else when {
            message.content.isNullOrBlank() -> null
            else -> {
                // Each result becomes one line, so a result titled Tone with a null value gives
                // "Tone:\t\n".
                val content = buildString { for (r in results) append(r.option.title).append(":\t").append(r.value ?: "").append("\n") }
                FavoriteEntry(0, assistant.title, AIType.WRITER, content, message.content!!, message.time)
            }
        } ?: return false
        return database.favoriteDao().insert(entity ?: return false) > 0
    }

    suspend fun favorite(assistantTitle: String, message: ChatMessage<String>): Boolean {
        val entity = if (!message.isValid()) null else when {
            message.content.isNullOrBlank() -> null
            // The reply is rejected unless the message it answers has non-blank text, because that
            // text is stored with the favorite.
            message.refMessage?.content?.toString().isNullOrBlank() -> null
            else -> {
                // type 6 marks a painting reply; its thumbnail is stored when present
                val paint = message.type == 6
                // For painting replies the thumbnail is stored when present, otherwise the
                // content.
                FavoriteEntry(
                    0, assistantTitle,
                    if (paint) AIType.PAINT else AIType.ASSISTANT,
                    message.refMessage?.content?.toString() ?: return false,
                    if (paint) message.thumb ?: message.content!! else message.content!!,
                    message.time
                )
            }
        } ?: return false
        return database.favoriteDao().insert(entity ?: return false) > 0
    }

    val database: ChatAIDb get() = ChatDbRepo.database.value

    suspend fun saveMessage(sentTo: String, message: ChatMessage<String>) {
        val dao = database.chatMessageDao()
        // Content that is null or not a String is saved as an empty string, and the referenced
        // message is kept only by its id.
        val entity = ChatMessageEntry(
            message.id, sentTo, message.time,
            message.content as? String ?: "",
            message.type, message.status, message.thumb, message.refMessage?.id,
            message.serverId
        )
        dao.insert(entity)
    }

    suspend fun loadMessage(sentTo: String, timestamp: Long, maxCount: Int = 40): List<ChatMessage<String>> {
        val dao = database.chatMessageDao()
        // Rows are sorted by time after the query, so the returned page is oldest first whatever
        // order the DAO uses.
        val messages = dao.query(sentTo, timestamp, maxCount)
            .sortedWith(ChatDbRepo.ChatMessageTimeComparator())
            .map { ChatMessage(it.type, it.content, it.status, it.id, serverId = it.serverId, time = it.time, thumb = it.thumb).apply {
                refId = it.refId
            } }
        for (message in messages) {
            val refId = message.refId ?: continue
            // A referenced message is first looked for in the loaded page, then fetched by id.
            // Only one level is resolved, and a missing id leaves refMessage null.
            message.refMessage = messages.find { m -> m.id == refId }
                ?: instance.database.chatMessageDao().findById(refId)
                    ?.let { ChatMessage<String>(it.type, it.content, it.status, it.id, serverId = it.serverId, time = it.time, thumb = it.thumb).apply {
                        this.refId = it.refId
                    }}
        }
        return messages
    }

    suspend fun deleteFavorite(entries: List<FavoriteEntry>): Boolean {
        return database.favoriteDao().delete(entries) > 0
    }

}
