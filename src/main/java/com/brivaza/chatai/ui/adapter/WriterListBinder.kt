/*
 * Renders a mixed WriterListItem list as title rows and module rows. getItemViewType reports each
 * item's own type value, and onCreateViewHolder maps that number back to a layout and holder. The
 * TITLE value selects the title holder, and every other value selects the module holder.
 */
package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.BaseViewHolder
import unnamed.DataAdapter
import unnamed.ItemBinder
import com.brivaza.chatai.databinding.ItemWriterListModuleBinding
import com.brivaza.chatai.databinding.ItemWriterListTitleBinding
import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.model.WriterListItem

class WriterListBinder : ItemBinder<WriterListItem> {
    override fun getItemViewType(adapter: DataAdapter<WriterListItem>, position: Int): Int {
        // Position must be in range: getOrNull returns null past the end, and the !! turns that
        // into a NullPointerException.
        return adapter.data.getOrNull(position)!!.type().value
    }

    override fun onCreateViewHolder(
        adapter: DataAdapter<WriterListItem>,
        group: ViewGroup,
        viewType: Int
    ): BaseViewHolder<WriterListItem> {
        val inflater = LayoutInflater.from(group.context)
        // Any view type that is not TITLE, including ones added later, falls through to the module
        // layout.
        return if (viewType == WriterDataType.TITLE.value) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val vb = ItemWriterListTitleBinding.inflate(inflater, group, false)
            WriterTitleHolder(vb)
        } else {
            val vb = ItemWriterListModuleBinding.inflate(inflater, group, false)
            WriterModuleHolder(vb)
        }
    }

}
