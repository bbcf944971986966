/*
 * Adapter over SelectItem rows that fixes selection flags according to mode before storing data.
 * Both direct setData calls and setDataAndSelect pass through the same normalising setData. Each
 * bind attaches a SelectItemClickListener carrying the row's position. getSelectedItems reads the
 * flags back in data order.
 */
package com.brivaza.base.ui.adapter

import unnamed.BaseViewHolder
import unnamed.DataAdapter
import unnamed.ItemBinder
import unnamed.SelectItem
import unnamed.SelectItemClickListener

class SelectedAdapter<T>
constructor(
        var mode: MODE,
        val selectable: Boolean,
        binder: ItemBinder<SelectItem<T>>
) : DataAdapter<SelectItem<T>>(binder) {
    var onItemClick: ((Int, SelectItem<T>) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseViewHolder<SelectItem<T>>, position: Int) {
        val item = data[position]

        holder.bind(this, item, position)
        // The listener is rebuilt on every bind so its captured position matches the row currently
        // shown.
        holder.itemView.setOnClickListener(SelectItemClickListener(this, holder, position))
    }

    /**
     * Flags are changed on the passed items themselves. In SINGLE mode only the first selected
     * item keeps its flag, so [false, true, true] becomes [false, true, false]. NONE clears every
     * flag, and MULTIPLE leaves them untouched.
     */
    override fun setData(datas: Collection<SelectItem<T>>) {
        if (mode == MODE.SINGLE) {
            var selectedSeen = false
            datas.forEach {
                if (it.selected) {
                    if (selectedSeen) {
                        it.selected = false
                    }
                    selectedSeen = true
                }
            }
        } else if (mode == MODE.NONE) {
            datas.forEach {
                it.selected = false
            }
        }
        super.setData(datas)
    }

    fun getSelectedItems(): List<SelectItem<T>> {
        return data.mapNotNull { if (it.selected) it else null }
    }

    /**
     * Only the item whose index equals position is selected. A position of -1 or one past the end
     * selects nothing.
     */
    fun setDataAndSelect(position: Int, datas: List<T>) {
        setData(datas.mapIndexed { index, item ->
            SelectItem(item, position == index)
        })
    }

    /**
     * editMode is true for SINGLE and MULTIPLE and false for NONE.
     */
    enum class MODE(val editMode: Boolean) {
        /**
         * 单选
         */
        SINGLE(true),
        /**
         * 多选
         */
        MULTIPLE(true),
        /**
         * 非编辑模式
         */
        NONE(false)
    }
}
