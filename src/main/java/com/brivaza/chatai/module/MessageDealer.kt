/*
 * Tries to answer a chat message locally, without the AI, by asking handlers in priority order:
 * the built-in greeting handler, then handlers added to dealers, then a cached reply keyed by the
 * message text. The first non-null answer wins, and null means no local answer exists. replyMap is
 * only read here, so callers must store replies in it.
 */
package com.brivaza.chatai.module

import com.brivaza.chatai.model.ChatMessage
import unnamed.MessageHandler

class MessageDealer : MessageHandler {
    // 在内置处理器之后依次处理
    val dealers = arrayListOf<MessageHandler>()

    // 仅仅内置的一些规矩的对话， 具备最高优先级
    val builtinDealers = hashSetOf<MessageHandler>()

    // 按访问顺序淘汰的回复缓存，最多保留 50 条
    var replyMap: HashMap<String, String> = object : LinkedHashMap<String, String>(50, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean {
            return size > 50
        }
    }

    init {
        builtinDealers.add(GreetingDealer())
    }


    override fun deal(req: ChatMessage<String>): ChatMessage<*>? {
        // builtinDealers is a HashSet, so with more than one built-in handler their order would be
        // undefined.
        builtinDealers.forEach { handler ->
            handler.deal(req)?.let {
                return it
            }
        }

        dealers.forEach { handler ->
            handler.deal(req)?.let {
                return it
            }
        }

        // Each hit moves the entry to the recent end of the access-ordered map; null content looks
        // up the empty-string key, though GreetingDealer already answers null content.
        replyMap[req.content ?: ""]?.let {
            return ChatMessage(
                type = 1,
                content = it,
                status = 0,
                refMessage = req
            )
        }

        return null
    }

    // 处理空内容和简单问候，无需 AI
    private class GreetingDealer : MessageHandler {
        override fun deal(req: ChatMessage<String>): ChatMessage<*>? {
            val content = req.content
            if (content == null) {
                // Both the request and the reply are flagged to skip the AI; only this
                // empty-content reply also gets status 1.
                req.useAi = false
                val msg = ChatMessage(
                    type = 1,
                    status = 0,
                    content = ("请不要发送空内容"),
                    refMessage = req
                )
                msg.useAi = false
                msg.status = 1
                return msg
            } else if (content.startsWith("你好") && content.length <= 4) {
                req.useAi = false
                val msg = ChatMessage(
                    type = 1,
                    content = ("您好， 有什么可以帮助您"),
                    status = 0,
                    refMessage = req
                )
                msg.useAi = false
                return msg
            }
            return null
        }
    }
}
