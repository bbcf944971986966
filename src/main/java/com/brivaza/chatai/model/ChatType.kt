/*
 * Chat kinds with a numeric id and a name; WRITER adds a guide string resource and role text,
 * while ALL_ROUND leaves both null.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

import com.evrato.deep.R

@Keep
enum class ChatType(val chatId:Int,
                    val displayName:String,
                    val guideMsg: Int? = null,
                    val role: String? = null) {
    ALL_ROUND(1, displayName = "全能AI"),
    WRITER(9,displayName = "创作",
        guideMsg = R.string.writer,
        role = "你是一个智能创作助手");

    companion object
}
