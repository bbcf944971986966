/*
 * Binds an invited user into a history row. It shows the nick, the avatar (loaded by Glide) and
 * the invite time, plus a purchased or not-purchased state that sets the status and bonus texts
 * and the colors of the step line and end point.
 */
package com.brivaza.chatai.ui.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.chatai.databinding.ItemInvitedHisotryBinding
import com.brivaza.chatai.model.InvitedUser
import com.bumptech.glide.Glide
import unnamed.BindingViewHolder

@SuppressLint("SetTextI18n")
class InviteHistoryBinder : VBBinder<InvitedUser, ItemInvitedHisotryBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<InvitedUser, ItemInvitedHisotryBinding>,
        item: InvitedUser,
        position: Int
    ) {
        val binding = holder.itemVb
        binding.vipStatus.text = item.displayNick
        Glide.with(binding.avatar).load(item.icon).into(binding.avatar)
        binding.userName.text = "邀请时间: ${item.invitedByTime}"
        // Both branches set the same five properties, so a recycled row never keeps the previous
        // user's state. toInt() is needed because these ARGB literals exceed the Int range and are
        // typed as Long.
        if (item.isBuy) {
            binding.userRegisterTime.text = "已购买服务"
            binding.stepInvited.setBackgroundColor(0xFFF14234.toInt())
            binding.stateBonus.text = "邀请奖金已到账"
            binding.userRegisterTime.backgroundTintList = null
            binding.pointRight.backgroundTintList = ColorStateList.valueOf(0xFFF14234.toInt())
        } else {
            binding.stateBonus.text = "尚未产生邀请奖金"
            binding.userRegisterTime.text = "未购买服务"
            binding.userRegisterTime.backgroundTintList = ColorStateList.valueOf(0xffD9D9D9.toInt())
            binding.pointRight.backgroundTintList = ColorStateList.valueOf(0xFFFFBBB6.toInt())
            binding.stepInvited.setBackgroundColor(0xFFFFBBB6.toInt())
        }
    }
}
