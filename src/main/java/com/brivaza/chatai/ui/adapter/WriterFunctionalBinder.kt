/*
 * Binds a WriterModel to a module row by setting its title and description text, then loading its
 * icon with Glide and showing ic_robot until the image arrives.
 */
package com.brivaza.chatai.ui.adapter

import com.bumptech.glide.Glide
import com.brivaza.base.ui.adapter.VBBinder
import unnamed.BindingViewHolder
import com.brivaza.chatai.databinding.ItemWriterListModuleBinding
import com.brivaza.chatai.model.WriterModel
import com.evrato.deep.R

class WriterFunctionalBinder : VBBinder<Any, ItemWriterListModuleBinding>() {

    override fun bindItem(holder: BindingViewHolder<Any, ItemWriterListModuleBinding>, data: Any, position: Int) {

        // The cast throws ClassCastException if data is not a WriterModel, so this binder must
        // only be registered for those items.
        val model = data as WriterModel
        val vb = holder.itemVb
        vb.tvTitle.text = model.title
        vb.tvDesc.text = model.desc
        Glide.with(vb.ivModuleIcon)
            .load(model.getIconUrl())
            .placeholder(R.drawable.ic_robot)
            .into(vb.ivModuleIcon)
    }

}
