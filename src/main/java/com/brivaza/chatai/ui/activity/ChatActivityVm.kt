package com.brivaza.chatai.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.module.MessageDealer
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.net.MessageRepo
import com.brivaza.chatai.vms.MessageVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EventData
import unnamed.MessageListState

/**
 * The chat with one assistant: its stored history, the answers known locally, the questions sent
 * to the model and their streamed answers, the role and where the context starts.
 */
class ChatActivityVm : MessageVm() {
    /**
     * The assistant being chatted with. It is null until start and is set only there.
     */
    var model: AssistantTextModel? = null
        private set

    /** The role and context settings in use: the assistant's own until the user sets others. */
    var roleConfig: RoleConfig = RoleConfig.NONE

    /** Messages from before this time are no longer sent as context. */
    private var sessionStart = 0L

    private val messages = mutableListOf<ChatMessage<*>>()

    private val dealer = MessageDealer()

    val listState = MutableLiveData<MessageListState>()

    val messageUpdate = MutableLiveData<ChatMessage<*>>()

    /** Notices for the user. */
    val tips = EventData<String>()

    /**
     * Opens the chat with model: its stored history, a divider, the guide question, and optionally
     * the function bar.
     */
    fun start(model: AssistantTextModel, showFunctions: Boolean) {
        // An equal assistant is not started twice, so the history is not loaded or the dealer
        // added again.
        if (this.model == model) return
        this.model = model
        // Takes the role from the assistant's aiConfig and replaces any role set before.
        roleConfig = model.aiConfig.run { RoleConfig(role, recordCount, recordType) }
        // The assistant joins the dealers that send consults before the model is asked.
        dealer.dealers.add(model)
        UmengEvent.USE_MODULE.postMap(mapOf("name" to model.title, "type" to AIType.ASSISTANT.display))
        viewModelScope.launch {
            // Long.MAX_VALUE as the time bound loads the newest stored messages, as loadEarlier
            // does when nothing stored is shown.
            val history = ChatDbRepo.instance.loadMessage(model.id, Long.MAX_VALUE)
            messages.addAll(history)
            // The divider goes below the history only when there is some.
            if (history.isNotEmpty()) messages.add(ChatMessage(4, "以上是历史消息", 1))
            model.guideMessage?.takeIf { it.valid() }?.let { messages.add(ChatMessage(7, it.q, 1)) }
            if (showFunctions) showFunctions()
            refresh(true)
        }
    }

    /** Adds the assistant's function bar below the messages. */
    fun showFunctions() {
        val groups = model?.function ?: return
        if (groups.isNotEmpty()) add(ChatMessage(3, groups, 1))
    }

    /** Loads the stored messages from before the oldest one shown; false when there are none. */
    suspend fun loadEarlier(): Boolean {
        val id = model?.id ?: return false
        // Only questions (2) and answers (1) come from storage. Notices and function rows carry
        // other times and would shift the bound.
        val oldest = messages.filter { it.type == 1 || it.type == 2 }.minOfOrNull { it.time } ?: Long.MAX_VALUE
        val earlier = ChatDbRepo.instance.loadMessage(id, oldest)
        // Inserted at the front without scrolling, so the rows already shown keep their place.
        messages.addAll(0, earlier)
        refresh(false)
        return earlier.isNotEmpty()
    }

    /** Asks [text]: answered here when a dealer knows the answer, otherwise by the model. */
    fun send(text: String) {
        // Text that is blank after trimming becomes null content.
        val question = ChatMessage(2, text.trim().ifEmpty { null }, 0)
        add(question)
        val local = dealer.deal(question)
        if (local != null) {
            // Marked done at once, so isBusy does not count a question answered here.
            question.status = 1
            add(local)
            viewModelScope.launch {
                // The local answer stays unfinished for one second before finish and the row
                // update.
                delay(1_000)
                local.finish()
                // Answered here, not by the model: shown but not stored.
                messageUpdate.value = local
            }
            return
        }
        // consumeUpgradeGoods is called only on the model path, never for a local answer.
        consumeUpgradeGoods()
        // refMessage links the answer to its question; delete, retry and publishState find the
        // pair through it.
        val answer = ChatMessage<String>(1, null, 0, refMessage = question)
        add(answer)
        viewModelScope.launch {
            // The new question and its empty answer are left out by identity; the question text
            // goes in separately.
            val context = messages.filter { it !== question && it !== answer }
            val request = MessageRepo.createRequest(text, roleConfig, context, sessionStart)
            if (request.isSuccess) realSendMessage(request.value!!, question, answer) else failWithError(question, answer, request.msg)
        }
    }

