/*
 * Returns a new EmptyDialog on each call, with nothing configured.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import unnamed.EmptyDialog

object EmptyDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return EmptyDialog()
    }
}
