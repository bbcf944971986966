/*
 * Callback run when the delete-account dialog is cancelled; it only shows a cancellation toast.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.showToast

class CancelDeleteAction(
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        activity.showToast("已取消")
    }
}
