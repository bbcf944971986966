package com.brivaza.chatai.core.const_

/**
 * Selects how a connection verifies the server; the enum is named by each UriConfig in BaseUrl.
 */
enum class CertType {
    //信任服务器
    TRUST_HOST,

    //普通
    NORMAL,

    //双向
    TOW_WAY
}
