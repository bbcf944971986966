/*
 * Runs a one-shot writing screen. Each question replaces the single message held in responses.
 * That message stays pending until a request succeeds or fails, or until getLocalResp fills it
 * with a local result after a delay. Requests are built by MessageRepo and handed to the inherited
 * realSendMessage, and failures go through failWithError and then publishState. Separately,
 * switchWriter and checkStatus keep writerAdded in step with whether a writer is in the
 * AiModuleFactory list.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AiRecordType
import com.brivaza.chatai.model.ChatType
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.repo.net.MessageRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WriterVm : MessageVm() {

    val responses = MutableLiveData<ChatMessage<String>>()
    val writerAdded = MutableLiveData<Boolean>()

    /**
     * Ignores msg and re-posts whatever responses currently holds, so observers see in-place
     * changes to that same object; it does nothing while responses is null.
     */
    override fun publishState(msg: ChatMessage<*>) {
        responses.value?.run {
            responses.postValue(this)
        }
    }

    override fun failWithError(
        sendMsg: ChatMessage<String>,
        receiveMessage: ChatMessage<String>,
        error: String
    ) {
        receiveMessage.error = error
        // 2 marks the message as failed
        receiveMessage.status = 2
        super.failWithError(sendMsg, receiveMessage, error)
    }

    fun checkStatus(writer: WriterModel) {
        viewModelScope.launch {
            val list = AiModuleFactory.getMyWriter()
            // Membership is decided by WriterModel equality, so writerAdded is true only if an
            // equal writer is in the list.
            writerAdded.value = list.contains(writer)
        }
    }

    fun getResponseText(): String? {
        val resp =
            responses.value ?: return null
        // only a successfully completed response (status 1) has text
        if (resp.status != 1) {
            return null
        }
        return resp.content
    }

    /**
     * Toggles the writer in the list with two bounds: the last remaining writer cannot be removed,
     * and no writer is added once six exist, so with six writers a seventh only shows a toast and
     * leaves writerAdded unchanged.
     */
    fun switchWriter(writer: WriterModel) {
        viewModelScope.launch {
            val myWriters = AiModuleFactory.getMyWriter()
            if (myWriters.contains(writer)) {
                if (myWriters.size <= 1) {
                    App.instance.showToast("\u9996\u9875\u6700\u5c11\u4fdd\u7559\u4e00\u9879\u521b\u4f5c\u529f\u80fd\uff0c\u53ef\u53bb\u9996\u9875\u8c03\u6574")
                    return@launch
                }
                AiModuleFactory.removeWriter(writer)
            } else {
                if (myWriters.size >= 6) {
                    App.instance.showToast("\u9996\u9875\u6700\u591a\u53ef\u6dfb\u52a06\u521b\u4f5c\u529f\u80fd\uff0c\u53ef\u53bb\u9996\u9875\u8c03\u6574")
                    return@launch
                }
                AiModuleFactory.addWriter(writer)
            }
            // Re-reads the list after the change so writerAdded reflects the new membership.
            checkStatus(writer)
        }
    }

    fun getLocalResp(content: String, result: String) {
        viewModelScope.launch {
            val send = ChatMessage<String>(2, content, 0)
            val msg = ChatMessage<String>(1, null, 0, null, send)
            // The same instance is set twice, first pending and then filled after 1500 ms, after
            // which getResponseText returns result because status is 1.
            responses.value = msg
            delay(1500)
            msg.status = 1
            msg.content = result
            responses.value = msg
        }
    }

    /**
     * Sends [content] as a new question with the writer's [role] (the writer chat role when none).
     */
    fun sendMessage(role: String?, content: String) {
        val send = ChatMessage<String>(2, content, 0)
        val receive = ChatMessage<String>(1, null, 0, null, send)
        // Published before any request so the pending reply shows at once.
        responses.value = receive
        // Throws if the writer chat type has no role.
        sendMessage(role ?: ChatType.WRITER.role!!, send, receive)
    }

    fun sendMessage(role: String, sendMsg: ChatMessage<String>, receiveMessage: ChatMessage<String>) {
        viewModelScope.launch {
            val config = RoleConfig(role, 0, AiRecordType.ALL)
            // Throws if sendMsg has no content.
            val requestRes = MessageRepo.createRequest(sendMsg.content!!, config, emptyList(), 0L)
            if (!requestRes.isSuccess) {
                failWithError(sendMsg, receiveMessage, requestRes.msg)
                // The failed reply is re-posted here, since this path never reaches
                // realSendMessage.
                publishState(receiveMessage)
                return@launch
            }
            val request = requestRes.value!!
            realSendMessage(request, sendMsg, receiveMessage)
        }
    }
}
