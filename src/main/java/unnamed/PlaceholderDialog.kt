package unnamed

import android.view.Gravity
import com.brivaza.base.databinding.EmptyBinding
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.utils.dp

/**
 * A fixed 200dp square, dimmed behind, standing in for dialog content not made yet.
 */
class PlaceholderDialog : BaseDialog<EmptyBinding>(DialogConfig().apply {
    /**
     * A fixed size, whatever the content.
     */
    width = 200.dp
    height = 200.dp
    gravity = Gravity.CENTER
    /**
     * Half-darkens the screen behind the dialog.
     */
    dimAmount = 0.5f
})
