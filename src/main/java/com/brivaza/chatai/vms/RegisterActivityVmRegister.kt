/*
 * Sends the registration and saves the returned user locally on success. It then posts the result
 * and ends loading either way.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.sso.model.RegisterInfo

/**
 * 注册
 */
suspend fun RegisterActivityVm.register(regInfo: RegisterInfo) {
    val r = NetRepo.instance.register(regInfo)
    if (r.isSuccess) {
        // 保存用户信息在本地
        UserManager.updateUser(r.value!!, true)
    }
    result.value = r
    finishLoading(null)
}
