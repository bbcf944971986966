package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.showToast

class ClearAllAction(private val activity: FavoriteActivity) : () -> Unit {
    /**
     * Toast shows right after the clear is requested, not after it finishes.
     */
    override fun invoke() {
        activity.viewModel.clearAll()
        showToast(activity, "已清除")
    }
}
