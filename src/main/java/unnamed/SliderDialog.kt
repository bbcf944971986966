package unnamed

import android.view.View
import com.brivaza.base.databinding.BaseDialogProgressBinding
import com.brivaza.base.ui.base.BaseDialog

/**
 * Shows value (0 to 100) on a progress bar and as text.
 */
class SliderDialog : BaseDialog<BaseDialogProgressBinding>() {
    var value: Int = 0

    override fun initView(root: View) {
        updateView()
    }

    /**
     * Call after changing value; setting value alone does not redraw.
     */
    fun updateView() {
        vb.progress1.isIndeterminate = false
        // Not clamped here; keep value within 0 to 100.
        vb.progress1.progress = value
        vb.tvProgress.text = "$value"
    }
}
