package unnamed

import androidx.lifecycle.MutableLiveData
import com.brivaza.base.bean.Rest

/**
 * The report of an answer ([report]): its [result], and what the last report sent was.
 */
class FeedBackVM : BaseViewModel() {
    val result = MutableLiveData<Rest<*>>()

    companion object {
        // These companion fields outlive any one view model, and so any one screen.
        var lastServerId: String? = null
        var lastReportTime = 0L
    }
}
