/*
 * Binds the chat list's rows: questions, answers, paintings and function-bar groups. The concrete
 * binding type decides which layout is filled. Every action is forwarded to the controller or
 * opens a screen, and all listeners are set again on each bind so a recycled row acts on its
 * current data.
 */
package unnamed

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.ItemChatFunctionBarCellBinding
import com.brivaza.chatai.databinding.ItemChatReceiveMessageBinding
import com.brivaza.chatai.databinding.ItemChatSendMessageBinding
import com.brivaza.chatai.databinding.ItemFunctionBarMessageBinding
import com.brivaza.chatai.databinding.ItemPaintReceiveMessageBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.ui.activity.ReportActivity
import com.brivaza.chatai.ui.activity.ShareActivity
import com.bumptech.glide.Glide

/**
 * Row of a chat list whose taps go to the screen, [controller]: a question, an answer, a painting
 * or one group of the function bar, after the binding it is made with.
 */
class ControlledHolder<T>(
    private val binding: ViewBinding,
    private val controller: AssistantPageHost,
) : RecyclerHolder<T>(binding.root) {

    override fun bind(adapter: BinderAdapter<*>, data: T, position: Int) {
        // The data is cast to match the binding, so data of the wrong type throws. A binding of
        // any other type binds nothing.
        when (binding) {
            is ItemChatSendMessageBinding -> bindQuestion(binding, data as ChatMessage<*>)
            is ItemChatReceiveMessageBinding -> bindAnswer(binding, data as ChatMessage<*>)
            is ItemPaintReceiveMessageBinding -> bindPainting(binding, data as ChatMessage<*>)
            is ItemChatFunctionBarCellBinding -> bindGroup(binding, data as AssistantFunctionGroup<*>)
        }
    }

    /** A question: waiting, or failed with a retry button. */
    private fun bindQuestion(b: ItemChatSendMessageBinding, msg: ChatMessage<*>) {
        b.tvMessage.text = msg.content?.toString()
        // Status 0 shows the loader and status 2 the failure container; any other status hides
        // both.
        b.pvLoading.isVisible = msg.status == 0
        b.containerNotOk.isVisible = msg.status == 2
        b.ivRefresh.setOnClickListener { controller.onRetry(msg) }
    }

    /** An answer: waiting, streaming, failed (its error instead of the text) or done with its actions. */
    private fun bindAnswer(b: ItemChatReceiveMessageBinding, msg: ChatMessage<*>) {
        // A null content gives empty text, which is also what copy, speech and the table renderer
        // receive.
        val text = msg.content?.toString() ?: ""
        b.pbLoading.isVisible = msg.status == 0
        b.tvMessage.isVisible = msg.status != 0
        // Status 2 shows the error, falling back to the text when there is no error.
        b.tvMessage.text = if (msg.status == 2) msg.error ?: text else text
        // A long press copies the content text, not the error, and returns true so the press is
        // consumed.
        b.tvMessage.setOnLongClickListener { copyToClipboard(it.context, text, "复制成功"); true }
        b.groupOpr.isVisible = msg.isValid()
        // The table button appears only with the setting on and some line starting with "|" after
        // trimming, for example "| a | b |".
        b.ivMarkdown.isVisible = App.appSettings.getMarkDown() && text.lines().any { it.trim().startsWith("|") }
        b.ivMarkdown.setOnClickListener { TableRenderer.render(b.tvMessage, text) }
        b.ivSpeech.setOnClickListener { controller.getTts().speak(text) }
        b.ivFavorite.setOnClickListener { controller.favorite(msg) }
        @Suppress("UNCHECKED_CAST")
        b.ivReport.setOnClickListener { ReportActivity.report(it.context, msg as ChatMessage<String>) }
        b.ivShare.setOnClickListener {
            val title = controller.getModel()?.title ?: ""
            // The referenced message's content is shared as the question, or empty text when there
            // is none.
            ShareActivity.open(it.context, ShareContent.ofAssistant(title, msg.refMessage?.content?.toString() ?: "", text), "chat")
        }
        b.ivDelete.setOnClickListener { controller.deleteMsg(msg) }
    }

    /** A painting: its thumbnail once done, otherwise the state or error text. */
    private fun bindPainting(b: ItemPaintReceiveMessageBinding, msg: ChatMessage<*>) {
        val done = msg.isValid()
        // The thumbnail is preferred over the content as the image source.
        val image = msg.thumb ?: msg.content?.toString()
        // Unlike answers, paintings also show the loader for status 3.
        b.pbLoading.isVisible = msg.status == 0 || msg.status == 3
        b.ivResult.isVisible = done
        b.tvMessage.isVisible = !done
        // Status 2 shows the error, which may be null; any other status shows the content.
        b.tvMessage.text = if (msg.status == 2) msg.error else msg.content?.toString()
        // An image loads only once the message is valid; otherwise the image view is hidden.
        if (done) Glide.with(b.ivResult).load(image).into(b.ivResult)
        b.groupOpr.isVisible = done
        b.ivRefresh.setOnClickListener { controller.onRetry(msg) }
        b.ivFavorite.setOnClickListener { controller.favorite(msg) }
        @Suppress("UNCHECKED_CAST")
        b.ivReport.setOnClickListener { ReportActivity.report(it.context, msg as ChatMessage<String>) }
        b.ivShare.setOnClickListener {
            val title = controller.getModel()?.title ?: ""
            ShareActivity.open(it.context, ShareContent.ofPaint(title, msg.refMessage?.content?.toString() ?: "", msg.content?.toString() ?: ""), "paint")
        }
        b.ivDelete.setOnClickListener { controller.deleteMsg(msg) }
    }

    /** A function group: its title and icon, and its questions; a tap on one asks it. */
    private fun bindGroup(b: ItemChatFunctionBarCellBinding, group: AssistantFunctionGroup<*>) {
        b.tvFunctionTitle.text = group.title
        b.groupTitle.isVisible = group.title.isNotBlank()
        Glide.with(b.ivFunctionIcon).load(group.iconUrl).into(b.ivFunctionIcon)
        // Cleared first because a reused row would otherwise keep the previous group's questions.
        b.containerMessages.removeAllViews()
        for (message in group.messages) {
            // Attached at once to containerMessages, one view per message in list order.
            val item = ItemFunctionBarMessageBinding.inflate(LayoutInflater.from(b.root.context), b.containerMessages, true)
            // Falls back to q when the message has no title.
            item.tvFunctionInfo.text = message.title ?: message.q
            @Suppress("UNCHECKED_CAST")
            item.root.setOnClickListener { controller.onFunctionClick(message as AssistantFunctionMessage<Any>) }
        }
    }
}
