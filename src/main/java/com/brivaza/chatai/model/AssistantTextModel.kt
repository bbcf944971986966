/*
 * Assistant model that takes a role config; its icon falls back to an asset named by id, and the
 * small icon is the same URL.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

import com.brivaza.base.bean.Rest

@Keep
class AssistantTextModel(config: RoleConfig) : AiModel<RoleConfig,RoleConfig>(config) {
    /**
     * Returns the first failure: blank title, then blank info, then any function group's
     * editCheck. info must be set first, or the lateinit read throws.
     */
    fun editCheck(): Rest<String> {
        if (title.isBlank()) return Rest.createFailure(msg = "标题不能为空")
        if (info.isBlank()) return Rest.createFailure(msg = "简介不能为空")
        functionBar?.let{ b->
            b.forEach {
                val re = it.editCheck()
                if (re.isSuccess.not()) {
                    return re
                }
            }
        }
        return Rest.createSuccess("成功")
    }

    override fun getType() = AIType.ASSISTANT

    override val iconUrl: String
        get() = if (icon.isNullOrEmpty()) {
            "file:///android_asset/assistant/$id.png"
        } else {
            icon!!
        }

    override val smallIconUrl: String
        get() = iconUrl

    companion object {
        const val PLACE_HOLDER = "###"
    }
}
