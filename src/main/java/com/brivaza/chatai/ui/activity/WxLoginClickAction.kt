/*
 * Function object that forwards each invocation to the given activity's showWxLogin().
 */
package com.brivaza.chatai.ui.activity

class WxLoginClickAction(
    private val activity: LoginActivity
): () -> Unit {
    override fun invoke() {
        activity.showWxLogin()
    }
}
