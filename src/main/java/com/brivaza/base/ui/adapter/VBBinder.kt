/*
 * Generic row binder that inflates a ViewBinding through BindingCreator.create and wraps it in an
 * inner VBBinderHolder. When a row is bound, the holder casts the item to DataType and passes
 * itself, the item and the position to the subclass's bindItem, so the subclass reaches views
 * through the holder's binding. All rows share view type 0.
 */
package com.brivaza.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.BaseViewHolder
import unnamed.BindingCreator
import androidx.viewbinding.ViewBinding
import unnamed.BindingViewHolder
import unnamed.DataAdapter
import unnamed.ItemBinder

abstract class VBBinder<DataType, VB : ViewBinding> : ItemBinder<DataType>, BindingCreator<VB> {

    override fun onCreateViewHolder(adapter: DataAdapter<DataType>, parent: ViewGroup, viewType: Int): BaseViewHolder<DataType> {
        val binding = BindingCreator.create(this, LayoutInflater.from(parent.context), parent, false)
        return VBBinderHolder(binding)
    }

    override fun getItemViewType(adapter: DataAdapter<DataType>, viewType: Int): Int {
        return 0
    }

    abstract fun bindItem(holder: BindingViewHolder<DataType, VB>, data: DataType, position: Int)

    /**
     * The class is inner so that bind can call the enclosing binder's bindItem. Each holder
     * therefore keeps a reference to the binder that created it.
     */
    inner class VBBinderHolder(val viewBinding: VB) : BindingViewHolder<DataType, VB>(viewBinding) {
        override fun bind(adapter: DataAdapter<*>, `object`: Any?, position: Int) {
            // Because of erasure this cast is not checked here. An item of the wrong type fails
            // only where the subclass uses it.
            bindItem(this, `object` as DataType, position)
        }
    }
}
