package com.brivaza.chatai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivaza.chatai.databinding.ItemVipPackageSelectedBinding
import com.brivaza.chatai.databinding.ItemVipPackageUnselectedBinding
import com.brivaza.chatai.repo.net.model.GoodsBean
import unnamed.BinderAdapter
import unnamed.ListBinder
import unnamed.RecyclerHolder
import unnamed.VipCounter
import unnamed.VipItem
import unnamed.VipPackageHolder

/**
 * Selected and unselected packages use different layouts but share one holder class and the same
 * counter.
 */
class VipBeanBinder(val counter: VipCounter) : ListBinder<VipItem<GoodsBean>> {

    // Selected packages use type 0, all others type 1
    override fun getItemType(adapter: BinderAdapter<VipItem<GoodsBean>>, position: Int): Int {
        // An out-of-range position falls back to type 1, the unselected layout, instead of
        // throwing.
        return adapter.items.getOrNull(position)?.takeIf { it.selected }?.let { it ->
            0
        } ?: 1
    }

    override fun createViewHolder(
        adapter: BinderAdapter<VipItem<GoodsBean>>, group: ViewGroup, viewType: Int
    ): RecyclerHolder<VipItem<GoodsBean>> {
        val inflater = LayoutInflater.from(group.context)
        return if (viewType == 0) {
            val binding = ItemVipPackageSelectedBinding.inflate(inflater, group, false)
            VipPackageHolder(counter, binding)
        } else {
            val binding = ItemVipPackageUnselectedBinding.inflate(inflater, group, false)
            VipPackageHolder(counter, binding)
        }
    }
}
