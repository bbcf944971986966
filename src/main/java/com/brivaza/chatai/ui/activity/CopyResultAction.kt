package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.model.WriterModel
import unnamed.NoArgFunction

class CopyResultAction(
    private val activity: WriterActivity,
    private val functional: WriterModel
) : NoArgFunction {
    /**
     * Copies the whole model as JSON, not just the generated text, and shows the "复制成功" toast.
     */
    override fun invoke() {
        copyToClipboard(activity, functional.toJson(), "复制成功")
    }
}
