package unnamed

import android.view.View
import android.widget.TextView
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.ui.activity.AssistantFunctionalEditActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.NetDebugActivity
import com.brivaza.chatai.ui.activity.TestActivity
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity
import com.brivaza.chatai.ui.activity.ShowDeleteDialogAction
import com.brivaza.chatai.ui.activity.UserInfoActivity

/**
 * Click of a screen's button. Each constructor is the buttons of one screen; the index picks the
 * button.
 */
class ButtonClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    /**
     * Profile screen: index 0 logs out, otherwise asks to delete the account.
     */
    constructor(activity: UserInfoActivity, index: Int) : this({
        // Every index other than 0 leads to the delete dialog.
        when (index) {
            0 -> activity.userInfoVm.logout()
            else -> ShowDeleteDialogAction(activity)()
        }
    })

    /**
     * Test screen: 0-3 open the assistant editor, network debug, writer editor and home; 4 shows
     * the dialog gallery; otherwise the button's text is toasted.
     */
    constructor(activity: TestActivity, index: Int) : this({ v ->
        when (index) {
            // These indexes must match the order in which the test screen hands out its buttons.
            0 -> activity.openActivity(AssistantFunctionalEditActivity::class.java)
            1 -> activity.openActivity(NetDebugActivity::class.java)
            2 -> activity.openActivity(WriterFunctionalEditActivity::class.java)
            3 -> activity.openActivity(HomeActivity::class.java)
            // The dialog gallery starts at its first dialog.
            4 -> TestActivity.showNext(activity, 0, TestHelper(activity).dialogs)
            else -> activity.showToast((v as TextView).text)
        }
    })

    /**
     * Each click runs the action chosen at construction, since the index is fixed then.
     */
    override fun onClick(v: View) {
        action(v)
    }
}
