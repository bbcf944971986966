package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.brivaza.chatai.ui.activity.PaintActivity

/**
 * Shows the length of the typed description and the send button once there is text.
 */
class PaintTextWatcher(private val activity: PaintActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // 1500 is only shown here; this watcher does not limit the length.
        activity.vb.tvInputLen.text = "$length/1500"
        // A null Editable counts as empty and hides the send button.
        activity.setSendButtonVisible(length > 0)
    }
}
