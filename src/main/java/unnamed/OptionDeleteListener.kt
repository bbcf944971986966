/*
 * Deleting edits two things in step, the writer model's option list and the row view in rvOptions,
 * so the options kept match the rows still on screen.
 */
package unnamed

import android.view.View
import com.brivaza.chatai.databinding.ItemAiFunctionalEditOptionBinding
import com.brivaza.chatai.model.WriterEditOption
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity

/**
 * Removes one option and its row from the writer being edited.
 */
class OptionDeleteListener(
    private val activity: WriterFunctionalEditActivity,
    private val option: WriterEditOption,
    private val itemBinding: ItemAiFunctionalEditOptionBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        (activity.model.options as MutableList).remove(option)
        // The row is removed as a direct child view of rvOptions.
        activity.binding.rvOptions.removeView(itemBinding.root)
    }
}
