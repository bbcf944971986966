/*
 * Shows loading, then posts the name and id number inside a coroutine of the view model's own
 * scope.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.ui.activity.postRealName
import kotlinx.coroutines.launch

/**
 * Sends the user's name and id number for real-name verification.
 */
class RealNameVm : BaseViewModel() {
    val resultLiveData = MutableLiveData<Rest<Any>>()

    fun submit(id: String, name: String) {
        startLoading()
        viewModelScope.launch {
            // finishLoading follows this call in the same coroutine, so loading stays shown until
            // postRealName returns.
            postRealName(id, name)
            finishLoading()
        }
    }
}
