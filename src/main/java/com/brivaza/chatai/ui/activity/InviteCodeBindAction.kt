/*
 * Passes the code fixed at construction to the view model's bindSuperior.
 */
package com.brivaza.chatai.ui.activity

class InviteCodeBindAction(
    private val activity: UserInfoActivity,
    private val code: String
) : () -> Unit {
    override fun invoke() {
        activity.userInfoVm.bindSuperior(code)
    }
}
