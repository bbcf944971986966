/*
 * Builds a dialog through MessageDialogFactory from the given TestActivity and two fixed text
 * arguments.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import unnamed.MessageDialogFactory

class MessageDialogItem(private val activity: TestActivity) : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return MessageDialogFactory.create(activity, "测试", "测试")
    }
}
