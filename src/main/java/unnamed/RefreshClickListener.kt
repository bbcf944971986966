package unnamed

import android.view.View
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.ui.adapter.FunctionBarContainerHolder

/**
 * The refresh area of a function bar row: draws the function groups anew from the screen.
 */
class RefreshClickListener(
    private val canRefresh: Boolean,
    private val data: ChatMessage<*>,
    private val holder: FunctionBarContainerHolder,
    private val adapter: BinderAdapter<*>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!canRefresh) return
        // When the controller has no groups, the row stays as it is.
        val groups = holder.controller.getFunctionGroups() ?: return
        // The cast only changes the compile-time type; the row's content becomes the new groups.
        @Suppress("UNCHECKED_CAST")
        (data as ChatMessage<Any>).content = groups
        // The position is read at click time, since the row may have moved since binding.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
