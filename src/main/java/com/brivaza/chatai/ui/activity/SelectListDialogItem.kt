/*
 * Builds a SelectListDialog from two fixed entries and a title, and its onChange callback ignores
 * both selection arguments.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.ui.dialogs.SelectListDialog

object SelectListDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return SelectListDialog.create(
            listOf("测试1", "测试1"),
            "标题",
            onChange = { index, _ -> }
        )
    }
}
