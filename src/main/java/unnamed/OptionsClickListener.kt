/*
 * Each listener captures the writer's formatted content when it is created; generating compares
 * the new formatted text with that snapshot and passes the result to SubmitAction. Sharing and
 * saving read the writer view model's latest response and do nothing while there is none.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.model.EditOptionValue
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.ui.activity.ShareActivity
import com.brivaza.chatai.ui.activity.SubmitAction
import com.brivaza.chatai.ui.activity.WriterActivity
import kotlinx.coroutines.launch

/**
 * The writer screen's buttons that read the option values: 0 generates, 1 shares the result,
 * 2 saves it to the favorites. Generating with the values as first shown may use the writer's
 * preset result.
 */
class OptionsClickListener(
    private val activity: WriterActivity,
    private val values: List<EditOptionValue>,
    private val index: Int
) : View.OnClickListener {
    /**
     * Snapshot taken at construction; values edited later give a different formatted value.
     */
    private val initialContent = activity.mFunctional.format(values).value

    override fun onClick(v: View) {
        val writerVm = activity.writerVm
        when (index) {
            0 -> {
                val content = activity.mFunctional.format(values)
                // A failed format shows its message and submits nothing.
                if (!content.isSuccess) activity.showToast(content.msg)
                else SubmitAction(activity, content.value, content.value == initialContent)()
            }
            1 -> {
                val resp = writerVm.getResponseText() ?: return
                // The question the response refers to, or empty text when it is missing.
                val req = writerVm.responses.value?.refMessage?.content?.toString() ?: ""
                ShareActivity.open(activity, ShareContent.ofWriter(activity.mFunctional.title, req, resp), "writer")
            }
            else -> {
                val msg = writerVm.responses.value?.takeIf { it.isValid() } ?: return
                // Saving runs in a coroutine tied to the activity's lifecycle.
                activity.lifecycleScope.launch { activity.saveFavorite(msg, values) }
            }
        }
    }
}
