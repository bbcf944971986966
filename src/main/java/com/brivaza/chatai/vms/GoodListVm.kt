/*
 * Fetches the goods list on the view model's coroutine scope and publishes every result, success
 * or failure, to goodsData between the base class's loading calls.
 */
package com.brivaza.chatai.vms

import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.log
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.GoodsBean
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData

class GoodListVm : BaseViewModel() {
    val goodsData = MutableLiveData<Rest<List<GoodsBean>>>()

    fun loadGoods() {
        startLoading()

        viewModelScope.launch {
            // Reuses the shared NetRepo, creating and storing one with true only when none is set
            // yet.
            val repo = NetRepo.instance ?: NetRepo(true).apply {
                NetRepo.instance = this
            }
            val r = repo.getGoodList()
            // Assigned even on failure, so observers also see failed results.
            goodsData.value = r
            finishLoading(r.isSuccess)

            log("result=${r.isSuccess}")
        }
    }
}
