package unnamed

import android.content.Context
import com.brivaza.base.ui.dialogs.ConfirmDialog

/**
 * Makes message dialogs: a title, a message and one confirm button.
 */
object MessageDialogFactory {
    fun create(context: Context, title: String?, message: CharSequence): ConfirmDialog = ConfirmDialog().apply {
        this.title = title
        this.message = message
        // Hides the middle button, so only the confirm action remains.
        configMiddleButton(visible = false)
    }
}
