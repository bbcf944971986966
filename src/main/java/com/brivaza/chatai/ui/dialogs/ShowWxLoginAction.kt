/*
 * Wraps a LoginSelectDialog as a no-argument callback that calls its showWxLogin method.
 */
package com.brivaza.chatai.ui.dialogs

class ShowWxLoginAction(private val dialog: LoginSelectDialog) : () -> Unit {
    override fun invoke() {
        dialog.showWxLogin()
    }

}
