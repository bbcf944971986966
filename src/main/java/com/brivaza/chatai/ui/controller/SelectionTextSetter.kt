/*
 * Callback of (position, text) that puts the text into the controller's spinner field, which its
 * watcher then copies into the option value.
 */
package com.brivaza.chatai.ui.controller

class SelectionTextSetter(val controller: OptionEditSelectionController) : (Int, String) -> Unit {
    /**
     * position is ignored; only the text is shown.
     */
    override fun invoke(position: Int, data: String) {
        controller.vb.optionalSpinner.text = data
    }

}
