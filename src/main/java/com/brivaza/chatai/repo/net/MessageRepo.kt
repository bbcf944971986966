package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AiRecordType
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.repo.net.model.MessageCell
import com.brivaza.chatai.repo.net.model.MessageReqV2
import unnamed.Tokenizer

/**
 * Builds the chat requests: the role, the earlier messages kept as context and the question,
 * within the model's token budget.
 */
object MessageRepo {
    /** Tokens of one request, the prompt and the answer together. */
    const val TOKEN_BUDGET = 3900

    /** Tokens at least left for the answer. */
    private const val MIN_ANSWER_TOKENS = 500

    /**
     * Without an encoder, each character counts as one token.
     */
    private fun tokens(text: String): Int = Tokenizer.encoder?.encode(text)?.size ?: text.length

    /**
     * The request for [content]. [config] gives the role (sent as the system message) and how many
     * earlier messages of [history] go along as context, of which kind ([RoleConfig.recordCount],
     * -1 as many as fit); only finished messages sent after [since] count. When the prompt is over
     * the budget, the oldest context is left out if the CUT_CONTEXT setting allows.
     */
    fun createRequest(content: String, config: RoleConfig, history: List<ChatMessage<*>>, since: Long): Rest<MessageReqV2> {
        val role = RoleConfig.formatRolePrompt(config.role)?.let { MessageCell(it, MessageCell.ROLE_SYSTEM) }
        val context = history.filter {
            // Only finished text messages count. A row whose content is not a String is never sent
            // as context.
            it.isValid() && it.useAi && it.time > since && it.content is String && when (config.recordType) {
                AiRecordType.USER -> it.type == 2
                AiRecordType.ASSISTANT -> it.type == 1
                AiRecordType.ALL -> it.type == 1 || it.type == 2
            }
        }.map { MessageCell(it.content as String, if (it.type == 2) MessageCell.ROLE_USER else MessageCell.ROLE_ASSISTANT) }
            .let { if (config.recordCount < 0) it else it.takeLast(config.recordCount) }
            .toMutableList()
        val question = MessageCell.ofUser(content)
        fun count() = (listOfNotNull(role, question) + context).sumOf { tokens(it.content) }
        // The oldest context is dropped first until the prompt fits in 3400 tokens, which is the
        // budget of 3900 less the 500 kept for the answer.
        while (count() > TOKEN_BUDGET - MIN_ANSWER_TOKENS && context.isNotEmpty() && App.appSettings.getCutContext()) {
            context.removeAt(0)
        }
        val used = count()
        // The prompt is still over 3400 here when role and question alone are too long or cutting
        // is off.
        if (used > TOKEN_BUDGET - MIN_ANSWER_TOKENS) return Rest.createFailure(msg = "内容过长，请精简后重试")
        val messages = listOfNotNull(role) + context + question
        // The answer gets what is left. For example, a 1000-token prompt leaves 2900.
        return Rest.createSuccess(MessageReqV2(messages, TOKEN_BUDGET - used, used, content, App.appSettings.getCurrentAiModel()))
    }
}
