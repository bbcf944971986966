/*
 * Returns a new PlaceholderDialog on each call, with no extra configuration.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import unnamed.PlaceholderDialog

object PlaceholderDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return PlaceholderDialog()
    }
}
