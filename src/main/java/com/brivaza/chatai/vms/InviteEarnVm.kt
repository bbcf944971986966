/*
 * Fetches invited-user data on the view model's scope and exposes it through invitedData,
 * bracketing the request with startLoading and finishLoading.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.model.InvitedData
import com.brivaza.chatai.repo.net.NetRepo
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData

class InviteEarnVm : BaseViewModel() {
    val invitedData: MutableLiveData<InvitedData> = MutableLiveData()

    fun loadInvitedData() {
        viewModelScope.launch {
            startLoading()
            // Reuses the shared NetRepo, creating and storing one with true when none exists.
            val repo = NetRepo.instance ?: NetRepo(true).apply {
                NetRepo.instance = this
            }
            val r = repo.getInvitedData()
            // Failures leave invitedData unchanged; on success the value is asserted non-null.
            if (r.isSuccess) {
                invitedData.value = r.value!!
            }

            finishLoading(r.isSuccess)
        }
    }
}
