/*
 * Builds the settings screen from a fixed list of entries, each pairing an icon, a title and a
 * handler. Each entry is inflated into a row of containerOption, and the row's click runs its
 * handler through settingItemClickListener. The handlers open web pages, activities, a fragment
 * host or a share sheet. The invite-code image appears only when AppConfig allows it, and user
 * data is observed from UserManager.userLiveData.
 */
package com.brivaza.chatai.ui.fragment

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.shareText
import com.brivaza.chatai.databinding.FragmentSettingBinding
import com.brivaza.chatai.databinding.LayoutSettingsItemBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.AboutActivity
import com.brivaza.chatai.ui.activity.CustomerActivity
import com.evrato.deep.R
import unnamed.AppSettingFragment
import unnamed.BaseContainerFragment
import unnamed.BaseBindingFragment
import unnamed.SettingItem
import unnamed.ShareTextBuilder
import unnamed.AgreementUrls
import unnamed.UserObserver
import unnamed.AppInfoUtils
import unnamed.settingItemClickListener
import unnamed.fragmentClickListen

class SettingFragment : BaseBindingFragment<FragmentSettingBinding>() {
    override fun initView() {
        // Rows are added in forEach order, so this list order is the order on screen.
        val settingOptions = listOf(
            SettingItem(R.drawable.user_question, "常见问题", ::userQuestion),
            SettingItem(R.drawable.user_customer, "在线客服", ::userCustomer),
            SettingItem(R.drawable.user_setting, "应用设置", ::appSetting),
            SettingItem(R.drawable.user_agreement, "用户协议", ::userAgreement),
            SettingItem(R.drawable.user_privacy, "隐私协议", ::userPrivacy),
            SettingItem(R.drawable.user_about, "关于我们", ::aboutMe),
            SettingItem(R.drawable.user_share, "分享APP", ::shareApp)
        )

        val inflater = LayoutInflater.from(requireContext())
        // When the check fails, GONE hides the image and drops it from layout, so it takes up no
        // space and has no click listener.
        if (AppConfig.isShowInviteCode(requireContext())) {
            vb.ivInvitedGuide.setOnClickListener(fragmentClickListen(this, 0))
        } else {
            vb.ivInvitedGuide.visibility = View.GONE
        }
        // Clearing first means a second call to initView replaces the rows instead of adding a
        // duplicate set after the old ones.
        vb.containerOption.removeAllViews()
        settingOptions.forEach {
            // Passing the container with attachToRoot false gives the row layout params from its
            // parent, while the explicit addView below does the attaching.
            val item = LayoutSettingsItemBinding.inflate(inflater, vb.containerOption, false)
            item.title.text = it.title
            item.icon.setImageResource(it.icon)
            item.root.setOnClickListener(settingItemClickListener(it.onClick, item))
            vb.containerOption.addView(item.root)
        }
        // The observer is registered with the fragment itself as lifecycle owner, so updates
        // follow the fragment's lifecycle.
        UserManager.userLiveData.observe(this, UserObserver(this))
        vb.tvOrders.setOnClickListener(fragmentClickListen(this, 1))
        vb.tvWeb.setOnClickListener(fragmentClickListen(this, 2))
        vb.tvMyFavorate.setOnClickListener(fragmentClickListen(this, 3))
        vb.tvHistory.setOnClickListener(fragmentClickListen(this, 4))
        vb.containerUserInfo.setOnClickListener(fragmentClickListen(this, 5))
        vb.containerVipGuide.setOnClickListener(fragmentClickListen(this, 6))
    }

    /**
     * The FAQ page goes through startWithUri with the URL as returned, whereas the agreement and
     * privacy pages parse the string into a Uri before calling start.
     */
    private fun userQuestion(binding: LayoutSettingsItemBinding) {
        WebViewActivity.startWithUri(requireActivity(), AgreementUrls.faqUrl(requireContext()))
    }

    private fun userCustomer(binding: LayoutSettingsItemBinding) {
        requireActivity().openActivity(CustomerActivity::class.java)
    }

    private fun appSetting(binding: LayoutSettingsItemBinding) {
        // Class is invariant, so Class<AppSettingFragment> is cast to the
        // Class<BaseContainerFragment> type that open accepts.
        FragmentContainerActivity.open(requireActivity(), AppSettingFragment::class.java as Class<BaseContainerFragment>)
    }

    private fun userAgreement(binding: LayoutSettingsItemBinding) {
        WebViewActivity.start(requireActivity(), Uri.parse(AgreementUrls.userAgreementUrl(requireContext())))
    }

    private fun userPrivacy(binding: LayoutSettingsItemBinding) {
        WebViewActivity.start(requireActivity(), Uri.parse(AgreementUrls.privacyUrl(requireContext())))
    }

    private fun aboutMe(binding: LayoutSettingsItemBinding) {
        requireActivity().openActivity(AboutActivity::class.java)
    }

    private fun shareApp(binding: LayoutSettingsItemBinding) {
        // The shared text joins four parts in order: an intro phrase, the app name, a closing
        // invitation and the share content configured in AppConfig.
        requireContext().shareText(
            "分享", ShareTextBuilder.build(
                "我发现一个好用的软件:",
                AppInfoUtils.getAppName(requireContext()),
                "，你也快来试试吧。",
                AppConfig.getShareAppContent(requireContext())
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
