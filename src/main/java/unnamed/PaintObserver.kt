package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.PaintActivity

/**
 * Changes the paint screen follows: 0 a tip, 1 the user (VIP guide shown to non-VIP users),
 * 2 history deleted elsewhere (reloads when it was this painter's), 3 older messages loaded.
 */
class PaintObserver(private val activity: PaintActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // Values that are not a TipsMessage are dropped.
            0 -> (value as? TipsMessage)?.let { activity.showToast(it.msg) }
            // The value is ignored; the VIP state is read from UserManager each time.
            1 -> activity.vb.containerBuyVipTips.root.isVisible = !UserManager.isVip()
            // Reloads only when the deleted id matches the current painter; with no model, nothing
            // happens.
            2 -> activity.vm.model?.takeIf { it.id == value }?.let { activity.vm.start(it) }
            else -> if (value == false) activity.vb.refreshLayout.finishRefresh()
        }
    }
}
