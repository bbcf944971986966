/*
 * Callback that sends the stored address to sendEmail from the customer screen.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.utils.sendEmail

class SendEmailAction(private val activity: CustomerActivity, private val email: String) :
    () -> Unit {
    override fun invoke() {
        sendEmail(activity, email)
    }
}
