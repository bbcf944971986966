package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.base.ui.activity.loadDataInternal
import com.evrato.deep.ApkFileInfo
import kotlinx.coroutines.launch

/**
 * Copies an APK opened from outside into the cache and reads its package information.
 */
class InstallWechatApkVm : BaseViewModel() {
    val parseResult = MutableLiveData<Rest<ApkFileInfo>>()

    fun loadData(uri: Uri) {
        // This runs in viewModelScope, so an unfinished parse is cancelled when the view model is
        // cleared.
        viewModelScope.launch { loadDataInternal(uri) }
    }
}
