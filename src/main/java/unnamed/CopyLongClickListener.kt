package unnamed

import android.content.Context
import android.view.View
import com.brivaza.base.utils.copyToClipboard

/**
 * A long press copies [text]; without text the press is not taken.
 */
class CopyLongClickListener(private val text: String?, private val context: Context) : View.OnLongClickListener {
    /**
     * Returning false leaves the long press unconsumed when there is no text to copy.
     */
    override fun onLongClick(v: View): Boolean {
        copyToClipboard(context, text ?: return false, "复制成功")
        return true
    }
}
