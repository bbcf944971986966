package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.ui.activity.WriterActivity

/**
 * The writer screen's observers: 0 shows whether the writer is on the home list, 1 shows the
 * generated result (loading while it is waited for or received, the error when it failed).
 */
class WriterObserver(private val activity: WriterActivity, private val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val vb = activity.binding
        // For index 0, true means the writer is on the home list.
        if (index == 0) {
            vb.tvAdd.text = if (value == true) "移出首页" else "添加到首页"
            return
        }
        // Null and non-message values are ignored.
        val msg = value as? ChatMessage<*> ?: return
        vb.containerResult.visibility = View.VISIBLE
        // Status 0 or 3 shows the spinner; any other status hides it.
        vb.pbLoading.visibility = if (msg.status == 0 || msg.status == 3) View.VISIBLE else View.GONE
        // Status 2 shows the error. Otherwise the content shows, and null content leaves the text
        // empty.
        vb.tvResult.text = if (msg.status == 2) msg.error else msg.content?.toString()
    }
}
