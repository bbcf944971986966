/*
 * Binds a group title row by casting the bound object to TitleItem and showing its title; an item
 * of another type throws ClassCastException.
 */
package com.brivaza.chatai.ui.adapter

import com.brivaza.chatai.databinding.ItemWriterListTitleBinding
import com.brivaza.chatai.model.WriterListItem
import unnamed.BaseViewHolder
import unnamed.DataAdapter
import unnamed.TitleItem

/**
 * Group title row of the writer list.
 */
class WriterTitleHolder(val vb: ItemWriterListTitleBinding) : BaseViewHolder<WriterListItem>(vb.root) {
    override fun bind(adapter: DataAdapter<*>, `object`: Any?, position: Int) {
        vb.title.text = (`object` as TitleItem).title
    }
}
