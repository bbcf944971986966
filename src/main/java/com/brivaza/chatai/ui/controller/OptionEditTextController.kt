/*
 * Single-line text editor for an EditOptionValue that follows the same pattern as the multi-line
 * controller. A watcher mirrors the text into optionValue.value and colours tvClear by emptiness.
 * The field is prefilled with option.example, and taps on tvClear go to OptionClickListener with
 * this controller.
 */
package com.brivaza.chatai.ui.controller

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.base.utils.resolveColorAttr
import com.brivaza.chatai.databinding.ItemOptionalEditSingleTextBinding
import com.brivaza.chatai.model.EditOptionValue
import com.evrato.deep.R

class OptionEditTextController(
    val optionValue: EditOptionValue,
    val parent: ViewGroup
) {
    val vb: ItemOptionalEditSingleTextBinding by lazy {
        val inflater = LayoutInflater.from(parent.context)
        ItemOptionalEditSingleTextBinding.inflate(inflater, parent, false)
    }

    init {
        //编辑框数据回显
        val optionEdit = vb.etOptionValue
        // parent is kept as a property so the watcher can resolve the theme colour from its
        // context.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(value: Editable?) {
                optionValue.value = value?.toString()
                // For example, after typing "a" the length is 1 and tvClear gets colorPrimary;
                // after deleting it the length is 0 and it turns grey.
                if ((optionValue.value?.length ?: 0) > 0) {
                    vb.tvClear.setTextColor(resolveColorAttr(R.attr.colorPrimary, parent.context))
                } else {
                    vb.tvClear.setTextColor(0xFF999999.toInt())
                }
            }
        }
        optionEdit.addTextChangedListener(textWatcher)

        val option = optionValue.option
        vb.tvOptionTitle.text = option.title
        // Set after the watcher is attached, so the initial example is stored in value and already
        // colours tvClear.
        vb.etOptionValue.setText(option.example)

        vb.tvClear.setOnClickListener(OptionClickListener(this))
    }
}
