/*
 * Builds a grid of choice chips for one EditOptionValue and writes the chosen text back into
 * optionValue.value. When editable is true the chips allow multiple selection, and otherwise a
 * single choice. The first choice is selected and stored during construction. If there are no
 * choices, only the title is set and value is left unchanged.
 */
package com.brivaza.chatai.ui.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.ui.adapter.SelectBinder
import com.brivaza.base.ui.adapter.SelectedAdapter
import com.brivaza.base.utils.dp
import com.brivaza.chatai.databinding.ItemOptionalEditOptionBinding
import com.brivaza.chatai.databinding.ItemOptionalEditOptionTextBinding
import com.brivaza.chatai.model.EditOptionValue
import com.brivaza.chatai.ui.exts.AutoGridManager
import com.brivaza.chatai.ui.exts.SpaceItemDecoration
import unnamed.SelectItem

class OptionEditOptionController(
    private val optionValue: EditOptionValue,
    parent: ViewGroup,
    editable: Boolean
) {
    /**
     * First touched in init, so inflation happens during construction; it is not attached to
     * parent.
     */
    val vb: ItemOptionalEditOptionBinding by lazy {
        val inflater = LayoutInflater.from(parent.context)
        ItemOptionalEditOptionBinding.inflate(inflater, parent, false)
    }

    init {
        val option = optionValue.option
        vb.optionTitle.text = option.title
        // The choices are the extras if present, else a one-item list of example, else empty. For
        // example, null extras with example "short" gives ["short"].
        val options = option.extras ?: option.example?.let { listOf(it) } ?: emptyList()
        if (options.isNotEmpty()) {
            val optionsView = vb.options
            optionsView.layoutManager = AutoGridManager().apply { isAutoMeasureEnabled = true }
            // Two decorations add 10dp of spacing, right of each chip and below it.
            optionsView.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.HORIZONTAL))
            optionsView.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.VERTICAL))

            // The editable flag decides between MULTIPLE and SINGLE mode.
            val mode = if (editable) SelectedAdapter.MODE.MULTIPLE else SelectedAdapter.MODE.SINGLE
            val binder = object : SelectBinder<String, ItemOptionalEditOptionTextBinding>(true, mode) {
                override fun bindItem(
                    adapter: SelectedAdapter<String>,
                    holder: ItemOptionalEditOptionTextBinding,
                    bean: SelectItem<String>,
                    position: Int
                ) {
                    // The selected flag drives the chip's selected drawable state, and the text
                    // shows the choice.
                    holder.rootView.isSelected = bean.selected
                    holder.rootView.text = bean.value
                }

            }
            val optionAdapter = SelectedAdapter(binder.mode, binder.editable, binder)
            // After each click the value becomes the selected texts joined by commas, for example
            // "formal,short".
            optionAdapter.onItemClick = { _, _ ->
                optionValue.value = optionAdapter.getSelectedItems().joinToString(",") { it.value }
            }
            optionsView.adapter = optionAdapter
            // Selects index 0, which is valid because options is non-empty here.
            optionAdapter.setDataAndSelect(0, options)
            // value is set directly, so it holds the first choice before any click happens.
            optionValue.value = options[0]
        }
    }
}
