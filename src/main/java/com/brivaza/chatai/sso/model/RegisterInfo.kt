/*
 * Checks registration input and returns a failure Rest for the first broken rule, or success
 * otherwise.
 */
package com.brivaza.chatai.sso.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.module.DeviceInfo

@Keep
class RegisterInfo(val phone: String, val code:String, val password: String, val nickName: String, val deviceInfo: DeviceInfo) {

    fun valid(): Rest<String> {
        // The whole string must be exactly 11 digits, so a plus sign or spaces fail.
        if (!"\\d{11}".toRegex().matches(phone)) {
            return Rest.createFailure(msg = "手机号长度不符合要求")
        }
        if (code.length<4 ) {
            return  Rest.createFailure(msg = "验证码不符合规则")
        }

        // Passwords must be 6 to 15 characters long.
        if (password.length < 6) {
            return Rest.createFailure(msg = "密码过短")
        }

        if (password.length > 15) {
            return Rest.createFailure(msg = "密码不能超过 15位")
        }
        if (nickName.length > 15 || nickName.length < 2) {
            return Rest.createFailure(msg = "昵称长度不符合要求")
        }
        return Rest.createSuccess("符合")
    }
}