    /** Asks a failed question again. */
    fun retry(question: ChatMessage<*>) {
        // The old pair is removed first, so retrying does not show the question twice.
        messages.removeAll { it === question || it.refMessage === question }
        send(question.content?.toString() ?: "")
    }

    /** Whether an answer is still on its way. */
    fun isBusy(): Boolean = messages.any { it.status == 0 || it.status == 3 }

    fun isTooFrequent(): Boolean = isResponseFresh()

    /** Removes the answer and the question it replies to, here and in storage. */
    fun delete(message: ChatMessage<*>) {
        // Ids that are null are skipped, so an answer without a question removes only itself.
        val gone = listOfNotNull(message.id, message.refMessage?.id)
        messages.removeAll { it.id in gone }
        refresh(false)
        viewModelScope.launch { gone.forEach { ChatDbRepo.instance.messageDao.deleteById(it) } }
    }

    /** Deletes the stored history of the assistant and the messages shown. */
    fun clearHistory() {
        val id = model?.id ?: return
        viewModelScope.launch {
            ChatDbRepo.instance.deleteHistoryByAssistant(id)
            onHistoryDeleted(id)
        }
    }

    /** Drops the shown messages once the history of assistant [assistantId] was deleted. */
    fun onHistoryDeleted(assistantId: String) {
        if (assistantId != model?.id) return
        // Only questions, answers and notices go; the function bar, guide and VIP rows stay.
        messages.removeAll { it.type == 1 || it.type == 2 || it.type == 4 }
        refresh(false)
    }

    /** Starts a new session: the messages before now are no longer context. */
    fun resetSession() {
        // The bound is passed to createRequest with each later question.
        sessionStart = System.currentTimeMillis()
        add(ChatMessage(4, "已开启新的会话", 1))
    }

    fun changeRole(config: RoleConfig) {
        roleConfig = config
        UmengEvent.SET_ROLE.postMap(mapOf("name" to (model?.title ?: ""), "role" to (config.role ?: "")))
        // A notice marks the change: the role when config is valid, otherwise that it was cleared.
        add(ChatMessage(4, if (config.valid()) "角色已设定：${config.role}" else "角色设定已清除", 1))
    }

    /** The row inviting to buy VIP when the free chats are used up. */
    fun offerVip() {
        add(ChatMessage(5, "免费次数已用完，开通会员继续畅聊", 1))
    }

    private fun add(message: ChatMessage<*>) {
        messages.add(message)
        refresh(true)
    }

    private fun refresh(toBottom: Boolean) {
        // A copy, so later changes to messages cannot alter a state already posted.
        listState.value = MessageListState(messages.toList(), toBottom)
    }

    override fun failWithError(sendMsg: ChatMessage<String>, receiveMessage: ChatMessage<String>, error: String) {
        // Only the empty answer row is dropped here. The question stays, so retry can find it.
        messages.remove(receiveMessage)
        super.failWithError(sendMsg, receiveMessage, error)
        tips.setValue(error)
        refresh(false)
    }

    /** May come from the stream's thread; the screen and the storage hear of it on the main one. */
    override fun publishState(msg: ChatMessage<*>) {
        viewModelScope.launch {
            messageUpdate.value = msg
            val id = model?.id ?: return@launch
            // Only answers (type 1) touch storage.
            if (msg.type != 1) return@launch
            // An answer found unfit after it was stored is taken out again.
            if (msg.status == 2) ChatDbRepo.instance.messageDao.deleteById(msg.id)
            if (msg.status != 1) return@launch
            val question = msg.refMessage
            @Suppress("UNCHECKED_CAST")
            listOfNotNull(question, msg).forEach { ChatDbRepo.instance.saveMessage(id, it as ChatMessage<String>) }
            // With history replies on, an answer from the model is kept in dealer.replyMap under
            // the question's text.
            if (msg.useAi && App.appSettings.getRespByHistory()) {
                val q = question?.content?.toString()
                if (q != null) dealer.replyMap[q] = msg.content.toString()
            }
        }
    }
}
