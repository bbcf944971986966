/*
 * Lists the withdrawal records held by InviteEarnVm in a vertical RecyclerView with spacing
 * between rows. The view model is scoped to the host activity, so other fragments of that activity
 * share its invited data. This fragment shows only the withdraw list of each value the view model
 * posts.
 */
package com.brivaza.chatai.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.utils.dp
import com.brivaza.chatai.databinding.FragmentCashOutListBinding
import com.brivaza.chatai.vms.InviteEarnVm
import unnamed.AdapterFactory
import unnamed.BaseBindingFragment
import com.brivaza.chatai.ui.exts.SpaceItemDecoration

class CashOutListFragment :
    BaseBindingFragment<FragmentCashOutListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by activityViewModels<InviteEarnVm>()

    override fun initView() {
        val binder = CashOutBillBinder()
        val adapter = AdapterFactory.create(binder)
        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vb.recyclerView.adapter = adapter
        vb.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                10.dp, RecyclerView.VERTICAL
            )
        )
        viewModel.invitedData.observe(viewLifecycleOwner) {
            adapter.submitList(it.withdrawList)
        }
        // A load starts only when no data has been posted yet. So if this fragment is shown again,
        // or a sibling fragment has already loaded the data, no second request is made.
        if (viewModel.invitedData.value == null) {
            viewModel.loadInvitedData()
        }
    }
}
