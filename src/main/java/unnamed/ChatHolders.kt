/*
 * Builds holders for question rows from an inflated binding that is not yet attached to the
 * parent. Each bind shows the message text, and a tap sends a new ChatMessage built from that text
 * to the controller's onSubmit.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.chatai.databinding.ItemFunctionBarMessageBinding
import com.brivaza.chatai.model.ChatMessage

/**
 * Rows of type 7: a question offered to the user (the assistant's guide question); a tap asks it.
 */
object ChatHolders {
    fun create(group: ViewGroup, controller: AssistantPageHost): RecyclerHolder<ChatMessage<*>> {
        val binding = ItemFunctionBarMessageBinding.inflate(LayoutInflater.from(group.context), group, false)
        return object : BindingHolder<ItemFunctionBarMessageBinding>(binding) {
            override fun bind(adapter: BinderAdapter<*>, data: ChatMessage<*>, position: Int) {
                // A null content gives an empty question, and a tap still submits it.
                val question = data.content?.toString() ?: ""
                binding.tvFunctionInfo.text = question
                // The listener is set again on every bind, so a recycled row submits its current
                // question.
                binding.root.setOnClickListener { controller.onSubmit(ChatMessage(2, question, 0)) }
            }
        }
    }
}
