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
import unnamed.ChatMessage
import unnamed.ControlledHolder
import unnamed.ListBinder
import unnamed.RecyclerHolder
import unnamed.RefreshClickListener
import unnamed.RefreshController

/**
 * Chat row holding a vertical list of function groups, plus a refresh area that shows only when
 * the controller allows it.
 */
class FunctionBarContainerHolder<T>(
    binding: ItemChatFunctionBarContainerBinding,
    val controller: RefreshController<T>
) : BindingHolder<ItemChatFunctionBarContainerBinding>(binding) {

    val cellAdapter =
        BinderAdapter<AssistantFunctionGroup<T>>(object : ListBinder<AssistantFunctionGroup<T>> {

            // All cells share one layout, so the view type is always 0.
            override fun getItemType(
                adapter: BinderAdapter<AssistantFunctionGroup<T>>, position: Int
            ): Int {
                return 0
            }

            override fun createViewHolder(
                adapter: BinderAdapter<AssistantFunctionGroup<T>>, group: ViewGroup, viewType: Int
            ): RecyclerHolder<AssistantFunctionGroup<T>> {
                val binding = ItemChatFunctionBarCellBinding.inflate(
                    LayoutInflater.from(group.context), group, false
                )
                return ControlledHolder(binding, controller)
            }
        })

    init {
        with(binding) {
            rvFunctionBar.let {
                it.layoutManager = LinearLayoutManager(root.context)
                it.adapter = cellAdapter
            }
        }
    }

    override fun bind(
        parentAdapter: BinderAdapter<*>, data: ChatMessage<*>, position: Int
    ) {
        // The payload is assumed to be a list of function groups; the cast is unchecked, so a
        // wrong element type fails later, not here.
        @Suppress("UNCHECKED_CAST")
        (data.data as List<AssistantFunctionGroup<T>>?)?.let { cells ->
            cellAdapter.replace(cells)
            // canRefresh is read on each bind, so visibility follows the controller's current
            // state.
            val canRefresh = controller.canRefresh()
            binding.containerRefresh.isVisible = canRefresh
            binding.containerRefresh.setOnClickListener(
                RefreshClickListener(canRefresh, data, this, parentAdapter)
            )
        }
    }
}
