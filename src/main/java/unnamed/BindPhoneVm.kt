package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.vms.bind
import kotlinx.coroutines.launch

/**
 * Binds a phone number (with SMS code and password) to the logged-in user.
 */
class BindPhoneVm : BaseViewModel() {
    val resultState = MutableLiveData<Rest<UserInfo>>()

    fun submit(phone: String, code: String, password: String) {
        // Loading starts before the launch, so the dialog shows at once.
        startLoading()
        // The coroutine is cancelled when this ViewModel is cleared.
        viewModelScope.launch { bind(phone, code, password) }
    }
}
