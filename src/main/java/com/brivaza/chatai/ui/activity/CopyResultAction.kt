package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.model.WriterModel
import unnamed.NoArgFunction

class CopyResultAction(
    private val activity: WriterActivity,
    private val functional: WriterModel
) : NoArgFunction<Unit> {
    /**
     * Copies the generated text, if there is one, and shows the "复制成功" toast.
     */
    override fun invoke() {
        copyToClipboard(activity, activity.writerVm.getResponseText() ?: return, "复制成功")
    }
}
