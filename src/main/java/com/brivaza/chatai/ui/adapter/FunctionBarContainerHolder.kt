/*
 * Shows a message whose content is a list of AssistantFunctionGroup as a nested vertical list,
 * plus a refresh control. The nested adapter has one view type and creates a ControlledHolder per
 * cell with the same page host. The nested RecyclerView is attached to that adapter once in init.
 * After that, each bind only submits a new list and updates the control.
 */
package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.chatai.databinding.ItemChatFunctionBarCellBinding
import com.brivaza.chatai.databinding.ItemChatFunctionBarContainerBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import unnamed.BinderAdapter
import unnamed.BindingHolder
import com.brivaza.chatai.model.ChatMessage
import unnamed.ControlledHolder
import unnamed.ListBinder
import unnamed.RecyclerHolder
import unnamed.RefreshClickListener
import unnamed.AssistantPageHost

class FunctionBarContainerHolder(
    binding: ItemChatFunctionBarContainerBinding,
    val controller: AssistantPageHost
) : BindingHolder<ItemChatFunctionBarContainerBinding>(binding) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is set
     * before the init block uses it.
     */
    val cellAdapter =
        BinderAdapter<AssistantFunctionGroup<Any>>(object : ListBinder<AssistantFunctionGroup<Any>> {

            override fun getItemType(
                adapter: BinderAdapter<AssistantFunctionGroup<Any>>, position: Int
            ): Int {
                // Every cell uses the same layout, so a single view type is enough.
                return 0
            }

            override fun createViewHolder(
                adapter: BinderAdapter<AssistantFunctionGroup<Any>>, group: ViewGroup, viewType: Int
            ): RecyclerHolder<AssistantFunctionGroup<Any>> {
                val binding = ItemChatFunctionBarCellBinding.inflate(
                    LayoutInflater.from(group.context), group, false
                )
                return ControlledHolder(binding, controller)
            }
        })

    init {
        with(binding) {
            rvFunctionBar.let {
                // A LinearLayoutManager built from a context alone lays cells out vertically.
                it.layoutManager = LinearLayoutManager(root.context)
                it.adapter = cellAdapter
            }
        }
    }

    override fun bind(
        parentAdapter: BinderAdapter<*>, data: ChatMessage<*>, position: Int
    ) {
        // The cast checks only that content is a List or null: any other content throws
        // ClassCastException, and element types are not checked. Null content skips the whole
        // update, leaving the previous cells and refresh state in place.
        @Suppress("UNCHECKED_CAST")
        (data.content as List<AssistantFunctionGroup<Any>>?)?.let { cells ->
            cellAdapter.submitList(cells)
            // The refresh control is visible only when the host reports functions enabled. The
            // same flag goes into its click listener, along with the message, this holder and the
            // parent adapter.
            val canRefresh = controller.isFunctionEnabled()
            binding.containerRefresh.isVisible = canRefresh
            binding.containerRefresh.setOnClickListener(
                RefreshClickListener(canRefresh, data, this, parentAdapter)
            )
        }
    }
}
