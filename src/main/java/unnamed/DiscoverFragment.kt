/*
 * Sets up the discover tab: the header icons, a VIP tip strip and a paged set of prompt lists.
 * initView shows and pulses the invite icon only when invite codes are enabled, and re-checks VIP
 * status on every login change to hide or show the tip strip. It then gives the ViewPager2 one
 * PromptListFragment per DISCOVER_LIST entry, and TabLayoutMediator titles each tab from the same
 * index.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivaza.chatai.databinding.FragmentDiscoverBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.fragment.PromptListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evrato.deep.R

/**
 * The home tab 发现: one prompt list per entry of [DISCOVER_LIST], under tabs.
 */
class DiscoverFragment : BaseBindingFragment<FragmentDiscoverBinding>() {
    override fun initView() {
        vb.headTitleBinding.ivTitle.setImageResource(R.drawable.ic_top_assistant)
        if (AppConfig.isShowInviteCode(requireContext())) {
            // The pulse is bound to the view's lifecycle, not the fragment's, so it follows the
            // fragment's view through resume and pause.
            InviteHelper.bind(viewLifecycleOwner.lifecycle, vb.headTitleBinding.ivInviteOther, true)
            vb.headTitleBinding.ivInviteOther.setOnClickListener { requireActivity().showInviteDialog() }
        } else {
            vb.headTitleBinding.ivInviteOther.visibility = View.GONE
        }
        vb.headTitleBinding.ivVip.setOnClickListener { BuyVipActivity.open(requireActivity(), "DiscoverFragment_topRight") }
        vb.vipGuideTips.root.setOnClickListener { BuyVipActivity.open(requireActivity(), "DiscoverFragment_vipTips") }
        // The emitted value is ignored; each login change only triggers a fresh isVip check, so
        // the tip hides once the user becomes VIP.
        UserManager.loggedInMediator.observe(viewLifecycleOwner) {
            vb.vipGuideTips.root.visibility = if (UserManager.isVip()) View.GONE else View.VISIBLE
        }
        // The adapter is hosted by this fragment, so its pages live in this fragment's child
        // FragmentManager; each page receives only the prompt file name as an argument.
        vb.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = DISCOVER_LIST.size

            override fun createFragment(position: Int): Fragment = PromptListFragment().apply {
                arguments = Bundle().apply { putString(PromptListFragment.KEY_PROMPT_FILE, DISCOVER_LIST[position].fileName) }
            }
        }
        // attach() throws if the pager has no adapter yet, so it must come after the adapter is
        // set; tab i is titled from DISCOVER_LIST[i], the same entry page i was built from.
        TabLayoutMediator(vb.tabLayout, vb.viewPager) { tab, position -> tab.text = DISCOVER_LIST[position].title }.attach()
    }
}
