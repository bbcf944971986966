/*
 * Binds a writer row by casting the bound object to ModuleItem and filling the title, description
 * and icon from its writer, the icon loaded by Glide.
 */
package com.brivaza.chatai.ui.adapter

import com.bumptech.glide.Glide
import com.brivaza.chatai.databinding.ItemWriterListModuleBinding
import com.brivaza.chatai.model.WriterListItem
import unnamed.BaseViewHolder
import unnamed.DataAdapter
import unnamed.ModuleItem

/**
 * Writer row of the writer list: icon, title and description.
 */
class WriterModuleHolder(val vb: ItemWriterListModuleBinding) : BaseViewHolder<WriterListItem>(vb.root) {
    override fun bind(adapter: DataAdapter<*>, `object`: Any?, position: Int) {
        // An item of any other type at this position throws ClassCastException.
        val writer = (`object` as ModuleItem).writer
        vb.tvTitle.text = writer.title
        vb.tvDesc.text = writer.desc
        Glide.with(vb.ivModuleIcon).load(writer.getIconUrl()).into(vb.ivModuleIcon)
    }
}
