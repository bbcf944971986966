package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.CopyResultAction
import com.brivaza.chatai.ui.activity.WriterActivity

/**
 * The writer screen's actions: 0 adds or removes the writer on the home list, 1 hides the
 * result, 2 copies it, 3 reads it aloud.
 */
class ActionClickListener(private val activity: WriterActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> activity.writerVm.switchWriter(activity.mFunctional)
            1 -> activity.binding.containerResult.visibility = View.GONE
            2 -> CopyResultAction(activity, activity.mFunctional)()
            else -> activity.writerVm.getResponseText()?.let { activity.mTts.speak(it) }
        }
    }
}
