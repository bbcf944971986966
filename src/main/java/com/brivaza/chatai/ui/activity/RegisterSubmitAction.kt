/*
 * Wraps RegisterActivity.submitRegistration as a no-argument function value.
 */
package com.brivaza.chatai.ui.activity

class RegisterSubmitAction(
    private val activity: RegisterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.submitRegistration()
    }
}
