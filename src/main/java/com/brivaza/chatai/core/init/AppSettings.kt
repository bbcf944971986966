/*
 * Exposes app preferences kept in the "configs" SpManager store, each read with its default, plus
 * fixed values such as start time and painting timeout. getCurrentAiModel combines the stored
 * model name with the AppConfig model list.
 */
package com.brivaza.chatai.core.init

import android.content.Context

import androidx.annotation.Keep

import com.brivaza.base.utils.SpManager
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.repo.net.model.ChatModel

class AppSettings(val context: Context) {
    /**
     * Captured once, when AppSettings is constructed.
     */
    val startTime = System.currentTimeMillis()

    /** How long a painting is waited for before it times out, in ms. */
    val paintTimeout = 180_000L
    val spManager = SpManager("configs", context)

    /**
     * Returns GPT_3 when the config is invalid. If the saved name (default GPT_3's name) matches
     * no list entry, it returns aiModelConfig.model instead.
     */
    fun getCurrentAiModel(): ChatModel {
        val aiModelConfig = AppConfig.getAiModelConfig()
        if (!aiModelConfig.isValid()) {
            return ChatModel.GPT_3
        }
        val savedName = spManager.get(KEYS.CURRENT_AI_MODEL, ChatModel.GPT_3.name)
        val savedEntry = aiModelConfig.list.firstOrNull {
            it.model.name == savedName
        } ?: return aiModelConfig.model
        return savedEntry.model
    }

    fun getAgreeAccept(): Boolean {
        return spManager.get(KEYS.AGREE_ACCEPT, false)
    }

    /**
     * Sending the assistant function, cutting context and markdown default to true. Agreement and
     * history-based responses default to false.
     */
    fun getSendAssistantFunction(): Boolean {
        return spManager.get(KEYS.SEND_ASSISTANT_FUNCTION, true)
    }

    fun getCutContext(): Boolean {
        return spManager.get(KEYS.CUT_CONTEXT, true)
    }

    fun getMarkDown(): Boolean {
        return spManager.get(KEYS.MARK_DOWN, true)
    }

    fun getRespByHistory(): Boolean {
        return spManager.get(KEYS.RESP_BY_HISTORY, false)
    }

    @Keep
    enum class KEYS {
        CUT_CONTEXT,
        CURRENT_AI_MODEL,
        RESP_BY_HISTORY,
        SEND_ASSISTANT_FUNCTION,
        MARK_DOWN,
        AGREE_ACCEPT,
        SHOW_GUIDE,
        CHECK_WORD,
        FIRST_LAUNCH,
        REQUIRE_PHONE_PERMISSION,
        IGNORE_UPDATE_VERSION,
        BASE_URL
    }

}
