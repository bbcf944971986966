/*
 * Models one generated image's URLs and status, and maps them to a Rest success or a user-facing
 * failure.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest

@Keep
data class PaintImageCellResp(val originUrl: String?, val thumbUrl: String?, val status: Int) {

    companion object {
        const val STATUS_FAIL = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_ILLEGAL = 2
        const val CODE_WAIT = 1001
        const val CODE_WORK = 1002
    }

    /**
     * Checks run in order, so an illegal status wins even when URLs exist; one non-empty URL of
     * either kind suffices for success.
     */
    fun getRest(): Rest<PaintImageCellResp> {
        return when {
            status == STATUS_ILLEGAL -> Rest.createFailure(msg = "生成图片有违规内容，不予展示")
            status == STATUS_FAIL -> Rest.createFailure(msg = "生成失败")
            originUrl.isNullOrEmpty() && thumbUrl.isNullOrEmpty() -> Rest.createFailure(msg = "生成失败")
            else -> Rest.success(this)
        }
    }
}
