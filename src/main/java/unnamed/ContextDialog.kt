package unnamed

import android.content.Context
import android.view.Gravity
import com.brivaza.base.databinding.EmptyBinding
import com.brivaza.base.ui.base.BaseDialog

/**
 * An empty dialog sized from a context's screen: 80% of its width and a third of its height, at
 * the bottom.
 */
class ContextDialog(context: Context) : BaseDialog<EmptyBinding>(DialogConfig().apply {
    /**
     * The width is 80% of the screen, so 1080 px gives 864.
     */
    width = (ScreenUtils.getScreenWidth(context) * 0.8f).toInt()
    /**
     * The height is a third of the screen, so 2400 px gives 800.
     */
    height = ScreenUtils.getScreenHeight(context, true) / 3
    gravity = Gravity.BOTTOM
})
