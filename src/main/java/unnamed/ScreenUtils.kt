/*
 * Every method reads the context's display metrics; all results are pixels.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Screen size and unit conversion.
 */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * @param includeStatusBar false leaves the status bar's height out
     */
    @JvmStatic
    fun getScreenHeight(context: Context, includeStatusBar: Boolean): Int {
        val height = context.resources.displayMetrics.heightPixels
        if (includeStatusBar) return height
        // The status bar height comes from the platform's status_bar_height dimen; if that
        // resource is not found (id 0) nothing is subtracted, so 2400 px stays 2400 instead of,
        // say, 2400 less 96 giving 2304.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return height - if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * toInt truncates: 7 dp at density 1.5 is 10.5 px, returned as 10.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
