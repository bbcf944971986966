package unnamed

import com.brivaza.chatai.model.ChatMessage

/**
 * Answers a question for the painting style ("风格", "画风"): the style belongs to the painter.
 */
class StyleDealer : MessageHandler {
    override fun deal(req: ChatMessage<String>): ChatMessage<*>? {
        // Exact match after trimming. Null content is not in the set, so it is skipped.
        if (req.content?.trim() !in setOf("风格", "画风")) return null
        req.useAi = false
        return ChatMessage(1, "画风由当前画家决定， 可在「AI画家」中换一位画家", 0, refMessage = req)
            .apply { useAi = false }
    }
}
