package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.WriterActivity

/**
 * Scrolls the writer screen to its bottom, where the result is.
 */
class ScrollToBottomTask(private val activity: WriterActivity) : Runnable {
    override fun run() {
        // Run this after layout, or the scroll extent is still the old one.
        activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
