package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The rows of the assistant tab; filled by its load().
 */
class AssistantListVm : ViewModel() {
    /**
     * Text and painter rows share this one list, so its element type is left open.
     */
    val assistantList = MutableLiveData<List<AssistantWrapper<*>>>()
}
