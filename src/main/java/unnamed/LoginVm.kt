package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.bindWx
import com.brivaza.chatai.sso.loginWx
import com.brivaza.chatai.vms.loginByPassword
import com.brivaza.chatai.vms.loginByVerifyCode
import kotlinx.coroutines.launch

/**
 * Login of a screen: by password, by SMS code or by a WeChat auth code, or binding WeChat to the
 * logged-in user. Each request posts its outcome to [loginResult].
 */
class LoginVm : BaseViewModel() {
    val loginResult = MutableLiveData<Rest<UserInfo>>()

    /** True when the phone login screen logs in by SMS code instead of password. */
    val isVerifyCodeMode = MutableLiveData(false)

    /**
     * this passes the view model, through which each request posts its outcome.
     */
    fun loginByPassword(phone: String, password: String) = request { loginByPassword(phone, password, this) }

    fun loginByVerifyCode(phone: String, code: String) = request { loginByVerifyCode(phone, code, this) }

    fun loginWx(code: String, device: DeviceInfo) = request { loginWx(code, device, this) }

    fun bindWx(code: String) = request { bindWx(code, this) }

    private fun request(block: suspend () -> Unit) {
        // Loading starts before the launch, so it shows from the moment of the tap.
        startLoading()
        // This runs in viewModelScope, so a pending request is cancelled when the view model is
        // cleared.
        viewModelScope.launch { block() }
    }
}
