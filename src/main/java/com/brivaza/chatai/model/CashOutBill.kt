/*
 * A cash-out record whose status code maps to a label through the Status constants; the optional
 * remark and update time get fallbacks for display.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class CashOutBill(
    val status: Int,
    val amount: Float,
    val createTime: String,
    val remark: String?,
    val updateTime: String?,
) {
    fun statusStr():String {
        // Codes outside 0 to 3 give the unrecognized label.
        return when(status) {
            Status.INVALID -> {
                "已失效"
            }
            Status.SUCCESS -> {
                "成功"
            }
            Status.APPLYING -> {
                "审核中"
            }
            Status.FAIL -> {
                "审核失败"
            }
            else -> "未识别"
        }
    }

    fun safeRemark() = remark ?: "暂无"
    /**
     * A missing update time shows the creation time.
     */
    fun safeUpdateTime() = updateTime ?: createTime

    companion object Status {
        const val INVALID = 0
        const val SUCCESS = 1
        const val APPLYING = 2
        const val FAIL = 3
    }
}
