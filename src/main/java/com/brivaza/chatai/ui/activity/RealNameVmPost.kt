package com.brivaza.chatai.ui.activity

import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager

suspend fun RealNameVm.postRealName(id: String, name: String) {
    val restResult = NetRepo.getInstance().realName(id, name)
    if (restResult.isSuccess) {
        UserManager.loadUserInfo()
    }

    // Refreshes user info only on success; the result is posted either way so observers also see
    // failures.
    resultLiveData.value = restResult
}
