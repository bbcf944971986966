package unnamed

import com.brivaza.chatai.model.ChatMessage

/**
 * Answers a question locally when it can; null passes it on.
 */
interface MessageHandler {
    /**
     * Return null to pass the question on unanswered.
     */
    fun deal(req: ChatMessage<String>): ChatMessage<*>?
}
