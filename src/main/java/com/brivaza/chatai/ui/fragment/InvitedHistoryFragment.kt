/*
 * Shows the invite list from the activity-wide InviteEarnVm in a vertical RecyclerView with 10dp
 * gaps. The view model's invitedData is mapped to its inviteList, and that LiveData feeds the
 * adapter through AdapterListObserver for as long as the view lives.
 */
package com.brivaza.chatai.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.utils.dp
import com.brivaza.chatai.databinding.FragmentInvitedHistoryBinding
import com.brivaza.chatai.vms.InviteEarnVm

import unnamed.AdapterFactory
import unnamed.AdapterListObserver
import unnamed.BaseBindingFragment
import com.brivaza.chatai.ui.exts.SpaceItemDecoration
import androidx.lifecycle.Transformations

class InvitedHistoryFragment : BaseBindingFragment<FragmentInvitedHistoryBinding>() {
    /**
     * activityViewModels gives every fragment in the host activity the same InviteEarnVm, so data
     * loaded elsewhere shows up here too.
     */
    private val inviteVm by activityViewModels<InviteEarnVm>()
    override fun initView() {
        val multiTypeAdapter = AdapterFactory.create(InviteHistoryBinder())
        // 配置 RecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = multiTypeAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.VERTICAL))
        Transformations.map(inviteVm.invitedData) { it.inviteList }.observe(viewLifecycleOwner, AdapterListObserver(multiTypeAdapter, 1))
    }

    companion object {
        const val initialPosition = 0
    }
}
