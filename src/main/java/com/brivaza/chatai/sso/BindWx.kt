package com.brivaza.chatai.sso

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.repo.net.NetRepo
import unnamed.LoginVm

/**
 * Posts the result before clearing loading on either outcome. Unlike loginWx, passes false for
 * syncEnabled.
 */
suspend fun bindWx(code: String, vm: LoginVm) {
    val resp = NetRepo.instance.bindWechat(code)

    if (resp.isSuccess) {
        // This assumes a success always carries a user. A null value throws here.
        val user = resp.value!!
        UserManager.updateUser(user, false)
        vm.loginResult.value = Rest.createSuccess(user)
    } else {
        vm.loginResult.value = Rest.createFailure(msg = resp.msg)
    }

    vm.loading.value = false

}
