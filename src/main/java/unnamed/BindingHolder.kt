package unnamed

import androidx.viewbinding.ViewBinding
import com.brivaza.chatai.model.ChatMessage

/**
 * Row of a chat list drawn from its generated [binding].
 */
abstract class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerHolder<ChatMessage<*>>(binding.root)
