package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.ui.activity.LoginActivity

/**
 * The phone login screen's observers: index 0 the login mode (shows the password or the SMS-code
 * fields), 1 the login result (tells a failure), 2 the user (closes the screen once logged in).
 */
class LoginObserver(private val activity: LoginActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val vb = activity.binding
        when (index) {
            0 -> {
                // Anything but true, including null, means password mode.
                val byCode = t == true
                vb.etPassword.isVisible = !byCode
                vb.etVerifyCode.isVisible = byCode
                vb.flVerifyCode.isVisible = byCode
                vb.layoutVerifyCode.root.isVisible = byCode
                // The link names the other mode, the one a tap switches to.
                vb.tvLoginByVerifyCode.text = if (byCode) "密码登录" else "验证码登录"
            }
            // Only failures are shown here. Any non-null user closes the screen instead.
            1 -> if (t is Rest<*> && !t.isSuccess) activity.showToast(t.msg)
            else -> if (t != null) activity.finish()
        }
    }
}
