package unnamed

import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.ui.activity.BindPhoneActivity

/**
 * The bind-phone result: closes the screen on success, tells the failure otherwise.
 */
class BindPhoneObserver(private val activity: BindPhoneActivity) : Observer<Rest<UserInfo>> {
    override fun onChanged(t: Rest<UserInfo>) {
        if (t.isSuccess) {
            activity.showToast("绑定成功")
            activity.finish()
        } else {
            // The failure's message is shown and the screen stays open for another try.
            activity.showToast(t.msg)
        }
    }
}
