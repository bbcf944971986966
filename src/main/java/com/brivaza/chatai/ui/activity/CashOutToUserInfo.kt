/*
 * Callable that, when invoked, opens UserInfoActivity from the cash-out screen through
 * openActivity.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.openActivity

class CashOutToUserInfo(private val activity: CashOutActivity) : () -> Unit {
    override fun invoke() {
        activity.openActivity(
            UserInfoActivity::class.java,
        )
    }

}
