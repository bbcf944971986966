/*
 * Exposes the current user's superior, the account whose id is stored as invitedById, as LiveData.
 * It also binds an invitation code, logs out and refreshes the user through NetRepo and
 * UserManager. superiorInfo is fed by UserManager.userLiveData through UserInfoObserver, and
 * loadSuperior also writes it directly. All network calls run in viewModelScope.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.App
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.SimpleUserInfo
import com.brivaza.chatai.sso.UserManager
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.UserInfoObserver

class UserInfoVm : BaseViewModel() {

    /**
     * A null value means there is no superior. When the lookup in loadSuperior fails, the value
     * holds a SimpleUserInfo that carries only the id.
     */
    val superiorInfo = MediatorLiveData<SimpleUserInfo?>().apply {
        addSource(UserManager.userLiveData, UserInfoObserver(this@UserInfoVm))
    }

    fun bindSuperior(code: String) {
        val invitedById = UserManager.currentUser?.invitedById
        // Both null and 0 mean that no code is bound yet. Any other id blocks a second binding
        // before the loading state starts.
        if (invitedById != null && invitedById != 0L) {
            App.instance.showToast("已绑定过邀请码，无法再绑定.")
            return
        }
        startLoading()
        viewModelScope.launch {
            val result = NetRepo.instance.bindSuperior(code)
            if (!result.isSuccess) {
                App.instance.showToast(result.msg)
            } else {
                // The cached user is updated first so that loadSuperior reads the new invitedById.
                // If no user is cached, no update or reload happens, but the success toast still
                // shows.
                UserManager.currentUser?.let {
                    it.invitedById = result.value?.invitedById
                    UserManager.updateUser(it, false)
                    loadSuperior()
                }
                App.instance.showToast("绑定成功")
            }
            finishLoading(result.isSuccess)
        }
    }

    fun loadSuperior() {
        val invitedById = UserManager.currentUser?.invitedById
        if (invitedById != null && invitedById != 0L) {
            viewModelScope.launch {
                val response = NetRepo.instance.getOtherUserInfo(invitedById)
                if (response.isSuccess) {
                    superiorInfo.value = response.value!!
                } else {
                    superiorInfo.value = SimpleUserInfo(id = invitedById)
                }
            }
        } else {
            superiorInfo.value = null
        }
    }

    fun logout() {
        viewModelScope.launch {
            val result = NetRepo.instance.logout()
            if (!result.isSuccess) {
                // Only a cancelled request stops the logout. Any other failure still clears the
                // local session through UserManager.logout.
                if (result.isCancel) {
                    App.instance.showToast("已取消")
                    return@launch
                }
            }
            UserManager.logout()
            finishLoading()
        }
    }

    fun refreshUser() {
        viewModelScope.launch {
            UserManager.refreshUser()
        }
    }

}
