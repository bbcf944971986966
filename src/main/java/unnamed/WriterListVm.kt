package unnamed

import androidx.lifecycle.MutableLiveData
import com.brivaza.chatai.model.WriterListItem

/**
 * The rows of the writer tab.
 */
class WriterListVm : BaseViewModel() {
    /**
     * Has no value until first set, so observers are not called before that.
     */
    val groups = MutableLiveData<List<WriterListItem>>()
}
