/*
 * Input-dialog callback that forwards whatever code was typed to bindSuperior unchanged.
 */
package com.brivaza.chatai.ui.activity

class InviteCodeInputAction(
    private val activity: UserInfoActivity
) : (String) -> Unit {
    override fun invoke(inviteCode: String) {
        activity.userInfoVm.bindSuperior(inviteCode)
    }
}
