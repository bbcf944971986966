/*
 * Receives the icon string picked in the icon dialog, stores it on the option group and loads it
 * with Glide into that group's row image. The same string is both the stored value and the load
 * source, and the request is bound to the row's root view.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.chatai.databinding.ItemAssistantFunctionalEditOptionBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.RoleConfig
import com.bumptech.glide.Glide

class OptionIconCallback(private val option: AssistantFunctionGroup<RoleConfig>, private val itemVb: ItemAssistantFunctionalEditOptionBinding) : (String) -> Unit {

    override fun invoke(data: String) {
        option.icon = data
        Glide.with(itemVb.root).load(data).into(itemVb.ivIcon)
    }
}
