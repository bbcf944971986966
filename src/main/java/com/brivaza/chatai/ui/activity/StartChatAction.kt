/*
 * Opens ChatActivity with the edit screen's current model, which is what tapping tvHome does.
 */
package com.brivaza.chatai.ui.activity

class StartChatAction(private val activity: AssistantFunctionalEditActivity) : () -> Unit {

    override fun invoke() {
        activity.run {
            ChatActivity.start(this, mModule)
        }
    }
}
