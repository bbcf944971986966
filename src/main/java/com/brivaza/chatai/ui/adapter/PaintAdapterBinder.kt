/*
 * Builds view holders for the painting conversation list, using each ChatMessage's integer type as
 * the view type. It maps the same types as the chat list binder and adds type 6, a received
 * painting. Types with no branch, such as 0 or 3, become a function bar container. The two nested
 * holders render a history tip and a buy-VIP prompt from the message content.
 */
package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.chatai.databinding.ItemChatBuyVipBinding
import com.brivaza.chatai.databinding.ItemChatFunctionBarContainerBinding
import com.brivaza.chatai.databinding.ItemChatMessageHistoryTipsBinding
import com.brivaza.chatai.databinding.ItemChatReceiveMessageBinding
import com.brivaza.chatai.databinding.ItemChatSendMessageBinding
import com.brivaza.chatai.databinding.ItemPaintReceiveMessageBinding
import unnamed.BinderAdapter
import unnamed.BindingHolder
import unnamed.ChatHolders
import com.brivaza.chatai.model.ChatMessage
import unnamed.ControlledHolder
import unnamed.ListBinder
import unnamed.AssistantPageHost
import unnamed.RecyclerHolder
import unnamed.ViewClickListener

class PaintAdapterBinder(
    val controller: AssistantPageHost
) : ListBinder<ChatMessage<*>> {

    override fun getItemType(adapter: BinderAdapter<ChatMessage<*>>, position: Int): Int {
        // A position outside items makes !! throw a NullPointerException.
        return adapter.items.getOrNull(position)!!.type
    }

    override fun createViewHolder(
        adapter: BinderAdapter<ChatMessage<*>>, group: ViewGroup, viewType: Int
    ): RecyclerHolder<ChatMessage<*>> {
        val inflater = LayoutInflater.from(group.context)
        // Message view types: 1 received, 2 sent, 4 history tips, 5 buy VIP, 6 received painting, 7 created by ChatHolders
        return when (viewType) {
            1 -> {
                val binding = ItemChatReceiveMessageBinding.inflate(inflater, group, false)
                ControlledHolder(binding, controller)
            }
            // Painting replies use their own layout but the same ControlledHolder and page host as
            // text messages.
            6 -> {
                val binding = ItemPaintReceiveMessageBinding.inflate(inflater, group, false)
                ControlledHolder(binding, controller)
            }
            5 -> {
                val binding = ItemChatBuyVipBinding.inflate(inflater, group, false)
                PaintBuyVipHolder(binding, binder = this)
            }
            4 -> {
                val binding = ItemChatMessageHistoryTipsBinding.inflate(inflater, group, false)
                PaintHistoryTipsHolder(binding)
            }
            2 -> {
                val binding = ItemChatSendMessageBinding.inflate(inflater, group, false)
                ControlledHolder(binding, controller)
            }
            // Type 7 holders come from ChatHolders.create, which receives the parent group and the
            // host.
            7 -> ChatHolders.create(group, controller)
            else -> {
                val binding = ItemChatFunctionBarContainerBinding.inflate(inflater, group, false)
                FunctionBarContainerHolder(binding, controller)
            }
        }
    }

    class PaintHistoryTipsHolder(
        binding: ItemChatMessageHistoryTipsBinding
    ) : BindingHolder<ItemChatMessageHistoryTipsBinding>(binding) {

        override fun bind(
            adapter: BinderAdapter<*>, data: ChatMessage<*>, position: Int
        ) {
            // toString on a null content renders the text null.
            binding.tvContent.setText(data.content.toString())
        }
    }

    class PaintBuyVipHolder(
        binding: ItemChatBuyVipBinding,
        val binder: PaintAdapterBinder
    ) : BindingHolder<ItemChatBuyVipBinding>(binding) {

        companion object {
            const val VIEW_TYPE = 0
        }

        override fun bind(adapter: BinderAdapter<*>, data: ChatMessage<*>, position: Int) {
            // The click listener is replaced on each bind with a new one wrapping this binder.
            binding.root.setOnClickListener(ViewClickListener(binder))
            // Null content leaves tvMessage unchanged, so a reused view keeps its earlier text.
            data.content?.let { value ->
                value.toString().let { binding.tvMessage.setText(it) }
            }
        }
    }
}
