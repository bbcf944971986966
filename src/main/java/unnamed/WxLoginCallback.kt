package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.base.bus.AuthBus
import com.brivaza.chatai.sso.UserManager
import kotlinx.coroutines.isActive

/**
 * Takes the WeChat auth result for one WeChat login screen: logs in with the code, or binds
 * WeChat when a user is already logged in. Once that screen's view model is gone it stops
 * listening.
 */
class WxLoginCallback(private val vm: LoginVm, private val activity: AppCompatActivity) : Observer<Rest<String>?> {
    override fun onChanged(t: Rest<String>?) {
        // Null is the bus's cleared state, set below.
        if (t == null) return
        // A cleared view model's scope is cancelled, so this observer detaches instead of acting
        // for a closed screen.
        if (!vm.viewModelScope.isActive) {
            AuthBus.result.removeObserver(this)
            return
        }
        // The result is reset before it is handled, so a later observer does not receive it again.
        // The null this triggers stops at the first check.
        AuthBus.result.value = null
        val code = t.value
        // A failure, or success without a code, reports the bus's message as a login failure.
        if (!t.isSuccess || code == null) {
            vm.loginResult.value = Rest.createFailure(msg = t.msg)
        } else if (UserManager.isLoggedIn()) {
            vm.bindWx(code)
        } else {
            // Device info is collected only for a new login.
            vm.loginWx(code, DeviceInfoManager.collect(activity))
        }
    }
}
