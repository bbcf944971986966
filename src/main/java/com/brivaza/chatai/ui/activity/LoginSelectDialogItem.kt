/*
 * Returns a new LoginSelectDialog on each call, with no extra setup.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog

object LoginSelectDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return LoginSelectDialog()
    }
}
