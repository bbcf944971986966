package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager

suspend fun loginByVerifyCode(phone: String, code: String, vm: LoginActivityVm) {
    val repo = NetRepo.instance ?: NetRepo(true).apply { NetRepo.instance = this }
    val rest = repo.loginByVerify(phone, code)
    // Saves the session before posting the result, so observers reacting to success find the user
    // stored.
    if (rest.isSuccess) {
        UserManager.saveUserInfo(rest.value!!)
    }
    vm.loginResult.k(rest)
    vm.stopLoading()
}
