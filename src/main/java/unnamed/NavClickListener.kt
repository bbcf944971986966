package unnamed

import android.view.View
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.ui.activity.LoginActivity
import com.brivaza.chatai.ui.activity.RegisterActivity

/**
 * The links of the phone login screen: index 0 opens registration, otherwise it switches between
 * password and SMS-code login.
 */
class NavClickListener(private val activity: LoginActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 0) {
            activity.openActivity(RegisterActivity::class.java)
        } else {
            val mode = activity.loginViewModel.isVerifyCodeMode
            // Toggles the mode. A null value counts as false, so a tap then turns code mode on.
            mode.value = mode.value != true
        }
    }
}
