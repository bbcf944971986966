/*
 * Reduces a choices list or an error map to a Rest of the first choice's content.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest
import kotlin.jvm.Transient

@Keep
class TransPromptResp(
    val choices: List<TransPromptChoices>?,
    val error: Map<String, Any?>?
) {
    @Transient
    private var raw: String? = null

    /**
     * The error map's message takes precedence; otherwise an empty choices list yields a message
     * with raw appended, which is null unless setRaw ran first.
     */
    fun getContent(): Rest<String> {
        val errorMessage = error?.get("message")?.toString()
        if (choices == null) return Rest.createFailure(msg = errorMessage ?: "choices 为空")
        return choices.firstOrNull()?.message?.content?.let { Rest.success(it) }
            ?: Rest.createFailure(msg = errorMessage ?: "结果为空，$raw")
    }

    fun isSuccess(): Boolean {
        return choices?.isNotEmpty() == true
    }

    fun setRaw(raw: String?): TransPromptResp {
        this.raw = raw
        return this
    }
}
