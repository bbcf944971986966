package unnamed

import com.brivaza.chatai.model.AiModel
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.ChatMessage

/**
 * The screen behind a chat or paint message list: the rows hand their clicks to it.
 */
interface AssistantPageHost {
    /**
     * This may be null, and rows then share with an empty title.
     */
    fun getModel(): AiModel<*, *>?

    fun getTts(): TtsHelper

    fun isFunctionEnabled(): Boolean

    fun getFunctionGroups(): List<AssistantFunctionGroup<Any>>?

    /** Asks the text of [msg] as a new question. */
    fun onSubmit(msg: ChatMessage<String>)

    /**
     * This is reached from the refresh button of a failed question or painting row.
     */
    fun onRetry(message: ChatMessage<*>)

    fun onFunctionClick(message: AssistantFunctionMessage<Any>)

    fun favorite(message: ChatMessage<*>)

    fun deleteMsg(message: ChatMessage<*>)

    fun showLoginDialog()

    fun openBuyVip()
}
