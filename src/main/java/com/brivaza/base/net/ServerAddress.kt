package com.brivaza.base.net

/**
 * The one setting that points every address the app builds at a server of this machine: the
 * system property `deep.server` (for example `http://127.0.0.1:8080/`), set by the tests and the
 * start. Unset, addresses stay as the code names them.
 */
object ServerAddress {
    var value: String? = System.getProperty("deep.server")

    /**
     * Where each host the app names lives on the server; an address keeps its path after it.
     */
    private val prefixes = mapOf(
        "ai.api.service.example" to "api/",
        "ai.service.example" to "common/",
        "paint.api.service.example" to "paint/",
        "cdn.config.example" to "cdn/",
        "www.qq.com" to "time/qq",
        "www.baidu.com" to "time/baidu",
        "asr.tencentcloudapi.com" to "",
        "192.168.1.5:8016" to "api/",
        "192.168.2.183:8019" to "paint/",
    )

    /**
     * [url] moved onto the set server, or unchanged when no server is set or it is on it already.
     */
    fun rewrite(url: String): String {
        val root = value ?: return url
        // This check keeps an address already on the server from getting its prefix a second time.
        if (url.startsWith(root)) return url
        val rest = url.substringAfter("://")
        val host = rest.substringBefore('/')
        val path = rest.substringAfter('/', "")
        return root.trimEnd('/') + "/" + prefixes.getOrElse(host) { "$host/" } + path
    }

    /**
     * host:port of the set server, for clients that take an endpoint instead of a URL.
     */
    fun endpoint(host: String): String = value?.substringAfter("://")?.trimEnd('/') ?: host
}
