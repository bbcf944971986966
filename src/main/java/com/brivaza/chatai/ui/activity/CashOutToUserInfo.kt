package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.launchActivity

/**
 * Click action that opens the user info screen from the cash-out screen.
 */
class CashOutToUserInfo(private val activity: CashOutActivity) : () -> Unit {
    override fun invoke() {
        activity.launchActivity(
            UserInfoActivity::class.java,
        )
    }

}
