/*
 * Report payload that is serialized to JSON; @Keep stops code shrinking from stripping it, and
 * valid() requires non-blank question and answer.
 */
package com.brivaza.chatai.ui.activity

import androidx.annotation.Keep

@Keep
class ReportMessage(
    val serverId: String?,
    val req: String,
    val resp: String,
    var reason: String? = null,
) {

    fun display(): String {
        return "Q:\t${req}\n\nA:\t${resp}"
    }

    fun valid(): Boolean {
        return req.isNotBlank() && resp.isNotBlank()
    }
}
