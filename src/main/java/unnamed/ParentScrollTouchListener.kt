package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps a scrolling text's touches from its parents while the finger is down, so the text scrolls.
 */
class ParentScrollTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val up = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
        v.parent?.requestDisallowInterceptTouchEvent(!up)
        return false
    }
}
