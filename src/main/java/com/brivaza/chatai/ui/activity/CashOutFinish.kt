/*
 * Callable that reports RESULT_OK to the caller and then closes the cash-out screen.
 */
package com.brivaza.chatai.ui.activity

import android.app.Activity

class CashOutFinish(private val activity: CashOutActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}
