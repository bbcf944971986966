/*
 * Wraps a reply status code and an optional message, with checks that group the four codes.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
data class ReceiveData(val replyStatus: Int, val message: ReceiveMessage?) {
    companion object {
        const val LOADING = 0
        const val PROCESSING = 1
        const val SUCCESS = 2
        const val FAIL = 3
    }

    /**
     * Processing also counts as loading; an unknown code makes isLoading and isComplete both
     * false.
     */
    val isLoading: Boolean
        get() = replyStatus == LOADING || replyStatus == PROCESSING

    /**
     * 只包含成功和失败的情况
     */
    val isComplete: Boolean
        get() = replyStatus == SUCCESS || replyStatus == FAIL

    val isSuccess: Boolean
        get() = replyStatus == SUCCESS

}
