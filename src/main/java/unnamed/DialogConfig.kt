package unnamed

import android.graphics.drawable.Drawable

/**
 * Window settings a BaseDialog applies when it is shown; null sizes keep the window defaults.
 */
class DialogConfig {
    var width: Int? = null
    var height: Int? = null
    var gravity: Int? = null
    /**
     * Both cancel flags default to true, so back and an outside touch close the dialog unless set
     * false.
     */
    var cancelable: Boolean = true
    var canceledOnTouchOutside: Boolean = true
    var dimAmount: Float? = null
    var background: Drawable? = null
    var dimBackground: Boolean = true
    var fullScreen: Boolean = false
}
