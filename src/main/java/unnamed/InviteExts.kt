package unnamed

import androidx.fragment.app.FragmentActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.ui.activity.InviteGuideActivity

/**
 * Shows the invite dialog over this screen; its invite button opens the invite guide.
 */
fun FragmentActivity.showInviteDialog() {
    InviteUserDialog().apply {
        // This must be set before show, because onInvite is lateinit and a tap would otherwise
        // throw.
        onInvite = { openActivity(InviteGuideActivity::class.java) }
    }.show(supportFragmentManager, "invite_user")
}
