/*
 * Lists the server environments the app can target. Each one bundles three endpoint configurations
 * (API, common and paint) with a certificate mode, plus a display description.
 */
package com.brivaza.chatai.core.const_

import unnamed.UriConfig

/**
 * Each endpoint carries its own CertType, so one environment can mix modes. For example, ONLINE
 * uses TOW_WAY for API and paint but NORMAL for common.
 */
enum class BaseUrl(val apiUri: UriConfig, val commonUri: UriConfig, val paintUri: UriConfig, val desc: String) {
    /**
     * LOCAL uses plain http, with NORMAL for the API endpoint and TRUST_HOST for the common and
     * paint endpoints.
     */
    LOCAL(
        UriConfig("http://192.168.1.5:8016/deep_dev/", CertType.NORMAL),
        UriConfig("http://192.168.1.5:8016/deep_dev/", CertType.TRUST_HOST),
        UriConfig("http://192.168.2.183:8019/drawing_dev/", CertType.TRUST_HOST),
        "本地测试"//可以ＩＰ访问的
    ),

    ONLINE(
        UriConfig("https://ai.api.service.example/", CertType.TOW_WAY),
        UriConfig("https://ai.service.example/", CertType.NORMAL),
        UriConfig("https://paint.api.service.example/", CertType.TOW_WAY),
        "线上正式"
    ),

    ONLINE_DEV(
        UriConfig("https://ai.api.service.example/deep_dev/", CertType.TOW_WAY),
        UriConfig("https://ai.service.example/deep_dev/", CertType.NORMAL),
        UriConfig("https://paint.api.service.example/", CertType.TOW_WAY),
        "线上测试"
    );
}
