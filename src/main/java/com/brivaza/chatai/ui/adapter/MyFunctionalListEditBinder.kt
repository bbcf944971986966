/*
 * Wraps every editable item in the same container layout and inflates the item's own view into
 * that container. The item's type decides between a writer module and an assistant grid cell.
 */
package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.chatai.databinding.ItemAssistantGridBinding
import com.brivaza.chatai.databinding.ItemMyFunctionalEditContainerBinding
import com.brivaza.chatai.databinding.ItemWriterListModuleBinding
import unnamed.BinderAdapter
import unnamed.EditContainerHolder
import unnamed.FunctionalEditItem
import unnamed.ListBinder
import unnamed.RecyclerHolder

class MyFunctionalListEditBinder : ListBinder<FunctionalEditItem<*>> {

    override fun getItemType(adapter: BinderAdapter<FunctionalEditItem<*>>, position: Int): Int {
        // !! throws a NullPointerException for a position outside items.
        return adapter.items.getOrNull(position)!!.type
    }

    override fun createViewHolder(
        adapter: BinderAdapter<FunctionalEditItem<*>>, group: ViewGroup, viewType: Int
    ): RecyclerHolder<FunctionalEditItem<*>> {
        val inflater = LayoutInflater.from(group.context)
        val binding = ItemMyFunctionalEditContainerBinding.inflate(inflater, group, false)
        // Type 1 shows a writer module, every other type an assistant grid cell
        if (viewType == 1) {
            // Inflated with attachToRoot false and then added explicitly, so the inner view gets
            // layout params from the container. The holder keeps both the container binding and
            // the inner binding.
            val itemBinding = ItemWriterListModuleBinding.inflate(inflater, binding.container, false)
            binding.container.addView(itemBinding.root)
            return EditContainerHolder(binding, itemBinding)
        }
        val itemBinding = ItemAssistantGridBinding.inflate(inflater, binding.container, false)
        binding.container.addView(itemBinding.root)
        return EditContainerHolder(binding, itemBinding)
    }
}
