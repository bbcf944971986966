/*
 * Shows the invited orders of the activity-wide InviteEarnVm in a vertical RecyclerView. It works
 * like the invite-history screen, but it maps invitedData to billList and binds each order with
 * InvitedOrdersBinder.
 */
package com.brivaza.chatai.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.utils.dp
import com.brivaza.chatai.databinding.FragmentInvitedOrderBinding
import com.brivaza.chatai.vms.InviteEarnVm

import unnamed.AdapterFactory
import unnamed.BaseBindingFragment
import unnamed.AdapterListObserver
import com.brivaza.chatai.ui.exts.SpaceItemDecoration
import androidx.lifecycle.Transformations

class InvitedOrdersFragment : BaseBindingFragment<FragmentInvitedOrderBinding>() {
    /**
     * Shared across the host activity, so one invitedData value backs both the history list and
     * the orders list.
     */
    private val inviteVm by activityViewModels<InviteEarnVm>()
    override fun initView() {
        val multiTypeAdapter = AdapterFactory.create(InvitedOrdersBinder())
        // 配置 RecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = multiTypeAdapter
        // Each call adds another decoration, so the gaps would stack if this ran again on the same
        // RecyclerView.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.VERTICAL))
        // Observation ends with the view lifecycle.
        Transformations.map(inviteVm.invitedData) { it.billList }.observe(viewLifecycleOwner, AdapterListObserver(multiTypeAdapter, 2))
    }

    companion object {
        const val initialPosition = 0
    }
}
