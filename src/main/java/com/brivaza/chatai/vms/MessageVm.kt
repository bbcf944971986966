/*
 * Drives one chat turn: the user's text is screened by the blacklist, posted to the server for a
 * gpt key and message token, and the reply is then streamed over SSE into the receive message.
 * Every state change goes through publishState, with send failures marked on the send message and
 * stream errors or completion marked on the receive message. lastResponseTime is set only after a
 * usable send response and is read by isResponseFresh. Each stream handle stays in pendingRequests
 * until its listener reports cancellation or the view model is cleared.
 */
package com.brivaza.chatai.vms

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.module.BlackListManager
import com.brivaza.chatai.repo.net.CancelSignal
import com.brivaza.chatai.repo.net.ChatRequestHandle
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.SseListener
import com.brivaza.chatai.repo.net.SseRepo
import com.brivaza.chatai.repo.net.model.ChatRequest
import com.brivaza.chatai.repo.net.model.ChatToken
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.SendMessageResp
import com.brivaza.chatai.sso.UserManager
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * 消息发送 ViewModel 基类，封装发消息链路：
 * 黑名单校验 -> 获取 chat token -> SSE 接收回复。
 * 子类通过 [publishState] 把消息状态通知给界面。
 *
 * 基类持有已发起请求的 handle，在 [onCleared] 时统一取消。
 */
abstract class MessageVm : ViewModel() {

    /**
     * Elapsed-realtime stamp of the last usable send response; it starts at 0, so before any
     * response isResponseFresh measures from device boot.
     */
    private var lastResponseTime = 0L

    /**
     * Filled by startSseReceive, emptied per handle by the listener's onRequestCancelled, and
     * cancelled wholesale by onCleared.
     */
    protected val pendingRequests = mutableSetOf<ChatRequestHandle>()

    /** 发起 chat 请求：先获取 chat token，成功后开始 SSE 接收。 */
    open suspend fun realSendMessage(
        reqData: MessageReqV2,
        sendMessage: ChatMessage<String>,
        receiveMessage: ChatMessage<String>
    ) {
        val tokenResult = getChatToken(reqData, sendMessage, receiveMessage)
        // On failure getChatToken has already marked and published the send message, so nothing
        // more is done; on success the value is set, which the !! relies on.
        if (!tokenResult.isSuccess) return
        startSseReceive(tokenResult.value!!, reqData, receiveMessage)
    }

    /** 把 msg 的最新状态通知给界面。 */
    protected abstract fun publishState(msg: ChatMessage<*>)

    override fun onCleared() {
        pendingRequests.forEach { it.cancel() }
        pendingRequests.clear()
    }

    // ========================= 公共发送链路 =========================

    protected open fun onSendResponse(
        sendMessage: ChatMessage<String>,
        receiveMessage: ChatMessage<String>,
        msgResp: SendMessageResp
    ) {
        lastResponseTime = SystemClock.elapsedRealtime()
        val chatCount = msgResp.chatCount
        // The server's chat count is copied onto the current user, if there is one, and then
        // passed to updateUser.
        UserManager.currentUser?.chatCount = chatCount
        UserManager.updateUser(UserManager.currentUser, false)

        sendMessage.serverId = msgResp.messageCode

        // Status 1 marks the send message as accepted, while failWithError uses 2.
        sendMessage.status = 1
    }

    /** 更新升级商品的使用次数，商品失效时清除 */
    protected open fun consumeUpgradeGoods() {
        UserManager.upgradeGoodStore.consume()
    }

    protected suspend fun getChatToken(
        reqData: MessageReqV2,
        sendMessage: ChatMessage<String>,
        receiveMessage: ChatMessage<String>
    ): Rest<ChatToken> {
        // A send message without content throws here before any blacklist or network call.
        val content = sendMessage.content!!
        val blacklistResult = BlackListManager.checkValidWord(content, true, true)
        if (!blacklistResult.isSuccess) {
            failWithError(sendMessage, receiveMessage, blacklistResult.msg)
            return Rest.createFailure(msg = "黑名单")
        }
        reqData.needSend = false
        val msgResp = NetRepo.instance.sendMessageV2(reqData)
        if (!msgResp.isSuccess) {
            val message = "请求失败,请重试"
            failWithError(sendMessage, receiveMessage, message)
            return Rest.createFailure(msg = "请求失败")
        }
        val gptKey = msgResp.value?.gptKey
        val messageToken = msgResp.value?.messageToken
        // Both gptKey and messageToken must be present; a successful response missing either is
        // failed like a network error, only with a different user-facing message.
        val chatToken = if (msgResp.value != null && gptKey != null && messageToken != null) {
            ChatToken(
                gptKey,
                messageToken,
                3,
            )
        } else {
            null
        }
        if (chatToken == null) {
            val message = "发送请求失败"
            failWithError(sendMessage, receiveMessage, message)
            return Rest.createFailure(msg = "请求失败")
        }
        // Runs only once a complete token exists, so the timestamp and chat count change only for
        // usable responses.
        onSendResponse(sendMessage, receiveMessage, msgResp.value!!)
        return Rest.createSuccess(chatToken)
    }

