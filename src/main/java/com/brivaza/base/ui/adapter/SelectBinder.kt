/*
 * Abstract binder for SelectItem rows that inflates its ViewBinding through BindingCreator.create
 * and wraps it in a SelectViewHolder, handing the holder this binder. Every row reports view type
 * 0, so one binder drives a single row layout. Subclasses implement bindItem, which receives the
 * SelectedAdapter as well as the binding and item. The editable flag and selection mode are
 * read-only constructor properties.
 */
package com.brivaza.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.BaseViewHolder
import unnamed.BindingCreator
import androidx.viewbinding.ViewBinding
import unnamed.DataAdapter
import unnamed.ItemBinder
import unnamed.SelectItem
import unnamed.SelectViewHolder

abstract class SelectBinder<T, V : ViewBinding>(
        val editable: Boolean = true,
        val mode: SelectedAdapter.MODE = SelectedAdapter.MODE.SINGLE
) : ItemBinder<SelectItem<T>>, BindingCreator<V> {

    override fun onCreateViewHolder(adapter: DataAdapter<SelectItem<T>>, parent: ViewGroup, viewType: Int): BaseViewHolder<SelectItem<T>> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingCreator.create(this, inflater, parent, false)
        // The cast drops T and V to match the holder's constructor. Erasure means it performs no
        // runtime check.
        return SelectViewHolder(binding, this as SelectBinder<Any, ViewBinding>)
    }

    override fun getItemViewType(adapter: DataAdapter<SelectItem<T>>, viewType: Int): Int {
        return 0
    }

    abstract fun bindItem(adapter: SelectedAdapter<T>, holder: V, item: SelectItem<T>, position: Int)
}
