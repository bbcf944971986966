/*
 * Builds and shows the delete-account input dialog, wiring its cancel and confirm callbacks; the
 * confirm text must match the phrase quoted in the message exactly.
 */
package com.brivaza.chatai.ui.activity

import unnamed.InputDialog

class ShowDeleteDialogAction(
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        InputDialog().apply {
            message = "如果您确定要注销账号，请在下边输入框内输入 “我确定要注销当前账号”。 请您谨慎操作"
            title = "请输入或取消"
            onCancel = CancelDeleteAction(this@ShowDeleteDialogAction.activity)
            onConfirm = ConfirmDeleteAction("我确定要注销当前账号", this@ShowDeleteDialogAction.activity)
        }.show(activity.supportFragmentManager, "delete_user_dialog")
    }
}
