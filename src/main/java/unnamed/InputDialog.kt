/*
 * Shows a centered text-input dialog that closes only through its two buttons. The texts and
 * callbacks are plain fields that must be set before the dialog is shown, because initView reads
 * them once.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brivaza.base.databinding.DialogInputBinding
import com.brivaza.base.ui.base.BaseDialog

/**
 * Asks for one line of text: [onConfirm] gets what was typed, [onCancel] runs on cancel; both
 * close the dialog.
 */
class InputDialog : BaseDialog<DialogInputBinding>(DialogConfig().apply {
    /**
     * For example, a 1080 px wide screen gives a width of 918 px.
     */
    width = (ScreenUtils.getScreenWidth(AppContextHolder.context) * 0.85).toInt()
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    gravity = Gravity.CENTER
    /**
     * With back and outside taps disabled, Cancel and Done are the only ways to close it.
     */
    cancelable = false
    canceledOnTouchOutside = false
    dimAmount = 0.6f
}) {
    var title: String? = null
    var message: String? = null
    var onCancel: (() -> Unit)? = null
    var onConfirm: ((String) -> Unit)? = null

    override fun initView(root: View) {
        // Null parts are dropped: a title alone shows one line, and a title with a message shows
        // two.
        vb.tvTitle.text = listOfNotNull(title, message).joinToString("\n")
        vb.tvCancel.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        vb.tvDone.setOnClickListener {
            // The typed text is read after dismiss, from the binding that is still held.
            dismiss()
            onConfirm?.invoke(vb.etInput.text.toString())
        }
    }
}
