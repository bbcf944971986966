/*
 * Multi-line text editor for an EditOptionValue. A watcher stores the text in optionValue.value on
 * every change and recolors the clear control: primary colour when there is text, grey when there
 * is none. The field starts with option.example, and OptionClickListener, given this controller,
 * handles taps on clear.
 */
package com.brivaza.chatai.ui.controller

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.base.utils.resolveColorAttr
import com.brivaza.chatai.databinding.ItemOptionalEditMultiTextBinding
import com.brivaza.chatai.model.EditOptionValue
import com.evrato.deep.R

class OptionEditTextAreaController(
    val optionValue: EditOptionValue,
    parent: ViewGroup
) {
    val vb: ItemOptionalEditMultiTextBinding by lazy {
        val inflater = LayoutInflater.from(parent.context)
        ItemOptionalEditMultiTextBinding.inflate(inflater, parent, false)
    }

    init {
        //编辑框数据回显
        val optionEdit = vb.optionValue
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // value is updated first, because the colour check below reads value and not the
            // Editable.
            override fun afterTextChanged(value: Editable?) {
                optionValue.value = value?.toString()
                // Null or zero-length text counts as empty, so clear turns grey.
                if ((optionValue.value?.length ?: 0) > 0) {
                    vb.clear.setTextColor(resolveColorAttr(R.attr.colorPrimary, parent.context))
                } else {
                    // Opaque grey as an ARGB int; the Long literal needs toInt() to fit the signed
                    // Int.
                    vb.clear.setTextColor(0xFF999999.toInt())
                }
            }
        }
        optionEdit.addTextChangedListener(textWatcher)

        val option = optionValue.option
        vb.optionTitle.text = option.title
        // Runs after the watcher is attached, so the example immediately becomes value and sets
        // the clear colour.
        optionEdit.setText(option.example)

        vb.clear.setOnClickListener(OptionClickListener(this))
    }
}
