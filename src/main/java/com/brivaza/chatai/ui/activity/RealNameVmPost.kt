/*
 * Sends the real-name check through NetRepo, refreshes the signed-in user only on success, then
 * always publishes the result to resultLiveData.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import unnamed.RealNameVm

suspend fun RealNameVm.postRealName(id: String, name: String) {
    val restResult = NetRepo.instance.realName(id, name)
    if (restResult.isSuccess) {
        UserManager.refreshUser()
    }

    resultLiveData.value = restResult
}
