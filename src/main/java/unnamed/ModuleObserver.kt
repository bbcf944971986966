package unnamed

import androidx.lifecycle.Observer
import com.brivaza.chatai.ui.activity.MyFunctionalListEditActivity
import com.brivaza.chatai.vms.ModuleListState

/**
 * Splits the editor's modules into the added grid and the not-added grid.
 */
class ModuleObserver(
    private val added: BinderAdapter<FunctionalEditItem<*>>,
    private val notAdded: BinderAdapter<FunctionalEditItem<*>>,
    private val activity: MyFunctionalListEditActivity
) : Observer<ModuleListState> {
    override fun onChanged(value: ModuleListState) {
        added.submitList(value.items())
        // The not-added grid is every module in the full list that is not selected.
        notAdded.submitList(value.all.filter { !it.selected })
    }
}
