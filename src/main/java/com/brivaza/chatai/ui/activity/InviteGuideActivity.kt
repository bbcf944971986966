package com.brivaza.chatai.ui.activity

import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.shareText
import com.brivaza.chatai.databinding.ActivityInviteGuideActvityBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import unnamed.AppInfoUtils
import unnamed.ShareTextBuilder

/**
 * How inviting pays: the user's invite code (copyable, and sent to a friend by 邀请), the rules and
 * the way to the earnings.
 */
class InviteGuideActivity : VBActivity<ActivityInviteGuideActvityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Read once. With no user, copying and inviting do nothing, and a later login does not
        // update this screen.
        val code = UserManager.currentUser?.inviteCode
        vb.layoutRedPackage.inviteCode.text = code ?: "登录后获取"
        vb.layoutRedPackage.copyInviteCode.setOnClickListener {
            if (code != null) copyToClipboard(this, code, "邀请码已复制")
        }
        // Without a code the button does nothing.
        vb.btnInvite.setOnClickListener { if (code != null) shareInvite(code) }
        vb.containerRule.setOnClickListener { ConfirmDialog.showMessage(supportFragmentManager, RULES, "邀请规则") }
        vb.containerCashOut.setOnClickListener { openActivity(InviteEarnActivity::class.java) }
    }

    /** Sends the invite code with the app's address, as 分享APP sends the app. */
    private fun shareInvite(code: String) {
        shareText(
            "邀请", ShareTextBuilder.build(
                "我在用", AppInfoUtils.getAppName(this), "，注册时填我的邀请码", code, "，一起来试试吧。",
                AppConfig.getShareAppContent(this)
            )
        )
    }

    companion object {
        /**
         * Shown in the 邀请规则 dialog, with one numbered rule per line.
         */
        const val RULES = "1. 邀请的好友购买服务后，您将获得邀请奖金；\n2. 奖金在订单15天后解锁，可申请提现；\n" +
            "3. 每次可提现基础金额或其两倍，需先完成实名认证，审核通过后到账。"
    }
}
