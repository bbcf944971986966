/*
 * Callable bound to one history row that passes that row's ModelHistory to the view model's
 * delete.
 */
package com.brivaza.chatai.ui.activity

import unnamed.ModelHistory

class ChatModelHistoryDeleteAction(
    private val activity: ChatModelHistoryActivity,
    private val data: ModelHistory
) : () -> Unit {
    override fun invoke() {
        activity.vm.delete(data)
    }
}
