/*
 * Chat models that each build their own JSON request body from a ChatRequest; a caller picks a
 * constant, possibly through findByName, then calls toBody to get the OkHttp payload.
 */
package com.brivaza.chatai.repo.net.model

import okhttp3.RequestBody

import unnamed.toJsonBody
import unnamed.toMessageList

enum class ChatModel(val value: String) {
    /**
     * Sends messages, token limit, model value, temperature and stream flag, converting messages
     * with the true flag.
     */
    GPT_3("gpt-3.5-turbo-0301") {
        override fun toBody(msg: ChatRequest): RequestBody {
            val mapBody = mapOf(
                "messages" to msg.messages.toMessageList(true),
                "max_tokens" to msg.maxTokens,
                "model" to msg.model.value,
                "temperature" to msg.temperature,
                "stream" to msg.stream
            )
            return mapBody.toJsonBody()
        }
    },
    /**
     * Sends only messages and the stream flag, converting messages with the false flag.
     */
    BAIDU_1("ERNIE-Bot-turbo") {
        override fun toBody(msg: ChatRequest): RequestBody {
            val mapBody = mapOf(
                "messages" to msg.messages.toMessageList(false),
                "stream" to msg.stream
            )
            return mapBody.toJsonBody()
        }
    };

    abstract fun toBody(msg: ChatRequest): RequestBody

    companion object {
        /**
         * Matches the constant name, not its value: "GPT_3" finds GPT_3, while
         * "gpt-3.5-turbo-0301" returns null.
         */
        fun findByName(name: String): ChatModel? {
            for (model in values()) {
                if (model.name == name) return model
            }
            return null
        }
    }
}
