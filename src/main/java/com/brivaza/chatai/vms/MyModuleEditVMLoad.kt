/*
 * Builds the edit-screen list: type 1 gives writer items, any other type gives assistant items.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.module.AiModuleFactory
import unnamed.MyModuleEditVM

// 按模块类型加载写作/助手列表，并标记每一项是否已在"我的"列表中，结果通过 postState 发布。
internal suspend fun MyModuleEditVM.loadModuleList(type: Int) {
    val items = if (type == 1) {
        val myWriterList = AiModuleFactory.getMyWriter()

        AiModuleFactory.getWriters().map {
            // Membership uses contains, so it follows the module objects' equality.
            WriterItem(it, myWriterList.contains(it))
        }
    } else {
        val myAssistantList = AiModuleFactory.getMyAssistant()
        AiModuleFactory.getAssistants().filter {
            // 过滤掉ai小助手
            it.id != "AI_ASSISTANT"
        }.map {
            AssistantItem(it, myAssistantList.contains(it))
        }
    }
    postState(ModuleListState(items))
}
