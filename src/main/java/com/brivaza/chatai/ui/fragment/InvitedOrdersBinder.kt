/*
 * Fills one order row from an InvitedOrder: the buyer's nickname and avatar, the bonus amount in
 * yuan, the goods name, the order time and the status text.
 */
package com.brivaza.chatai.ui.fragment

import com.bumptech.glide.Glide
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.chatai.databinding.ItemInvitedOrdersBinding
import com.brivaza.chatai.model.InvitedOrder

import unnamed.BindingViewHolder

class InvitedOrdersBinder : VBBinder<InvitedOrder, ItemInvitedOrdersBinding>() {
    override fun bindItem(holder: BindingViewHolder<InvitedOrder, ItemInvitedOrdersBinding>, data: InvitedOrder, position: Int) {
        val itemBinding = holder.itemVb
        itemBinding.userName.text = data.orderUserNickname
        // Glide.with(view) ties the image request to that view, so a pending load for a recycled
        // row is replaced by the new one.
        Glide.with(itemBinding.avatar).load(data.orderUserIcon).into(itemBinding.avatar)
        itemBinding.orderBonus.text = "奖金: ${data.amount}元"
        itemBinding.orderName.text = "订单：${data.orderGoods}"
        itemBinding.orderTime.text = "订单时间：${data.createTime}"
        itemBinding.status.text = "状态: ${data.status()}"
    }

}
