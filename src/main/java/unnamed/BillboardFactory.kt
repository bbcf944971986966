package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * Makes the single-line text views of a billboard's TextSwitcher.
 */
class BillboardFactory(private val context: Context) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = TextView(context).apply {
        gravity = Gravity.CENTER
        // The view keeps one line, so a long privilege text is cut rather than making the switcher
        // taller.
        maxLines = 1
    }
}
