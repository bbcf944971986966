/*
 * Function object that forwards each invocation to the given activity's login().
 */
package com.brivaza.chatai.ui.activity

class LoginClickAction(
    private val activity: LoginActivity
): () -> Unit {
    override fun invoke() {
        activity.login()
    }
}
