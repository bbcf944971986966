/*
 * Holds one decoded stream event: its text and a code marking it as data, an error or the end.
 */
package com.brivaza.chatai.repo.net

import androidx.annotation.Keep

@Keep
data class SseChunk(
    val result: String,
    val code: Int
) {
    override fun toString(): String {
        return "code=${code}, result=${result}"
    }

    companion object {
        const val CODE_CHUNK = 0 //正常数据
        const val CODE_FAIL = 1 //错误
        const val CODE_END = 2 //结束
    }
}
