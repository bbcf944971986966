package unnamed

import android.view.View
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.ui.activity.BindPhoneActivity

/**
 * The bind button of the bind-phone screen: sends the form when both passwords match.
 */
class BindClickListener(private val activity: BindPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val vb = activity.vb
        val password = vb.etPassword.text.toString()
        // When the passwords differ, a toast is shown and nothing is sent.
        if (password != vb.etPasswordConfirm.text.toString()) {
            activity.showToast("两次密码不相同")
            return
        }
        // The phone and the code are sent as typed, with no check here.
        activity.bindPhoneVm.submit(vb.etPhone.text.toString(), vb.etVerifyCode.text.toString(), password)
    }
}
