/*
 * A centered dialog at 85% of screen width that asks the user to invite friends. Unlike
 * InputDialog it keeps the default cancelable settings, so back and outside taps close it without
 * running onInvite.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.databinding.DialogInviteUserBinding

/**
 * Invites the user to ask friends in; the invite button runs [onInvite].
 */
class InviteUserDialog : BaseDialog<DialogInviteUserBinding>(DialogConfig().apply {
    width = (ScreenUtils.getScreenWidth(AppContextHolder.context) * 0.85).toInt()
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    gravity = Gravity.CENTER
    dimAmount = 0.6f
}) {
    // Must be set before the invite button is tapped; reading it unset throws
    // UninitializedPropertyAccessException.
    lateinit var onInvite: () -> Unit

    override fun initView(root: View) {
        vb.ivClose.setOnClickListener { dismiss() }
        vb.btnInvite.setOnClickListener {
            dismiss()
            onInvite()
        }
    }
}
