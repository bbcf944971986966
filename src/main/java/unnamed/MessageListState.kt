package unnamed

import com.brivaza.chatai.model.ChatMessage

/**
 * The rows of a message list, and whether the list should scroll to its last row.
 */
class MessageListState(val messages: List<ChatMessage<*>>, var toBottom: Boolean)
