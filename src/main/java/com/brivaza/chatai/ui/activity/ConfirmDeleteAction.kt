/*
 * Confirm callback of the delete-account dialog: when the typed text equals confirmText and a user
 * is logged in, it deletes the account in a coroutine behind a loading dialog, otherwise it shows
 * an error toast.
 */
package com.brivaza.chatai.ui.activity

import androidx.lifecycle.lifecycleScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.sso.UserManager
import kotlinx.coroutines.launch
import unnamed.LoadingDialog

class ConfirmDeleteAction(
    private val confirmText: String,
    private val activity: UserInfoActivity
) : (String) -> Unit {
    override fun invoke(inputValue: String) {
        if (inputValue == confirmText) {
            if (UserManager.isLoggedIn()) {
                val loading = LoadingDialog.show(activity)
                activity.lifecycleScope.launch {
                    activity.deleteUser()
                    // allowingStateLoss lets the dismissal go through even if the activity saved
                    // its state while the request ran.
                    loading.dismissDialog(allowingStateLoss = true)
                }
            } else {
                activity.showToast("当前账号尚未登录")
            }
        } else {
            activity.showToast("输入出错")
        }
    }
}
