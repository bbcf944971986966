package unnamed

import android.view.View
import com.brivaza.base.ui.dialogs.ConfirmDialog

/**
 * Click of a dialog's button. Each constructor is the button of one dialog or screen.
 */
class DialogClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    /**
     * A ConfirmDialog button: runs its handler, then closes the dialog when the button says so.
     */
    constructor(button: ConfirmDialog.ButtonConfig, dialog: ConfirmDialog) : this({
        button.onClick?.invoke()
        if (button.dismissOnClick) {
            dialog.dismiss()
        }
    })

    override fun onClick(v: View) {
        action(v)
    }
}
