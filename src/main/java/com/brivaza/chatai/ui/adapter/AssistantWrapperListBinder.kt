/*
 * Chooses the row layout for each AssistantWrapper by the ordinal of its type. TILE gets a title
 * row, TEXT gets a text grid cell, and every other type gets a grid cell.
 */
package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.chatai.databinding.ItemAssistantGridBinding
import com.brivaza.chatai.databinding.ItemAssistantTextGridBinding
import com.brivaza.chatai.databinding.ItemWriterListTitleBinding
import com.brivaza.chatai.model.AssistantWrapperType
import unnamed.AssistantWrapper
import unnamed.BinderAdapter
import unnamed.GridHolder
import unnamed.ListBinder
import unnamed.RecyclerHolder
import unnamed.TextGridHolder
import unnamed.TitleHolder

class AssistantWrapperListBinder : ListBinder<AssistantWrapper<*>> {

    /**
     * getOrNull followed by !! makes a position outside items throw a NullPointerException. The
     * returned ordinal is what createViewHolder compares against the same enum's ordinals.
     */
    override fun getItemType(
        adapter: BinderAdapter<AssistantWrapper<*>>, position: Int
    ): Int =
        adapter.items.getOrNull(position)!!.type.ordinal

    override fun createViewHolder(
        adapter: BinderAdapter<AssistantWrapper<*>>, group: ViewGroup, viewType: Int
    ): RecyclerHolder<AssistantWrapper<*>> {
        val inflater = LayoutInflater.from(group.context)
        return if (viewType == AssistantWrapperType.TILE.ordinal) {
            val binding = ItemWriterListTitleBinding.inflate(inflater, group, false)
            TitleHolder(binding)
        } else if (viewType == AssistantWrapperType.TEXT.ordinal) {
            val binding = ItemAssistantTextGridBinding.inflate(
                LayoutInflater.from(group.context), group, false
            )
            // Text and grid holders both receive the binding together with its root view, while
            // the title holder takes only the binding.
            TextGridHolder(binding, binding.root)
        } else {
            val binding = ItemAssistantGridBinding.inflate(
                LayoutInflater.from(group.context), group, false
            )
            GridHolder(binding, binding.root)
        }
    }
}
