package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.chatai.core.data.AppUpdateInfo
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.vms.mainLoad
import kotlinx.coroutines.launch

/**
 * The home screen's background work: some time after the start it checks for an app update.
 */
class MainVm : ViewModel() {
    val loadResult = MutableLiveData<AppUpdateInfo?>()

    fun load() {
        viewModelScope.launch {
            mainLoad()
            // Set on the main thread after mainLoad returns, so the update check waits for that
            // work.
            loadResult.value = AppConfig.updateInfo(true)
        }
    }
}
