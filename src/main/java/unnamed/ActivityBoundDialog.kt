package unnamed

import android.app.Activity
import com.brivaza.base.databinding.EmptyBinding
import com.brivaza.base.ui.base.BaseDialog

/**
 * An empty dialog covering the whole screen of the given activity.
 */
class ActivityBoundDialog(activity: Activity) : BaseDialog<EmptyBinding>(DialogConfig().apply {
    width = ScreenUtils.getScreenWidth(activity)
    height = ScreenUtils.getScreenHeight(activity, true)
})
