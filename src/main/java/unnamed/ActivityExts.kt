package unnamed

import android.app.Activity

/**
 * Height of the status bar in pixels, 0 when the system does not say.
 */
fun Activity.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
