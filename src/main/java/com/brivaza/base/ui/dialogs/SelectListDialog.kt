/*
 * Shows a centred list dialog that lets the user pick one of items. The caller, usually through
 * create, sets items, convert, title, selectedIndex and onChange before showing it. initView
 * builds a single-selection SelectedAdapter whose binder writes convert's text and shows the check
 * view only for selected items. Tapping a row passes its position and value to onChange and
 * dismisses the dialog.
 */
package com.brivaza.base.ui.dialogs

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.databinding.DialogSelectListBinding
import com.brivaza.base.databinding.ItemDialogSelectListBinding
import com.brivaza.base.ui.adapter.SelectedAdapter
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.utils.dp
import com.brivaza.base.utils.resolveColorAttr
import com.evrato.deep.R
import unnamed.AppContextHolder
import unnamed.CancelClickListener
import unnamed.DialogConfig
import unnamed.ScreenUtils
import unnamed.BindingViewHolder
import unnamed.ListDividerDecoration
import unnamed.SelectItem

class SelectListDialog<D> : BaseDialog<DialogSelectListBinding>(
    DialogConfig().apply {
        width = (ScreenUtils.getScreenWidth(AppContextHolder.context) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        /**
         * Back does not cancel the dialog, but a tap outside it does.
         */
        cancelable = false
        this.canceledOnTouchOutside = true
        dimAmount = 0.7f
    }
) {
    var title: String? = null
    /**
     * 列表数据
     */
    var items: List<D> = emptyList()
    /**
     * item的显示文本
     */
    var convert: (D) -> String = { "$it" }
    /**
     * 选中回调
     */
    var onChange: ((Int, D) -> Unit)? = null
    // This is the starting index passed with items to adapter.setDataAndSelect; it defaults to -1.
    var selectedIndex = -1

    override fun initView(view: View) {
        // onChange must be set before the dialog is shown; without it the dialog closes at once
        // and no list is built.
        if (onChange == null) {
            dismiss()
            return
        }
        val adapter = SelectedAdapter<D>(
            mode = SelectedAdapter.MODE.SINGLE,
            selectable = true,
            binder = object : VBBinder<SelectItem<D>, ItemDialogSelectListBinding>() {
                override fun bindItem(holder: BindingViewHolder<SelectItem<D>, ItemDialogSelectListBinding>, data: SelectItem<D>, position: Int) {
                    holder.itemVb.tvSelectItemTitle.text = convert(data.value)
                    holder.itemVb.cbSelectItem.isVisible = data.selected
                }
            }
        )
        adapter.setDataAndSelect(selectedIndex, items)
        vb.apply {
            tvDialogSelectListTitle.text = title
            // orEmpty maps a null title to an empty string, so the title view is shown only for a
            // non-empty title.
            tvDialogSelectListTitle.isVisible = title.orEmpty().isNotEmpty()
            rvDialogSelectList.adapter = adapter
            rvDialogSelectList.layoutManager = LinearLayoutManager(requireContext())
            // Adds a vertical divider coloured with the theme's backgroundColor attribute.
            rvDialogSelectList.addItemDecoration(
                ListDividerDecoration(
                    LinearLayoutManager.VERTICAL,
                    resolveColorAttr(
                        R.attr.backgroundColor,
                        requireContext()
                    ),
                    2.dp,
                    1.dp.toFloat(),
                )
            )
        }
        // The clicked SelectItem's value, not the wrapper, goes to onChange together with its
        // position, and the dialog then dismisses.
        adapter.onItemClick = { position, item: SelectItem<D> ->
            this@SelectListDialog.onChange?.invoke(position, item.value)
            dismiss()
        }
        // llOprContainer is hidden, and the cancel view gets a CancelClickListener for this
        // dialog.
        vb.llOprContainer.isGone = true
        vb.tvDialogSelectListCancle.setOnClickListener(CancelClickListener(this))
    }


    companion object {
        fun <DATA> create(
            list: List<DATA>,
            title: String?,
            selectedIndex: Int = -1,
            convert: (DATA) -> String = { it.toString() },
            onChange: (Int, DATA) -> Unit
        ): SelectListDialog<DATA> = SelectListDialog<DATA>().also {
            // Copies every argument onto a new dialog, with convert defaulting to toString; the
            // caller still has to show the returned dialog.
            it.convert = convert
            it.items = list
            it.title = title
            it.selectedIndex = selectedIndex
            it.onChange = onChange
        }
    }

}
