/*
 * Binds one cash-out bill into a list row, showing its creation and update times, status text,
 * review remark and amount, each with a fixed label. The update time and remark are read through
 * the bill's helper methods rather than taken directly from its fields.
 */
package com.brivaza.chatai.ui.fragment

import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.chatai.databinding.ItemCashOutBillBinding
import com.brivaza.chatai.model.CashOutBill
import unnamed.BindingViewHolder

class CashOutBillBinder : VBBinder<CashOutBill, ItemCashOutBillBinding>() {

    override fun bindItem(
        holder: BindingViewHolder<CashOutBill, ItemCashOutBillBinding>,
        item: CashOutBill,
        position: Int
    ) {
        val binding = holder.itemVb
        binding.tvCreateTime.text = "申请时间： ${item.createTime}"
        binding.tvUpdateTime.text = "更新时间： ${item.safeUpdateTime()}"
        binding.tvStatusValue.text = item.statusStr()
        binding.tvRemark.text = "审核意见：${item.safeRemark()}"
        binding.tvCashOutValue.text = "${item.amount} 元"
    }
}
