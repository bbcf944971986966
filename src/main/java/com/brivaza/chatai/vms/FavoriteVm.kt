/*
 * Holds the favorites list for a screen and keeps it in step with the database. load replaces the
 * in-memory list and publishes that same list object. delete removes one entry from the database
 * and then from the list, and posts its former index so the adapter applies one removal rather
 * than a reload.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.viewModelScope
import com.brivaza.base.ui.adapter.AdapterDataAction
import androidx.lifecycle.MutableLiveData
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.App
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import kotlinx.coroutines.launch
import unnamed.AdapterChange
import unnamed.BaseViewModel

class FavoriteVm : BaseViewModel() {
    val favoritesLiveData = MutableLiveData<List<FavoriteEntry>>()
    val actionLiveData = MutableLiveData<AdapterChange<FavoriteEntry>>()
    var favorites = ArrayList<FavoriteEntry>()
    fun load() {
        startLoading()

        viewModelScope.launch {
            val repo = ChatDbRepo.instance
            val result = repo.database.favoriteDao().query()
            favorites.clear()
            favorites.addAll(result)
            favoritesLiveData.value = favorites
            finishLoading(true)
        }
    }

    fun delete(data: FavoriteEntry) {
        viewModelScope.launch {
            val result = ChatDbRepo.instance.deleteFavorite(data)
            if (!result) {
                App.instance.showToast("删除失败")
            } else {
                // The index is read before removal because the adapter needs the entry's old
                // position; an entry missing from the list posts nothing but still shows success.
                val index = favorites.indexOf(data)
                if (index != -1) {
                    favorites.remove(data)
                    actionLiveData.postValue(
                        AdapterChange(
                            AdapterDataAction.REMOVE,
                            data,
                            index
                        )
                    )
                }
                App.instance.showToast("成功")
            }

        }

    }
}
