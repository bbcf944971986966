/*
 * Shows a spinner-like text field for an EditOptionValue whose choices are picked through
 * DialogClickListener. A text watcher copies every change of the field's text into
 * optionValue.value, so the shown text and the stored value stay in step. The watcher is attached
 * before the default text is set, so the default is recorded too.
 */
package com.brivaza.chatai.ui.controller

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brivaza.chatai.databinding.ItemOptionalEditSelectionBinding
import com.brivaza.chatai.model.EditOptionValue
import unnamed.DialogClickListener

class OptionEditSelectionController(
    val activity: FragmentActivity,
    private val optionValue: EditOptionValue,
    parent: ViewGroup
) {
    val vb: ItemOptionalEditSelectionBinding by lazy {
        val inflater = activity.layoutInflater
        ItemOptionalEditSelectionBinding.inflate(inflater, parent, false)
    }

    init {
        //编辑框数据回显
        val optionEdit = vb.optionalSpinner
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(value: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Only the after-change hook acts; a null Editable stores null.
            override fun afterTextChanged(value: Editable?) {
                optionValue.value = value?.toString()
            }
        }
        optionEdit.addTextChangedListener(textWatcher)
        val option = optionValue.option
        vb.optionTitle.text = option.title
        // Same fallback as the other option controllers: extras, else [example], else empty.
        val options = option.extras ?: option.example?.let { listOf(it) } ?: emptyList()
        if (options.isNotEmpty()) {
            //设置默认的选项
            vb.optionalSpinner.text = options[0]
            // Clicks are wired only when choices exist; the listener receives the choices and this
            // controller.
            vb.optionalSpinner.setOnClickListener(DialogClickListener(options, this))
        }
    }
}
