/*
 * Supplies an ActionDialog with its button label and title set and a click handler that does
 * nothing.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import unnamed.ActionDialog

object ActionDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return ActionDialog().apply {
            buttonText = "测试"
            title = "标题"
            onClick = {}
        }
    }
}
