/*
 * Binds a phone number through a shared network repository that is created on first use, and
 * stores the returned user only on success. It then ends loading and publishes the result in
 * either case.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import unnamed.BindPhoneVm

// 绑定手机号，成功后保存用户信息
suspend fun BindPhoneVm.bind(phone: String, code: String, password: String) {
    val netRepo = (NetRepo.instance ?: NetRepo(true).also {
        NetRepo.instance = it
    })
    val res = netRepo.bindPhone(phone, code, password)
    if (res.isSuccess) {
        UserManager.updateUser(res.value!!, true)
    }
    finishLoading(null)
    resultState.postValue(res)
}
