package unnamed

import com.brivaza.chatai.model.AssistantTextModel

/**
 * One row of the chat history screen: an assistant and how many of its messages are stored.
 */
class ModelHistory(val assistantId: String, val count: Int, val model: AssistantTextModel?, val modeName: String)
