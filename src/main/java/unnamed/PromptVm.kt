package unnamed

import androidx.lifecycle.MutableLiveData
import com.brivaza.chatai.model.PromptData

/**
 * The prompts of one discover tab.
 */
class PromptVm : BaseViewModel() {
    /**
     * Filled by whoever loads the tab; this class loads nothing itself.
     */
    val prompts = MutableLiveData<List<PromptData>>()
}
