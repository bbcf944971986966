/*
 * Keeps the editor's latest module state in moduleList and publishes it through modules; load
 * starts loadModuleList in the view model's scope, and postState takes each new state.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.vms.ModuleListState
import com.brivaza.chatai.vms.loadModuleList
import kotlinx.coroutines.launch

/**
 * The home list editor's modules: loads them by type (1 writers, 2 assistants), republishes each
 * change and saves the chosen ids.
 */
class MyModuleEditVM : ViewModel() {
    val modules = MutableLiveData<ModuleListState>()
    var moduleList: ModuleListState? = null
        private set
    val maxCount = 6

    fun load(type: Int) {
        viewModelScope.launch { loadModuleList(type) }
    }

    fun postState(state: ModuleListState) {
        moduleList = state
        // moduleList is set at once while postValue delivers later, so save sees a new state
        // before observers do.
        modules.postValue(state)
    }

    fun updateModules(state: ModuleListState) = postState(state)

    fun save(context: Context, type: Int): Boolean {
        // Returns false without a toast while no state has been posted yet.
        val ids = moduleList?.items()?.map { it.id } ?: return false
        // Type 1 saves writers; any other type saves assistants.
        val saved = if (type == 1) AiModuleFactory.saveWriters(ids) else AiModuleFactory.saveAssistants(ids)
        context.showToast(if (saved) "保存成功" else "保存失败")
        return saved
    }
}
