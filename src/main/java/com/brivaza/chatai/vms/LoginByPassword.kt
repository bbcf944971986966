/*
 * Logs in by phone and password, stores the user on success, then reports the result to the given
 * LoginVm.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import unnamed.LoginVm

suspend fun loginByPassword(phone: String, pw: String, vm: LoginVm) {
    val repo = NetRepo.instance ?: NetRepo(true).apply { NetRepo.instance = this }
    val rest = repo.loginByPassword(phone, pw)
    if (rest.isSuccess) {
        UserManager.updateUser(rest.value!!)
    }
    // Posted after the user update, so observers see the stored user.
    vm.loginResult.postValue(rest)
    vm.finishLoading()
}
