/*
 * Model list plus the timestamps that decide when to refetch it; isValid and needUpdate only read
 * loadTime and lastRefreshTime and never set them.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

import com.brivaza.base.utils.log
import com.brivaza.chatai.repo.net.model.ChatModel

import java.util.concurrent.TimeUnit

@Keep
class AiModelConfig(
    val list: List<AiModelInfo>, val model: ChatModel,
    val ratio: Int,
    var inited: Boolean = true
) {

    var loadTime: Long = 0
    var lastRefreshTime: Long = 0

    /**
     * Needs inited and a load under three days old; a loadTime of 0 gives a huge duration, so the
     * config is invalid.
     */
    fun isValid(): Boolean {
        val loadDuration = System.currentTimeMillis() - loadTime
        return inited && loadDuration < TimeUnit.DAYS.toMillis(3)
    }

    fun needUpdate(): Boolean {
        val loadDuration = System.currentTimeMillis() - lastRefreshTime
        // An invalid config refetches 30 s after lastRefreshTime, any other after 2 h; an invalid
        // config 10 s after a refresh gives false.
        val needFetch = if (!isValid() && loadDuration > 30_000) {
            true
        } else {
            loadDuration > TimeUnit.HOURS.toMillis(2)
        }
        if (needFetch) {
            log(this, "需要更新， valid=${isValid()}, loadDuration=${loadDuration}")
        } else {
            log(this, "无需更新， valid=${isValid()}, loadDuration=${loadDuration}")
        }
        return needFetch
    }

    companion object
}
