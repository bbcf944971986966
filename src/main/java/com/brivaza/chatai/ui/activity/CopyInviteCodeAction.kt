/*
 * Function object that, when invoked, passes the activity to copyToClipboard.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.copyToClipboard

class CopyInviteCodeAction(
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        copyToClipboard(activity, "", null)
    }
}