    /**
     * 距离上次收到发送响应的时间是否仍在 [ResponseTiming.freshWindowMillis] 之内
     * @return true 表示需要等待
     */
    fun isResponseFresh(): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val duration = elapsedRealtime - lastResponseTime
        // Example: with a 3000 ms window, a response at 10000 and now at 12500 gives 2500 < 3000,
        // so true.
        return duration < ResponseTiming.freshWindowMillis
    }

    protected open fun startReceiving(receiveMessage: ChatMessage<String>) {
        // Called from onEnd, so status 1 on the receive message means the stream has ended
        // normally.
        receiveMessage.status = 1
        publishState(receiveMessage)
    }

    // 把错误信息放到 sendMsg 里
    protected open fun failWithError(sendMsg: ChatMessage<String>, receiveMessage: ChatMessage<String>, error: String) {
        sendMsg.error = error
        sendMsg.status = 2
        publishState(sendMsg)
    }

    protected open suspend fun startSseReceive(
        chatToken: ChatToken,
        reqData: MessageReqV2,
        receiveMessage: ChatMessage<String>
    ) {
        // State shared by the listener callbacks: lastCheckedLength is the content length already
        // queued for the async blacklist check, and stopped turns true once a violation aborts the
        // stream.
        var lastCheckedLength = 0
        var stopped = false
        val chatRequest = ChatRequest(reqData.messages, reqData.maxTokens, reqData.model, 0.8f, true)
        val chatListener = object : SseListener {
            override fun onOpen() {

            }

            // Marks the reply as failed, cancels the stream, sets stopped so later callbacks back
            // off, and zeroes the token status before publishing.
            private fun abortWithWarning(
                handle: ChatRequestHandle,
                error: String = "内容有违规信息, 不予展示， 请重试"
            ) {
                receiveMessage.error = error
                receiveMessage.status = 2
                handle.cancel()
                stopped = true
                chatToken.status = 0
                publishState(receiveMessage)
            }

            private fun checkNewContent(handle: ChatRequestHandle, force: Boolean) {
                val text = receiveMessage.content
                val curLen = text?.length ?: 0
                // Unforced checks wait for more than 150 new characters: with lastCheckedLength
                // 200, length 350 returns and 351 proceeds.
                if (!force && curLen <= lastCheckedLength + 150) return
                // 增量检查窗口：从上次校验位往前回退 10 字符
                val baseIdx = max(0, lastCheckedLength - 10)
                // Advanced before the async check is launched; for the 200 to 351 example, the
                // substring from index 190 is checked.
                lastCheckedLength = curLen
                val valueToCheck = if (force) text!! else text!!.substring(baseIdx)
                // The check runs in a coroutine, so a failure can abort the reply after later
                // chunks or even after onEnd.
                viewModelScope.launch {
                    val result = BlackListManager.checkValidWord(valueToCheck, force, false)
                    if (!result.isSuccess) abortWithWarning(handle)
                }
            }

            // Resets the incremental position and publishes the finished reply.
            override fun onClosed() {
                lastCheckedLength = 0
                receiveMessage.finish()
                publishState(receiveMessage)
            }

            override fun onRequestCancelled(cancelSignal: CancelSignal?) {
                // 找到与 cancelSignal 对应的 handle 并从 pendingRequests 里移除
                val handle = pendingRequests.find { it.signal == cancelSignal }
                if (handle != null) {
                    pendingRequests.remove(handle)
                }
            }

            override fun onData(handle: ChatRequestHandle, data: String) {
                // After an abort, each further chunk cancels the handle again and is dropped.
                if (stopped) {
                    handle.cancel()
                    return
                }
                var isCheckNotice = false
                if (receiveMessage.hasContent()) {
                    // The first chunk (status not yet 3) replaces any prior content and sets
                    // status 3; later chunks are appended.
                    val originNotice = if (receiveMessage.status != 3) {
                        // 如果是第一次接收到数据，则更新状态
                        receiveMessage.status = 3
                        ""
                    } else {
                        receiveMessage.content as String
                    }
                    receiveMessage.content = originNotice + data
                    val nowTime = System.currentTimeMillis()
                    // Throttles to one sync check and publish per 50 ms; chunks arriving sooner
                    // are appended but shown only on a later tick or at onEnd.
                    if (nowTime - receiveMessage.lastTime > 50) {
                        isCheckNotice = true
                        receiveMessage.lastTime = nowTime
                    }
                }
                if (isCheckNotice) {
                    // The full text gets this synchronous check on each tick, besides the
                    // incremental async one.
                    if (!BlackListManager.isFreeOfBlockedWords(receiveMessage.content)) {
                        // 接收中检测不通过：走统一的告警中止分支
                        abortWithWarning(handle)
                        return
                    }
                    checkNewContent(handle, false)
                    publishState(receiveMessage)
                }
            }

            override fun onEnd(handle: ChatRequestHandle) {
                // Skipped after an abort so the published error is not overwritten.
                if (stopped) return
                startReceiving(receiveMessage)
                // The forced check covers the whole text, catching the tail below the
                // 150-character step.
                checkNewContent(handle, true)
                publishState(receiveMessage)
            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
                // After an abort the violation error is already published and is kept.
                if (stopped) return
                receiveMessage.error = errorMsg
                receiveMessage.status = 2
                publishState(receiveMessage)
            }
        }
        val handle = ChatRequestHandle(chatToken)
        // The handle wraps the same token whose status abortWithWarning sets to 0.
        SseRepo.startStream(chatRequest, handle, chatListener)
        // 保存 handle，onCleared 时统一取消
        pendingRequests.add(handle)
    }
}
