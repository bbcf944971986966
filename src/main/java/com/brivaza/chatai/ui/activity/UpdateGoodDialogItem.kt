/*
 * Returns a new UpdateGoodDialog on each call, with no extra setup.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog

object UpdateGoodDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return UpdateGoodDialog()
    }
}
