package unnamed

import com.brivaza.chatai.model.ChatMessage

/**
 * Answers a bare image link: with [textOnly] set, pictures cannot be drawn from, only text.
 */
class ImageDealer(private val textOnly: Boolean) : MessageHandler {
    override fun deal(req: ChatMessage<String>): ChatMessage<*>? {
        val text = req.content?.trim() ?: return null
        // Returning null passes the message on; only text that is entirely one image link is
        // answered here.
        if (!textOnly || !IMAGE_LINK.matches(text)) return null
        // The request is also kept from the AI.
        req.useAi = false
        return ChatMessage(1, "暂不支持根据图片创作， 请用文字描述想要的画面", 0, refMessage = req)
            .apply { useAi = false }
    }

    private companion object {
        val IMAGE_LINK = Regex("(?i)https?://\\S+\\.(png|jpe?g|gif|webp)")
    }
}
