package com.brivaza.chatai.ui.controller

import android.view.View

/**
 * The clear label of a text option: empties its input, which also clears the option's value.
 */
class OptionClickListener private constructor(private val action: () -> Unit) : View.OnClickListener {

    /**
     * One constructor per controller, each emptying that controller's own field.
     */
    constructor(controller: OptionEditTextAreaController) : this({ controller.vb.optionValue.setText("") })

    constructor(controller: OptionEditTextController) : this({ controller.vb.etOptionValue.setText("") })

    /**
     * The clicked view is not used; the action was fixed when the listener was built.
     */
    override fun onClick(v: View) {
        action()
    }
}
