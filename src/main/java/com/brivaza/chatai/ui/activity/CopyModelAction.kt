/*
 * Copies the current model of the activity, turned into JSON, to the clipboard with the message
 * "复制成功"; the edit screen's copy button does the same.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.toJson

class CopyModelAction(private val activity: AssistantFunctionalEditActivity) : () -> Unit {
    override fun invoke() {
        activity.run {
            copyToClipboard(this, mModule.toJson(), "复制成功")
        }
    }
}
