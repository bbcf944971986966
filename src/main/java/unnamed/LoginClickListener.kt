package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.LoginActivity
import com.brivaza.chatai.ui.activity.LoginClickAction
import com.brivaza.chatai.ui.activity.WxLoginClickAction

/**
 * A login button of the phone login screen, run only with the agreement ticked: index 0 WeChat
 * login, otherwise login with the typed phone.
 */
class LoginClickListener(
    private val agree: LoginAgreeHelper,
    private val activity: LoginActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The action is built on every tap but runs only while the agreement box is ticked.
        agree.ensureAgreed(if (index == 0) WxLoginClickAction(activity) else LoginClickAction(activity))
    }
}
