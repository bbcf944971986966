/*
 * Inflates layoutId into a plain row view and wraps it in an inner ViewBinderHolder. On bind, the
 * holder passes its itemView and the item, cast to DataType, to bindItem. Every row reports view
 * type 0.
 */
package com.brivaza.base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import unnamed.BaseViewHolder
import unnamed.DataAdapter
import unnamed.ItemBinder

/**
 * Binder that hands subclasses the raw row view, inflated from [layoutId], instead of a binding.
 */
abstract class ViewBinder<DataType>(@LayoutRes private val layoutId: Int) : ItemBinder<DataType> {

    override fun onCreateViewHolder(adapter: DataAdapter<DataType>, parent: ViewGroup, viewType: Int): BaseViewHolder<DataType> {
        // Passing the parent with attach set to false gives the view the parent's layout params
        // without adding it; the RecyclerView attaches the view itself.
        return ViewBinderHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun getItemViewType(adapter: DataAdapter<DataType>, viewType: Int): Int {
        return 0
    }

    abstract fun bindItem(view: View, data: DataType, position: Int)

    inner class ViewBinderHolder(view: View) : BaseViewHolder<DataType>(view) {
        override fun bind(adapter: DataAdapter<*>, `object`: Any?, position: Int) {
            // The cast is erased, so a mismatched item type surfaces only inside bindItem.
            bindItem(itemView, `object` as DataType, position)
        }
    }
}
