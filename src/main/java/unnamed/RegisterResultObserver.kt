package unnamed

import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.ui.activity.RegisterActivity

/**
 * Tells a failed registration; a successful one closes the screen through the user observer.
 */
class RegisterResultObserver(private val activity: RegisterActivity) : Observer<Rest<UserInfo>> {
    override fun onChanged(t: Rest<UserInfo>) {
        // Success does nothing here; the user observer closes the screen.
        if (!t.isSuccess) activity.showToast(t.msg)
    }
}
