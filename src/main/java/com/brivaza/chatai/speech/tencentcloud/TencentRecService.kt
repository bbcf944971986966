/*
 * Holds the cloud ASR client and the language-to-engine table. The client is built once, on first
 * access, from decoded credentials, an endpoint resolved through ServerAddress and a fixed region.
 * Plain HTTP is chosen whenever ServerAddress.value is set.
 */
package com.brivaza.chatai.speech.tencentcloud

import com.brivaza.base.net.ServerAddress
import com.brivaza.base.util.Secrets
import com.brivaza.chatai.speech.Language
import com.tencentcloudapi.asr.v20190614.AsrClient
import com.tencentcloudapi.common.Credential
import com.tencentcloudapi.common.profile.ClientProfile
import com.tencentcloudapi.common.profile.HttpProfile

class TencentRecService {
    val asrClient by lazy {
        // 实例化一个密钥对象，参数是 SecretId 和 SecretKey
        val cred = Credential(Secrets.decode("", 30.toByte()), Secrets.decode("", 30.toByte()))
        // 实例化一个client配置对象，可以指定超时时间等配置
        val clientProfile = ClientProfile()
        val httpProfile = HttpProfile()
        httpProfile.endpoint = ServerAddress.endpoint("asr.tencentcloudapi.com")
        if (ServerAddress.value != null) httpProfile.protocol = HttpProfile.REQ_HTTP
        clientProfile.setHttpProfile(httpProfile)
        // 第一个参数是地域，第三个参数是clientProfile
        AsrClient(cred, "ap-beijing", clientProfile)
    }

    fun getEngineType(language: Language): String? {
        // Only AUTO, ZH and JA map to an engine; every other language returns null, which callers
        // treat as unsupported.
        val engineType = when (language) {
            Language.AUTO -> ""
            Language.ZH -> ""
            Language.JA -> ""
            else -> null
        }
        return engineType
    }
}
