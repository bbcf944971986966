package com.brivaza.chatai.ui.activity

import com.brivaza.chatai.databinding.ItemAssistantFunctionalEditOptionBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.RoleConfig
import unnamed.ImageRequestBuilder

class OptionIconCallback(private val option: AssistantFunctionGroup<RoleConfig?>, private val itemVb: ItemAssistantFunctionalEditOptionBinding) : (String) -> Unit {

    override fun invoke(data: String) {
        option.icon = data
        ImageRequestBuilder.with(itemVb.root).asDrawable().apply {
            n1 = data
            p1 = true
        }.w(itemVb.ivIcon)
    }
}
