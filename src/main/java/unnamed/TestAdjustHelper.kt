package unnamed

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.brivaza.chatai.ui.activity.TestAdjust

/**
 * Lets TestAdjust draw behind the system bars and pads its content by the soft keyboard or the
 * navigation bar, whichever is taller, so the input stays visible.
 */
class TestAdjustHelper(activity: TestAdjust) {
    init {
        // Lets content draw behind the bars; the listener below supplies the padding instead.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        ViewCompat.setOnApplyWindowInsetsListener(activity.vb.root) { view, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, bottom)
            // Returned unconsumed so child views still see the insets.
            insets
        }
    }
}
