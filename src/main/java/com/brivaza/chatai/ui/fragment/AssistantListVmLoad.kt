/*
 * Builds the assistant list in a coroutine. A forced refresh first re-runs the module factory's
 * init. Text items then get a title row at the front, and when painting is enabled and painters
 * exist, the painter items and their own title row are inserted ahead of them. For example, with
 * two texts and one painter the posted list is: painter title, painter, text title, text, text.
 */
package com.brivaza.chatai.ui.fragment

import androidx.lifecycle.viewModelScope
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.AppConfig
import kotlinx.coroutines.launch
import unnamed.AssistantListVm
import unnamed.AssistantPaintItem
import unnamed.AssistantWrapper
import unnamed.AssistantTextItem
import unnamed.TitleItem

fun AssistantListVm.load(forceRefresh: Boolean) {
    viewModelScope.launch {
        if (forceRefresh) {
            AiModuleFactory.init(false)
        }
        val texts: List<AssistantTextModel> = AiModuleFactory.getAssistants()
        val assistantList = mutableListOf<AssistantWrapper<*>>()
        assistantList.addAll(texts.map { AssistantTextItem(it) })
        assistantList.add(0, TitleItem("AI助手"))
        val paints: List<AssistantPaintModel> = AiModuleFactory.getPainters()
        if (AppConfig.isShowPaint(App.instance) && paints.isNotEmpty()) {
            assistantList.addAll(0, paints.map { AssistantPaintItem(it) })
            assistantList.add(0, TitleItem("AI画家"))
        }
        this@load.assistantList.value = assistantList
    }
}
