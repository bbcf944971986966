/*
 * Builds a three-tab pager from one list of title and fragment-factory pairs, so each tab label
 * and its page stay matched by position. The totals come from InviteEarnVm's invitedData, loaded
 * when the screen opens and again when the cash-out screen returns RESULT_OK.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityInviteEarnBinding
import com.brivaza.chatai.ui.fragment.CashOutListFragment
import com.brivaza.chatai.ui.fragment.InvitedHistoryFragment
import com.brivaza.chatai.ui.fragment.InvitedOrdersFragment
import com.brivaza.chatai.vms.InviteEarnVm
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Invite earnings: totals, then tabs of invited users, bonus orders and cash-out bills; the
 * cash-out button opens the cash-out screen and reloads after a successful application.
 */
class InviteEarnActivity : VBActivity<ActivityInviteEarnBinding>() {
    private val vm by viewModels<InviteEarnVm>()
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts; any result other than RESULT_OK, such as backing out, leaves the totals as
     * they were.
     */
    private val cashOutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) vm.loadInvitedData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Constructor references make each page a factory, so FragmentStateAdapter gets a new
        // fragment whenever it asks for one.
        val pages = listOf<Pair<String, () -> Fragment>>(
            "邀请记录" to ::InvitedHistoryFragment,
            "奖励订单" to ::InvitedOrdersFragment,
            "提现记录" to ::CashOutListFragment
        )
        vb.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        TabLayoutMediator(vb.tabMain, vb.viewPager) { tab, position -> tab.text = pages[position].first }.attach()
        // Opens on the tab passed as KEY_TAB, for example TAB_CASH_OUT (2) for the cash-out bills;
        // without the extra it opens on the first tab, and false skips the scroll animation.
        vb.viewPager.setCurrentItem(intent.getIntExtra(KEY_TAB, 0), false)
        vb.btnCashOut.setOnClickListener { cashOutLauncher.launch(Intent(this, CashOutActivity::class.java)) }

        vm.attach(this)
        vm.invitedData.observe(this) {
            vb.tvInvitedCount.text = it.invitedCount
            vb.tvCanCashOutValue.text = it.canCashOutValue
            vb.tvCashOutValue.text = it.cashOutValue
            vb.tvFreezeValue.text = it.freezeValue
        }
        vm.loadInvitedData()
    }

    companion object {
        const val KEY_TAB = "key_tab"
        const val TAB_CASH_OUT = 2
    }
}
