package unnamed

import androidx.lifecycle.Observer
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.ui.activity.PaintActivity

/**
 * Shows the paint messages: 0 the whole list (scrolled to the end when asked), 1 one changed row.
 */
class PaintAdapterObserver(
    private val adapter: BinderAdapter<ChatMessage<*>>,
    private val activity: PaintActivity,
    private val index: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (index == 0) {
            // Any other value is ignored by the list observer.
            val state = value as? MessageListState ?: return
            // A new list is submitted, so later changes to the state's messages do not alter what
            // the adapter holds.
            adapter.submitList(state.messages.toList())
            if (state.toBottom && adapter.itemCount > 0) activity.vb.rvGroup.scrollToPosition(adapter.itemCount - 1)
        } else {
            // Matched by equals. A message no longer in the list leaves every row untouched.
            val row = adapter.items.indexOf(value)
            if (row >= 0) adapter.notifyItemChanged(row)
        }
    }
}
