/*
 * Copies each user update into the settings header. A null user gets the login prompt, the default
 * avatar and empty tips. A VIP user gets their title, or a fallback when it is null. The tips line
 * shows remaining chats, lifetime status or the expiry date.
 */
package unnamed

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.evrato.deep.R

/**
 * Shows the user in the 我的 tab's header: avatar, name and VIP state.
 */
class UserObserver(private val fragment: SettingFragment) : Observer<UserInfo?> {
    override fun onChanged(value: UserInfo?) {
        val vb = fragment.vb
        vb.tvNickName.text = value?.displayNick ?: "点击登录"
        Glide.with(vb.ivUserAvatar).load(value?.icon).placeholder(R.drawable.default_avatar).into(vb.ivUserAvatar)
        val vip = value?.isVip() == true
        vb.ivVipStatus.isSelected = vip
        vb.tvVipStatus.text = if (vip) value?.vipTitle ?: "会员" else "普通用户"
        // Null is tested first, so the later branches can read value's fields without null checks.
        vb.tvTipsVipInfo.text = when {
            value == null -> ""
            !vip -> "剩余次数: ${value.chatCount}"
            value.vipForever -> "永久会员"
            else -> "会员有效期: ${value.vipExpire}"
        }
    }
}
