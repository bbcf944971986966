/*
 * Base for AI models that answer some chat messages locally, before any AI call. deal first checks
 * the guide message, then asks each function-bar group in order and returns the first reply it
 * gets. A null from deal means there is no local answer. Both equals and hashCode rest on id
 * alone.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

import unnamed.MessageHandler

@Keep
abstract class AiModel<C,F:Any>(var aiConfig: C) : MessageHandler {
    abstract fun getType(): AIType
    lateinit var id: String
    lateinit var title: String
    var desc: String = ""
    @Keep var icon: String? = null
    @Keep var smallIcon: String? = null
    lateinit var info: String
    @Keep var guideMessage: ExampleMessage? = null
    @Keep var functionBar: MutableList<AssistantFunctionGroup<F>>? = mutableListOf()

    /**
     * Each read for the id AI_ASSISTANT builds fresh groups through randomGroup, so two reads can
     * differ.
     */
    val function: List<AssistantFunctionGroup<F>>
        get() {
            val l = functionBar ?: return listOf()
            if (id == "AI_ASSISTANT") {
                return l.map { it.randomGroup() }
            }
            return l
        }
    abstract val iconUrl: String
    abstract val smallIconUrl: String

    fun title(): String {
        return title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiModel<*, *>) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun deal(req: ChatMessage<String>): ChatMessage<*>? {
        val question = req.content ?: return null
        if (guideMessage?.valid() == true && guideMessage?.q == question) {
            // Marks the request so that it is not sent to the AI.
            req.useAi = false
            // type 1: text reply
            val reply = ChatMessage(1, guideMessage!!.a, 0, refMessage = req)
            reply.useAi = false
            return reply
        }
        functionBar?.forEach { t ->
            val reply = t.deal(req)
            if (reply != null) {
                return reply
            }
        }
        return null
    }
}
