/*
 * Builds a new ActivityBoundDialog for the given TestActivity every time it is invoked.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import unnamed.ActivityBoundDialog

class ActivityBoundDialogItem(private val activity: TestActivity) : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return ActivityBoundDialog(activity)
    }
}
