/*
 * Callback that launches clearAll in the favorites view model's scope and shows a toast at once,
 * before the clear finishes.
 */
package com.brivaza.chatai.ui.activity

import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.vms.clearAll
import kotlinx.coroutines.launch

class ClearAllAction(private val activity: FavoriteActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.run { viewModelScope.launch { clearAll() } }
        activity.showToast("已清除")
    }
}
