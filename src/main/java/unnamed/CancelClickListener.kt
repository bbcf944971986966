package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog it belongs to.
 */
class CancelClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The listener may sit on any view, and a click only dismisses the dialog.
        dialog.dismiss()
    }
}
