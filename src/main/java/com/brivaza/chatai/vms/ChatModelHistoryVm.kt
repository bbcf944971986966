/*
 * Shows how many messages each assistant has and clears one assistant's messages. load waits a
 * second, reads message counts per assistant, keeps only rows whose assistant is known, and
 * publishes the list. delete skips entries that are already empty and reloads after a successful
 * delete.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.App
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.repo.db.ChatDbRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ModelHistory

class ChatModelHistoryVm : BaseViewModel() {
    val historyList = MutableLiveData<List<ModelHistory>>()

    fun delete(data: ModelHistory) {

        if (data.count == 0) {
            App.instance.showToast("该模块记录已清空")
            return
        }
        viewModelScope.launch {
            val result = ChatDbRepo.instance.deleteHistoryByAssistant(data.assistantId)
            if (result) {
                load()
                App.instance.showToast("清除完成")
            } else {
                // The list is reloaded only on success.
                App.instance.showToast("清除失败")
            }

        }

    }

    fun load() {
        startLoading()
        viewModelScope.launch {
            delay(1000)
            val result = ChatDbRepo.instance.messageDao.countByAssistant()

            // Rows whose assistantId matches no known assistant become null and are dropped, so
            // the list can be shorter than the query result.
            val list = result.map {
                val assistant = AiModuleFactory.getAssistants()
                    .find { ai -> ai.id == it.assistantId }
                if (assistant != null)
                    ModelHistory(it.assistantId, it.count, assistant, assistant.title)
                else

                    null
            }.filterNotNull()
            // viewModelScope runs on the main thread, so value can be set directly.
            historyList.value = list
            finishLoading(true)
        }
    }
}
