/*
 * Checks the form with RegisterInfo.valid() on the calling thread and shows its message as a toast
 * when it fails; only a form that passes starts the loading state and launches register(info) in
 * viewModelScope.
 */
package com.brivaza.chatai.vms

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.model.RegisterInfo
import kotlinx.coroutines.launch
import unnamed.BaseViewModel

/**
 * Registration: checks the form, then creates the account, which logs it in.
 */
class RegisterActivityVm : BaseViewModel() {
    val result = MutableLiveData<Rest<UserInfo>>()

    fun register(context: Context, info: RegisterInfo) {
        val check = info.valid()
        if (!check.isSuccess) {
            context.showToast(check.msg)
            return
        }
        startLoading()
        viewModelScope.launch { register(info) }
    }
}
