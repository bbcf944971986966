/*
 * Runs a painting chat screen. It keeps an in-memory message list that is published through
 * LiveData. Input goes first to the local MessageDealer handlers; if none answers, it goes to an
 * SSE translation request whose output is committed as a painting task and then polled for an
 * image. The taskId field ties receivePaint, receiveError, receiveSuccess and deleteMsg together:
 * a poll loop runs only while taskId still equals its id, and clearing taskId stops it at the next
 * check. Messages are stored through ChatDbRepo under the model id, so start must set the model
 * before history, saving or painting can work.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.AiModel
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.model.PainterConfig
import com.brivaza.chatai.module.MessageDealer
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.net.MessageRepo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.PaintRepo
import com.brivaza.chatai.repo.net.SseRepo
import com.brivaza.chatai.repo.net.model.ChatModel
import com.brivaza.chatai.repo.net.model.MessageCell
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.PaintImageCellResp
import com.brivaza.chatai.repo.net.model.SendMessageResp
import com.brivaza.chatai.sso.UserManager
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import unnamed.AgreementUrls
import com.brivaza.chatai.App
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.repo.net.model.ChatRequest
import com.brivaza.chatai.repo.net.model.ChatToken
import unnamed.MessageListState
import unnamed.ImageDealer
import unnamed.ModelHolder
import unnamed.PromptDealer
import unnamed.StyleDealer
import unnamed.TipsMessage
import unnamed.Tokenizer

class PaintVm : MessageVm(), ModelHolder<PainterConfig, Any> {

    /**
     * Set only by start. Its id keys every database read and write in this class, and the same
     * object is put at the front of dealer.dealers.
     */
    var model: AssistantPaintModel? = null

    /**
     * Id of the task being polled, or null when no poll is active. receivePaint refuses to start a
     * second loop for the same id.
     */
    private var taskId: String? = null

    /**
     * Empty until startSseReceive or refreshPaint loads it. Each poll in receivePaint reads the
     * current value, so a later load replaces the token used by an ongoing loop.
     */
    private var paintToken = ""

    /**
     * The same list object is wrapped by listState, so edits here reach observers only after
     * refreshList reassigns the value.
     */
    val messages = LinkedList<ChatMessage<*>>()

    private val dealer = MessageDealer()

    val loading = MutableLiveData<Boolean>()

    val tip: LiveData<TipsMessage> = MutableLiveData()

    val listState = MutableLiveData(MessageListState(messages, true))

    val messageUpdate = MutableLiveData<ChatMessage<*>>()

    /**
     * These built-in handlers are added once per instance, while start manages the separate
     * dealers list.
     */
    init {
        dealer.builtinDealers.apply {
            add(ImageDealer(true))
            add(StyleDealer())
            add(PromptDealer(this@PaintVm))
        }
    }

    override fun currentModel(): AiModel<PainterConfig, Any>? {
        return model
    }

    override fun consumeUpgradeGoods() {
        super.consumeUpgradeGoods()
        // Only the first answer with status 0 is dropped. The list is then redrawn and scrolled to
        // the bottom.
        messages.firstOrNull { it.isAnswer() && it.status == 0 }
            ?.let {
                messages.remove(it)
            }
        refreshList(true)
    }

    override fun publishState(msg: ChatMessage<*>) {
        messageUpdate.value = msg
    }

    override fun failWithError(
        sendMsg: ChatMessage<String>,
        receiveMessage: ChatMessage<String>,
        error: String
    ) {
        super.failWithError(sendMsg, receiveMessage, error)
        postTip(TipsMessage(2, error))
    }

    override fun onSendResponse(
        msg: ChatMessage<String>,
        receiveMessage: ChatMessage<String>,
        resp: SendMessageResp
    ) {
        // The reply placeholder is shown immediately. Saving and reporting the sent message happen
        // in the background and are skipped when no model is set.
        super.onSendResponse(msg, receiveMessage, resp)
        addMessage(receiveMessage)
        model?.let {
            viewModelScope.launch {
                ChatDbRepo.instance.saveMessage(it.id, msg)
                NetRepo.instance.reportMessageResp(msg)
            }
        }
    }

    override suspend fun startSseReceive(
        token: ChatToken,
        req: MessageReqV2,
        receive: ChatMessage<String>
    ) {
        // The model is read once, so the prompt below is built from the same instance that passed
        // the null check.
        val m = model
        val user = UserManager.currentUser
        if (m == null || user == null) {
            receive.error = "数据异常"
            receive.status = 2
            publishState(receive)
            return
        }
        receive.status = 0
        receive.content = "正在分析描述的内容"
        publishState(receive)
        // BAIDU_1 requests use the older endpoint. Every other model uses the chat endpoint keyed
        // by the token's urlKey.
        val sseUrl =
            if (req.model == ChatModel.BAIDU_1) AgreementUrls.v2SseOld() else AgreementUrls
                .v2SseChat(token.urlKey)
        val request = Request.Builder()
            .url(sseUrl)
            .header("Accept", "text/event-stream")
            .header("Content-Type", "text/event-stream")
            .header("Authorization", token.authorization)
            .post(req.model.toBody(
                ChatRequest(
                    req.messages,
                    req.maxTokens,
                    req.model,
                    0.8f,
                    false
                ))
            )
            .build()
        // The stream is read on the IO dispatcher. Its value is the translated text passed to
        // newPrompt below.
        val result = withContext(Dispatchers.IO) {
            SseRepo.loadData(token, request)
        }
        if (!result.isSuccess) {
            receive.error = "请求失败"
            receive.status = 2
            publishState(receive)
            return
        }
        receive.status = 0
        receive.content = "分析完成， 准备创作~"
        publishState(receive)
        // A fresh paint token is loaded for every send and kept in paintToken, so the polling that
        // follows uses it.
        val tokenRest = NetRepo.instance.loadPaintToken()
        if (!tokenRest.isSuccess) {
            receiveError(receive, tokenRest.msg)
            publishState(receive)
            return
        }
        paintToken = tokenRest.value!!
        // The painting prompt combines the streamed translation with the user's original wording
        // kept in req.content.
        val dto = m.aiConfig.newPrompt(result.value!!, req.content)
        val paintResp = PaintRepo.instance
            .commit(paintToken, dto)
        if (!paintResp.isSuccess) {
            receiveError(receive, paintResp.msg)
            publishState(receive)
            return
        }
        // The server task id is stored as serverId, so refreshPaint can resume polling later. The
        // message is cached with status 4 before polling, so the stored copy already holds that
        // id.
        val tid = paintResp.value!!.id.toString()
        receive.serverId = tid
        receive.status = 4
        receive.content = "绘画任务已提交， 可点击刷新获取结果"
        cacheMessage(receive)
        publishState(receive)
        receivePaint(tid, receive)
    }

    /**
     * When an answer is added, lastReply is cleared on every message and then set on this one, so
     * at most one message carries the flag.
     */
    fun addMessage(msg: ChatMessage<*>) {
        messages.add(msg)
        if (msg.isAnswer()) {
            messages.forEach { it.lastReply.value = false }
            msg.lastReply.value = true
        }
        refreshList(true)
    }

    private suspend fun cacheMessage(msg: ChatMessage<String>) {
        model?.let {
            ChatDbRepo.instance.saveMessage(it.id, msg)
        }
    }

    /**
     * Returns true if any message has status 3 or 0, or if the last answer has status 4. For
     * example, a list ending with an answer at status 4 is busy, but one ending at status 2 is
     * not.
     */
    fun isBusy(): Boolean {
        if (messages.any {
                it.status == 3 ||
                        it.status == 0
            }) return true
        val last = messages.lastOrNull { it.isAnswer() }
        return last?.status == 4
    }

    fun refreshList(backToDown: Boolean) {
        listState.value?.toBottom = backToDown
        // Assigning the same MessageListState again makes the LiveData notify observers after the
        // toBottom flag changes.
        listState.value = listState.value
    }

    fun postTip(tipMessage: TipsMessage) {
        val current = tip.value
        // A tip that isSame treats as equal to the current one is dropped, so observers are not
        // notified twice.
        if (current != null && tipMessage.isSame(current)) return
        (tip as MutableLiveData).value = tipMessage
    }

    fun start(model: AssistantPaintModel) {
        // The usage event is posted only when the model differs by equality, so restarting with
        // the same model posts nothing.
        if (model != this.model) {
            UmengEvent.USE_MODULE.postMap(
                mapOf(
                    "name" to model.title,
                    "type" to AIType.PAINT.display
                )
            )
        }
        this.model = model
        // Removing and re-adding at index 0 keeps the model in the dealer list once, ahead of any
        // earlier models.
        messages.clear()
        dealer.dealers.apply {
            if (contains(model)) {
                remove(model)
            }
            add(0, model)
        }
        refreshList(true)
        // Clearing taskId stops a poll loop left from the previous model at its next check.
        taskId = null
        // History loads first, so the guide exchange and the function bar appear after the stored
        // messages.
        viewModelScope.launch {
            loadHistory()
            model.guideMessage?.run {
                if (valid()) {
                    sendLocalMessage(q, a)
                }
            }
            model.function?.run {
                if (isNotEmpty()) {
                    addMessage(ChatMessage(3, this, 1, "ID_FUNCTION_BAR"))
                }
            }
        }
    }

    private suspend fun loadHistory() {
        val id = model?.id ?: return
        // Long.MAX_VALUE goes in the slot where loadMore passes the earliest shown time.
        val history = ChatDbRepo.instance.loadMessage(id, Long.MAX_VALUE)
        messages.addAll(history)
        if (history.isNotEmpty()) {
            val tips = ChatMessage(4, "以上是历史消息", 1, "ID_HISTORY_TIPS")
            // The history marker is flagged not persistent, so it is shown but not kept as
            // history.
            tips.persistent = false
            addMessage(tips)
        }
        refreshList(true)
    }

    /**
     * A failed query keeps the error but no value. canRetry is set only for CODE_WORK or
     * CODE_WAIT, and that flag is what keeps receivePaint polling. A successful but empty list
     * becomes a plain failure.
     */
    private suspend fun loadPaintResult(taskId: String, token: String): Rest<PaintImageCellResp?> {
        val resp = PaintRepo.instance.query(token, taskId.toLong())
        if (!resp.isSuccess) {
            val rest = Rest.copyWithoutValue<PaintImageCellResp?>(resp)
            rest.canRetry = resp.code == PaintImageCellResp.CODE_WORK || resp.code == PaintImageCellResp.CODE_WAIT
            return rest
        }
        val list = resp.value
        if (list.isNullOrEmpty()) return Rest.createFailure(msg = "请求失败")
        return list.first().getRest()
    }

    fun sendMessage(content: String, local: Boolean) {
        // Any pending answer at status 0 is removed before the new question is added.
        consumeUpgradeGoods()
        viewModelScope.launch {
            val msg = ChatMessage(2, content, 0)
            msg.useAi = !local
            msg.time = System.currentTimeMillis()
            addMessage(msg)
            // If a local dealer answers, no network request is made. The question gets status 1,
            // the reply is shown, and after 4 s the reply gets status 1 too.
            val d = dealer.deal(msg)
            if (d != null) {
                msg.status = 1
                d.time = System.currentTimeMillis()
                addMessage(d)
                refreshList(true)
                delay(4_000)
                d.status = 1
                publishState(d)
                return@launch
            }
            val translatePrompt = "你来充当一位翻译助理。\n## 任务\n\n" +
                    "我用中文告诉你要生成的内容，你的任务是将提供的内容翻译成英文\n\n" +
                    "### 限制：\n\n" +
                    "- 你只需要进行翻译，不要有任何解释，不要做额外的创作。\n\n" +
                    "- 我给你的内容可能是用中文描述，你给出的回答只用英文。\n\n" +
                    "- 请把结果直接返回，请勿使用其他排版以及格式。\n\n" +
                    "将这段文字翻译成英文: \n"
            val s = translatePrompt + content
            // without an encoder the character count stands in for the token count
            val encoder = Tokenizer.encoder
            // The remaining budget becomes maxTokens. For example, a 500-token prompt leaves
            // TOKEN_BUDGET minus 500.
            val tokenCount = if (encoder == null) s.length else encoder.encode(s).size
            val rest = MessageRepo.TOKEN_BUDGET - tokenCount
            val messageReqV2 = MessageReqV2(
                messages = listOf(
                    MessageCell.ofUser(translatePrompt),
                    MessageCell.ofUser(content)
                ),
                maxTokens = rest,
                tokens = tokenCount,
                content = content,
                model = ChatModel.GPT_3
            )
            // refMessage links the reply to its question, so deleteMsg removes both.
            val receive = ChatMessage<String>(6, null, 0, refMessage = msg)
            realSendMessage(messageReqV2, msg, receive)
        }
    }

    /**
     * The reply is added empty and filled in after 1 s. With a null reply only the question is
     * shown, and nothing here is saved to the database.
     */
    private suspend fun sendLocalMessage(content: String, reply: String?) {
        val msg = ChatMessage(2, content, 0)
        msg.status = 1
        addMessage(msg)
        reply?.run {
            val d = ChatMessage<String>(1, null, 0, refMessage = msg)
            addMessage(d)
            delay(1_000)
            d.content = reply
            d.status = 1
            refreshList(true)
        }
    }

    private fun receivePaint(taskId: String?, receiveMessage: ChatMessage<String>) {
        // A null id, or the id already being polled, returns without starting a loop.
        if (taskId == null || taskId == this.taskId) return
        this.taskId = taskId
        viewModelScope.launch {
            val uid = UserManager.currentUser?.id
            if (uid == null) {
                receiveError(receiveMessage, "用户尚未登录")
                return@launch
            }
            var start = 0L
            var rest: Rest<PaintImageCellResp?>? = null
            // Each pass waits 6 s and then queries. The loop ends on success, a non-retryable
            // failure, a timeout, or a change of taskId. With a paintTimeout of 30000 ms, queries
            // run at 6 s through 30 s, and a retryable failure at 36 s ends the loop with a
            // timeout error.
            while (this@PaintVm.taskId == taskId) {
                receiveMessage.status = 0
                receiveMessage.content = "AI正在创作, 预计时间3分钟"
                publishState(receiveMessage)
                delay(6_000L)
                start += 6_000L
                val result = loadPaintResult(taskId, paintToken)
                if (result.isSuccess) {
                    rest = result
                    break
                }
                if (!result.canRetry) {
                    receiveError(receiveMessage, "生成失败， 您可以尝试重新发送")
                    return@launch
                }
                if (start > App.appSettings.paintTimeout) {
                    receiveError(receiveMessage, "请求超时")
                    return@launch
                }
            }
            // A result arrives only through the break above. Its origin URL becomes the content
            // and its thumbnail URL the thumb, then receiveSuccess saves it.
            rest?.run {
                receiveMessage.content = value?.originUrl ?: ""
                receiveMessage.thumb = value?.thumbUrl
                receiveSuccess(receiveMessage)
                return@launch
            }
            // The loop ended without a result because taskId changed. The message returns to the
            // refresh state unless it already has status 1.
            if (this@PaintVm.taskId == taskId) {
                this@PaintVm.taskId = null
            }
            if (receiveMessage.status != 1) {
                receiveMessage.status = 4
                receiveMessage.content = "绘画任务已提交， 可点击刷新获取结果"
                publishState(receiveMessage)
            }
        }
    }

    /** Fetches the result of the saved painting task of [msg] again. */
    fun refreshPaint(msg: ChatMessage<String>) {
        // A new token is loaded for each refresh. receivePaint ignores the call if the message's
        // task is already being polled.
        viewModelScope.launch {
            val token = NetRepo.instance.loadPaintToken()
            if (!token.isSuccess) return@launch receiveError(msg, token.msg)
            paintToken = token.value!!
            receivePaint(msg.serverId, msg)
        }
    }

    /**
     * Clearing taskId also stops any poll loop at its next check. The error state is then cached
     * in the background.
     */
    private fun receiveError(msg: ChatMessage<String>, text: String) {
        taskId = null
        msg.error = text
        msg.status = 2
        publishState(msg)
        viewModelScope.launch {
            cacheMessage(msg)
        }
    }

    /**
     * Clearing taskId ends polling for this task. The finished message is saved under the current
     * model's id.
     */
    private fun receiveSuccess(receiveMessage: ChatMessage<String>) {
        startReceiving(receiveMessage)
        taskId = null
        model?.run {
            viewModelScope.launch {
                ChatDbRepo.instance.saveMessage(id, receiveMessage)
            }
        }
    }

    /**
     * Both the message and its linked question are removed from memory and the database. Polling
     * stops if the deleted message holds the active task id.
     */
    fun deleteMsg(data: ChatMessage<*>) {
        viewModelScope.launch {
            messages.remove(data)
            messages.removeAll { it.id == data.refMessage?.id }
            val dao = ChatDbRepo.instance.messageDao
            dao.deleteById(data.id)
            data.refMessage?.id?.run { dao.deleteById(this) }
            if (data.serverId == taskId) {
                taskId = null
            }
            refreshList(true)
        }
    }

    /**
     * After the module's rows are deleted, start reloads an empty history and adds the guide
     * exchange and the function bar again.
     */
    fun clearHistory(model: AssistantPaintModel) {
        viewModelScope.launch {
            messages.clear()
            ChatDbRepo.instance.messageDao.deleteByModule(model.id)
            refreshList(true)
            start(model)
        }
    }

    /**
     * Up to 40 messages older than the earliest timed message are inserted at the front.
     * refreshList(false) keeps the current scroll position.
     */
    fun loadMore() {
        viewModelScope.launch {
            loading.value = true
            val id = model?.id ?: return@launch
            // Messages created without a time are skipped; with no timed message there is nothing
            // older to page back to.
            val earlyTime = messages.filter { it.time != 0L }.minOfOrNull { it.time } ?: run {
                loading.value = false
                return@launch
            }
            val msg = ChatDbRepo.instance.loadMessage(id, earlyTime, 40)
            messages.addAll(0, msg)
            refreshList(false)
            loading.value = false
        }
    }
}
