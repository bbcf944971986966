/*
 * Builds a SliderDialog with value 40 and refreshes its view only while it is attached and its
 * state is not yet saved.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.base.ui.base.BaseDialog
import unnamed.SliderDialog

object SliderDialogItem : () -> BaseDialog<*> {
    override fun invoke(): BaseDialog<*> {
        return SliderDialog().apply {
            value = 40
            if (isAdded && !isStateSaved) {
                updateView()
            }
        }
    }
}
