package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.base.ui.adapter.DataSource
import com.brivaza.base.ui.adapter.ItemBinder
import com.brivaza.base.ui.adapter.ItemHolder
import com.brivaza.chatai.databinding.ItemWriterListModuleBinding
import com.brivaza.chatai.databinding.ItemWriterListTitleBinding
import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.model.WriterListItem

class WriterListBinder : ItemBinder<WriterListItem> {
    /**
     * The view type is the item's WriterDataType value, which onCreateViewHolder matches on. A
     * position outside the data throws here.
     */
    override fun getItemViewType(list: DataSource<WriterListItem>, position: Int): Int {
        return list.data.getOrNull(position)!!.type().value
    }

    override fun onCreateViewHolder(
        list: DataSource<WriterListItem>,
        group: ViewGroup,
        viewType: Int
    ): ItemHolder<WriterListItem> {
        val inflater = LayoutInflater.from(group.context)
        // Only TITLE gets the title layout. Every other view type falls through to the module
        // layout.
        return if (viewType == WriterDataType.TITLE.value) {
            val vb = ItemWriterListTitleBinding.inflate(inflater, group, false)
            WriterTitleHolder(vb)
        } else {
            val vb = ItemWriterListModuleBinding.inflate(inflater, group, false)
            WriterModuleHolder(vb)
        }
    }

}
