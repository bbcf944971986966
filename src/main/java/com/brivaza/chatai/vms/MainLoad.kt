/*
 * Suspends ten seconds, then refreshes AppConfig info with true.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.module.AppConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

suspend fun mainLoad() {
    delay(TimeUnit.SECONDS.toMillis(10))
    AppConfig.updateInfo(true)
}
