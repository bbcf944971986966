package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

/**
 * 提交任务的响应结果
 */

@Keep
data class PaintCommitResp(val id: Long, val status: String)
