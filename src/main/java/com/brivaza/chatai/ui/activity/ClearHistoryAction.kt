/*
 * Clears the chat history for the screen's current model, and does nothing when none is set.
 */
package com.brivaza.chatai.ui.activity

class ClearHistoryAction(private val activity: PaintActivity) : () -> Unit {

    override fun invoke() {
        activity.vm.model?.let { activity.vm.clearHistory(it) }
    }

}
