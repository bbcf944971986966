package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a scrollable text inside a scroll view keep the touch while the finger is down, so the
 * text scrolls instead of the page.
 */
class ScrollTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val up = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
        // Blocks the parent on every event while the finger is down; releases it on up or cancel.
        v.parent?.requestDisallowInterceptTouchEvent(!up)
        // Returns false so the view still handles the touch itself.
        return false
    }
}
