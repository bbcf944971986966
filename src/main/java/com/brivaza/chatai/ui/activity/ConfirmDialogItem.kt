/*
 * Builds a fresh ConfirmDialog with its message, title and both buttons set.
 */
package com.brivaza.chatai.ui.activity

import android.graphics.Color
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.ui.dialogs.ConfirmDialog

object ConfirmDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        val dialog = ConfirmDialog()
        dialog.message = "测试"
        dialog.title = "测试"
        // Only the right button gets a custom text color, which is red here.
        dialog.configRightButton("测试", textColor = Color.RED)
        dialog.configLeftButton("算了")
        return dialog
    }
}
