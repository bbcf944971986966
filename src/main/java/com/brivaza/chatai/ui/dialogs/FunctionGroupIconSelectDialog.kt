/*
 * Shows a grid of icon images bundled in the app's chat_group assets folder and reports the one
 * tapped. initView lists that folder and binds each file name to a grid cell that Glide loads. A
 * tap passes the full asset URI to onIconSelected and then dismisses.
 */
package com.brivaza.chatai.ui.dialogs

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.databinding.DialogFunctionGroupIconSelectBinding
import com.brivaza.chatai.databinding.ItemFunctionGroupIconBinding
import unnamed.AdapterFactory
import unnamed.DialogConfig
import com.bumptech.glide.Glide
import unnamed.ScreenUtils
import unnamed.BindingViewHolder

class FunctionGroupIconSelectDialog(context: Context) : BaseDialog<DialogFunctionGroupIconSelectBinding>(
    DialogConfig().apply {
        /**
         * Sizes the dialog to 85% of screen width and 60% of screen height, so a 1080 px wide
         * screen gives 918 px.
         */
        width = (ScreenUtils.getScreenWidth(context) * 0.85f).toInt()
        height = (ScreenUtils.getScreenHeight(context, true) * 0.6f).toInt()
        fullScreen = true
        cancelable = true
        canceledOnTouchOutside = true
    }
) {
    // Set by the caller before any tap; if it is null, a tap only dismisses the dialog.
    var onIconSelected: ((String) -> Unit)? = null

    override fun initView(view: View) {
        val icons = requireContext().assets.list("chat_group")
        vb.rvIcons.layoutManager = GridLayoutManager(requireContext(), 6)
        // 使用工厂创建Adapter
        val adapter = AdapterFactory.create(object : VBBinder<String, ItemFunctionGroupIconBinding>() {
            override fun bindItem(holder: BindingViewHolder<String, ItemFunctionGroupIconBinding>, data: String, position: Int) {
                // Items hold only the bare file name, so the asset URI prefix is rebuilt here; the
                // click handler builds the same prefix again.
                Glide.with(holder.itemView).load("file:///android_asset/chat_group/$data")
                    .into(holder.itemVb.icons)
            }
        })
        vb.rvIcons.adapter = adapter
        adapter.onItemClick = { _, _, data ->
            onIconSelected?.invoke("file:///android_asset/chat_group/$data")
            dismiss()
        }
        // A null listing becomes an empty list, which leaves the grid empty.
        adapter.setData(icons?.toList() ?: emptyList())
    }
}
