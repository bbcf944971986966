/*
 * Sends a feedback report after a fixed three-second wait, but calls the network only when the
 * message's server and reason pass the checks below; otherwise it posts a success result without
 * reporting. Both paths end with finishLoading().
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.repo.net.NetRepo
import kotlinx.coroutines.delay
import unnamed.FeedBackVM
import java.util.concurrent.TimeUnit

suspend fun FeedBackVM.report(msg: ReportMessage, address: String) {
    delay(3000L)
    // Only report a new server once every two minutes, and only with a reason
    val json = msg.takeIf {
        !it.serverId.isNullOrBlank() && it.serverId != FeedBackVM.lastServerId && !it.reason.isNullOrBlank() &&
                System.currentTimeMillis() - FeedBackVM.lastReportTime >= TimeUnit.MINUTES.toMillis(2L)
    }?.toJson()
    if (json == null) {
        result.postValue(Rest.success("成功"))
    } else {
        // The throttle state is updated before the network call, so whatever the report returns
        // still blocks a retry for two minutes.
        FeedBackVM.lastReportTime = System.currentTimeMillis()
        FeedBackVM.lastServerId = msg.serverId
        result.postValue(NetRepo.instance.report(json, address))
    }
    finishLoading()
}
