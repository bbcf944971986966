package unnamed

import android.view.View
import com.brivaza.base.databinding.BaseDialogConfirmBinding
import com.brivaza.base.ui.base.BaseDialog

/**
 * A title and one button; the button runs onClick and closes the dialog.
 */
class ActionDialog : BaseDialog<BaseDialogConfirmBinding>() {
    var title: String? = null
    var buttonText: String? = null
    var onClick: () -> Unit = {}

    override fun initView(root: View) {
        vb.tvDialogTitle.text = title
        vb.tvDialogTitle.visibility = View.VISIBLE
        vb.tvMessage.visibility = View.GONE
        vb.buttonLeft.visibility = View.GONE
        vb.buttonMiddle.visibility = View.GONE
        vb.buttonRight.text = buttonText
        vb.buttonRight.setOnClickListener {
            onClick()
            dismiss()
        }
    }
}
