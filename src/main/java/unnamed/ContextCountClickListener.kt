package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.ChatRoleSetActivity

/**
 * Tap on a context count option of the role screen: selects option [index].
 */
class ContextCountClickListener(
    private val selector: ChatRoleSetActivity.ContextCountSelector,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The index is fixed when the listener is made, one listener per option.
        selector.select(index)
    }
}
