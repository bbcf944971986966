package unnamed

import android.app.Activity
import android.util.TypedValue

/**
 * Colours the status bar with the theme's colorPrimaryDark as soon as it is created.
 */
class StatusBarHelper(activity: Activity) {
    init {
        val value = TypedValue()
        // A theme without colorPrimaryDark keeps the window's current status bar colour.
        if (activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, value, true)) {
            // value.data holds the final colour because references are resolved.
            activity.window.statusBarColor = value.data
        }
    }
}
