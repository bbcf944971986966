/*
 * Gives selected and unselected VIP packages different layouts while binding both with
 * VipPackageHolder and the shared GoodViewModel.
 */
package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.chatai.databinding.ItemVipPackageSelectedBinding
import com.brivaza.chatai.databinding.ItemVipPackageUnselectedBinding
import com.brivaza.chatai.repo.net.model.GoodsBean
import unnamed.BaseViewHolder
import unnamed.DataAdapter
import unnamed.GoodViewModel
import unnamed.ItemBinder
import unnamed.SelectItem
import unnamed.VipPackageHolder

class VipBeanBinder(val counter: GoodViewModel) : ItemBinder<SelectItem<GoodsBean>> {

    // Selected packages use type 0, all others type 1
    override fun getItemViewType(adapter: DataAdapter<SelectItem<GoodsBean>>, position: Int): Int {
        // getOrNull is followed by safe calls here, so a position outside data yields type 1
        // instead of throwing.
        return adapter.data.getOrNull(position)?.takeIf { it.selected }?.let { it ->
            0
        } ?: 1
    }

    override fun onCreateViewHolder(
        adapter: DataAdapter<SelectItem<GoodsBean>>, group: ViewGroup, viewType: Int
    ): BaseViewHolder<SelectItem<GoodsBean>> {
        val inflater = LayoutInflater.from(group.context)
        // Both branches build VipPackageHolder with the same counter. Only the inflated layout
        // differs, so selection changes the look, not the holder class.
        return if (viewType == 0) {
            val binding = ItemVipPackageSelectedBinding.inflate(inflater, group, false)
            VipPackageHolder(counter, binding)
        } else {
            val binding = ItemVipPackageUnselectedBinding.inflate(inflater, group, false)
            VipPackageHolder(counter, binding)
        }
    }
}
