/*
 * A titled set of canned question-and-answer messages that replies locally when a chat question
 * matches one exactly. deal returns the first matching message as an image or text reply.
 * editCheck validates the ids and each message. randomGroup builds a reduced copy for display.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

import com.brivaza.base.bean.Rest

import unnamed.MessageHandler

@Keep
class AssistantFunctionGroup<F>(
    val ownerId: String, var id: String, var title: String,
    var messages: List<AssistantFunctionMessage<F>>, var icon: String? = null
) : MessageHandler {
    val iconUrl: String
        get() = icon ?: "file:///android_asset/chat_group/"

    override fun deal(req: ChatMessage<String>): ChatMessage<*>? {
        val question = req.content ?: return null
        messages.forEach {
            if (question == it.q) {
                req.useAi = false
                // type 6: image reply, type 1: text reply
                val message = if (it.img) {
                    ChatMessage(6, it.a, 0, refMessage = req)
                } else {
                    ChatMessage(1, it.a, 0, refMessage = req)
                }
                message.useAi = false
                return message
            }
        }
        return null
    }

    /**
     * Stops at the first failure: empty ids, then an empty message list, then each message's
     * checkEdit in order.
     */
    fun editCheck(): Rest<String> {
        if (ownerId.isNullOrEmpty() || id.isNullOrEmpty()) return Rest.createFailure(msg = "id不能为空")
        if (messages.isEmpty()) return Rest.createFailure(msg = "$title 功能栏的消息列表不能为空")
        messages.forEach {
            val check = it.checkEdit()
            if (check.isSuccess.not()) {
                return check
            }
        }
        return Rest.createSuccess("成功")
    }

    fun randomGroup(): AssistantFunctionGroup<F> {
        // Two or fewer messages are kept as they are. Larger lists get up to two distinct random
        // picks from at most six draws, so repeated draws can leave only one. The source group is
        // not changed.
        val picked = if (messages.size <= 2) {
            messages
        } else {
            var temp = messages
            if (2 < messages.size) {
                temp = mutableListOf<AssistantFunctionMessage<F>>().run {
                    var count = 6
                    while (size < 2 && count-- > 0) {
                        val function = temp.random()
                        if (!this.contains(function)) {
                            this.add(function)
                        }
                    }
                    this
                }
            }
            temp.toList()
        }
        return AssistantFunctionGroup<F>(ownerId, id, title, picked, icon)
    }
}
