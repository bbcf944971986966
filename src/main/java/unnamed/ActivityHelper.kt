package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lays the screen under a transparent status bar (the screen pads its own top) and keeps its
 * content above the soft keyboard and the navigation bar.
 */
class ActivityHelper(activity: Activity) {
    init {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
        val content = activity.findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val types = WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
            view.setPadding(0, 0, 0, insets.getInsets(types).bottom)
            insets
        }
    }
}
