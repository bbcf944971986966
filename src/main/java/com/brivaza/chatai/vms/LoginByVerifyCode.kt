/*
 * Logs in by phone and verification code, stores the user on success, then reports the result to
 * the given LoginVm.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import unnamed.LoginVm

suspend fun loginByVerifyCode(phone: String, code: String, vm: LoginVm) {
    val repo = NetRepo.instance ?: NetRepo(true).apply { NetRepo.instance = this }
    val rest = repo.loginByVerify(phone, code)
    if (rest.isSuccess) {
        UserManager.updateUser(rest.value!!)
    }
    // Posted after the user update, so observers see the stored user.
    vm.loginResult.postValue(rest)
    vm.finishLoading()
}
