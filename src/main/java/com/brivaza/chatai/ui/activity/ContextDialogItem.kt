/*
 * Creates a new ContextDialog for the given TestActivity on each invoke.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import unnamed.ContextDialog

class ContextDialogItem(private val activity: TestActivity) : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return ContextDialog(activity)
    }
}
