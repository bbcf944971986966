/*
 * Logs in through loginByWx and stores a successful user through UserManager with syncEnabled left
 * at its true default. It then posts success or the failure message, and clears loading last.
 */
package com.brivaza.chatai.sso

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.NetRepo
import unnamed.LoginVm

suspend fun loginWx(code: String, device: DeviceInfo, vm: LoginVm) {
    val resp = NetRepo.instance.loginByWx(code, device)
    if (resp.isSuccess) {
        val user = resp.value!!
        UserManager.updateUser(user)
        vm.loginResult.value = Rest.createSuccess(user)
    } else {
        vm.loginResult.value = Rest.createFailure(msg = resp.msg)
    }

    vm.loading.value = false

}
