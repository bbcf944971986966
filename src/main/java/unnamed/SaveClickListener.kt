package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.MyFunctionalListEditActivity

/**
 * Saves the home list being edited and closes the editor when that worked.
 */
class SaveClickListener(private val activity: MyFunctionalListEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // A failed save keeps the editor open so the user can retry.
        if (activity.editViewModel.save(activity, activity.type)) activity.finish()
    }
}
