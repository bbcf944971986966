/*
 * Fetches the cash-out balance and submits cash-out requests on viewModelScope, publishing each
 * Rest result to its own LiveData. Both paths reuse the shared NetRepo instance and create and
 * store one on first use.
 */
package com.brivaza.chatai.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.model.CashOutData
import com.brivaza.chatai.repo.net.NetRepo
import kotlinx.coroutines.launch
import unnamed.BaseViewModel

class CashOutVm : BaseViewModel() {
    var balance = 0.0
    val cashOutResult = MutableLiveData<Rest<Any>>()
    val balanceData = MutableLiveData<Rest<CashOutData>>()

    fun load() {
        startLoading()
        viewModelScope.launch {
            val repo = NetRepo.instance ?: NetRepo(true).also { NetRepo.instance = it }
            val result = repo.loadCashOutData()
            balanceData.value = result
            // Falls back to 0.0 when the result carries no value, for example a failed load.
            balance = result.value?.getValue() ?: 0.0
            finishLoading(true)

        }
    }

    /**
     * The result goes only to cashOutResult; balance stays unchanged here until another load()
     * runs.
     */
    fun cashOut(value: Double) {
        viewModelScope.launch {
            val repo = NetRepo.instance ?: NetRepo(true).also { NetRepo.instance = it }
            val result = repo.loadCashOut(value)
            cashOutResult.value = result
            finishLoading(true)
        }
    }

}
