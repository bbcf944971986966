package unnamed

import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.PainterConfig

/**
 * Answers a question for the prompt ("提示词") with the current painter's own prompt.
 */
class PromptDealer(private val holder: ModelHolder<PainterConfig, *>) : MessageHandler {
    override fun deal(req: ChatMessage<String>): ChatMessage<*>? {
        // Only the exact word, with spaces trimmed, is answered. Null leaves the message
        // unanswered here.
        if (req.content?.trim() != "提示词") return null
        val config = holder.currentModel()?.aiConfig ?: return null
        req.useAi = false
        // The Chinese prompt is preferred; an empty one falls back to prompt.
        return ChatMessage(1, "当前画家的提示词: ${config.prompt_cn.ifEmpty { config.prompt }}", 0, refMessage = req)
            .apply { useAi = false }
    }
}
