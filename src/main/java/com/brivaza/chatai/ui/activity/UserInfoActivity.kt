/*
 * Account screen that builds one row per InfoItem from UserManager.currentUser, inflating each
 * into llInfoContainer as either a circular avatar or text. Rows, buttons and LiveData sources are
 * handed to listener and observer objects, each told apart by a small integer index. Both view
 * models are exposed publicly so the separate action classes can call into them. Without a
 * logged-in user the screen opens login and closes first.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.readClipboard
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.databinding.ActivityUserInfoBinding
import com.brivaza.chatai.databinding.ItemUserInfoPropBinding
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.vms.UserInfoVm
import com.evrato.deep.R
import unnamed.ButtonClickListener
import unnamed.InfoItemLongClickListener
import unnamed.InviteVm
import unnamed.ShareCodePattern
import unnamed.UserInfoObserver

/**
 * 用户信息页面
 * 展示用户基本信息、VIP信息、邀请码等
 */
class UserInfoActivity :
    VBActivity<ActivityUserInfoBinding>() {

    private val userInfoVmLazy by viewModels<UserInfoVm>()
    val userInfoVm: UserInfoVm get() = userInfoVmLazy

    private val inviteVmLazy by viewModels<InviteVm>()
    val inviteVm: InviteVm get() = inviteVmLazy

    class InfoItem(
        val label: String,
        val info: String,
        val isImage: Boolean = false,
    )

    override fun initView(savedInstanceState: Bundle?) {
        val user = UserManager.currentUser
        /**
         * Returning right after finish() keeps the rows, listeners and user refresh from running
         * without a user.
         */
        if (user == null) {
            openActivity(LoginActivity::class.java)
            finish()
            return
        }

        // 构建信息项列表
        val isVipUser = UserManager.isVip()
        /**
         * List order is the on-screen row order; a null icon, invite code or phone falls back to
         * empty text or a bind prompt.
         */
        val infoItems = listOf(
            InfoItem("头像", user.icon ?: "", isImage = true),
            InfoItem("ID", user.id.toString()),
            InfoItem("昵称", user.displayNick),
            InfoItem("注册日期", user.regTime),
            InfoItem("会员有效期", user.vipInfo()),
            InfoItem(
                "剩余次数",
                if (isVipUser) "会员无限制"
                else user.chatCount.toString(),
            ),
            InfoItem("邀请码", user.inviteCode ?: ""),
            InfoItem(
                "手机号",
                user.phone ?: "点击绑定",
            ),
            InfoItem(
                "绑定微信",
                if (user.hasWechat) "已绑定" else "点击绑定",
            ),
            InfoItem("邀请人", "输入邀请码"),
            InfoItem("实名状态", "点击实名认证"),
        )

        // 动态添加信息项到容器中
        infoItems.forEachIndexed { index, item ->
            val itemBinding = ItemUserInfoPropBinding.inflate(
                layoutInflater,
                binding.llInfoContainer,
                false,
            )
            val container = itemBinding.root

            // The label tag lets a row be found later with findViewWithTag.
            container.tag = item.label

            // 设置标题
            itemBinding.tvPropKey.text = item.label

            // 设置值（文本或图片）
            val tvValue = itemBinding.tvPropValue
            // Exactly one of the text and image views is visible per row.
            tvValue.isVisible = !item.isImage
            itemBinding.ivImageValue.let { ivValue ->
                ivValue.isVisible = item.isImage
                if (item.isImage) {
                    Glide.with(ivValue)
                        .load(item.info)
                        .placeholder(R.drawable.default_avatar)
                        .transform(CircleCrop())
                        .into(ivValue)
                } else {
                    tvValue.text = item.info
                }
            }

            // 最后一项隐藏分割线
            itemBinding.vLine.isInvisible = index == infoItems.lastIndex

            // 仅 ID 和邀请码支持长按
            if (item.label == "ID" || item.label == "邀请码") {
                container.setOnLongClickListener(InfoItemLongClickListener(this, item))
            }

            binding.llInfoContainer.addView(container)
        }

        /**
         * zeroFlag and 1 tell the same listener class which view it serves, logout button or
         * delete text; the observers below use indices 0 to 3 the same way.
         */
        binding.btnLogout.setOnClickListener(ButtonClickListener(this, zeroFlag))
        binding.tvDeleteUser.setOnClickListener(ButtonClickListener(this, 1))
        UserManager.userLiveData.observe(this, UserInfoObserver(this, zeroFlag))
        userInfoVm.superiorInfo.observe(this, UserInfoObserver(this, 1))
        inviteVm.inviteInfo.observe(this, UserInfoObserver(this, 2))
        inviteVm.inviteState.observe(this, UserInfoObserver(this, 3))
        userInfoVm.attach(this)
        userInfoVm.refreshUser()
    }

    fun parseShareCode(): String? {
        val clipboard = readClipboard().toString()

        // 检测剪切板是否包含邀请口令
        ShareCodePattern.regex.find(clipboard)?.groups?.takeIf { it.size > 1 }?.get(1)?.value?.let {
            return it
        }
        return null
    }

    suspend fun deleteUser() {
        // Logout happens only when the server call reports success; on false the user stays signed
        // in.
        if (NetRepo.instance.deleteUser()) {
            showToast("账号已注销，请勿再次登录")
            UserManager.logout()
        } else {
            showToast("注销失败")
        }
    }

    companion object {
        const val zeroFlag = 0
    }
}
