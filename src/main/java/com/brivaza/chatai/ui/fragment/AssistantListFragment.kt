/*
 * Shows the assistant list as a two-column grid, fed by AssistantListVm, where title rows span
 * both columns. initView sets up the optional invite icon, the grid and its spacing, a refresh
 * button and a VIP tip, then asks the view model for its list. Each list the view model posts is
 * handed to the adapter. Tapping a painter item opens the paint screen and tapping a text item
 * opens chat, each passing that item's model. A change in sign-in state triggers a forced reload.
 */
package com.brivaza.chatai.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.utils.dp
import com.brivaza.chatai.databinding.FragmentAssistantListBinding
import com.brivaza.chatai.model.AssistantWrapperType
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.PaintActivity
import com.brivaza.chatai.ui.adapter.AssistantWrapperListBinder
import com.brivaza.chatai.ui.exts.SpaceItemDecoration
import com.evrato.deep.R
import unnamed.AssistantListVm
import unnamed.AssistantPaintItem
import unnamed.AssistantTextItem
import unnamed.BaseBindingFragment
import unnamed.BinderAdapter
import unnamed.InviteHelper
import unnamed.showInviteDialog

class AssistantListFragment :
    BaseBindingFragment<FragmentAssistantListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<AssistantListVm>()

    override fun initView() {
        // The invite icon is tied to the view lifecycle and opens the invite dialog only when the
        // config allows it. Otherwise it is removed from the layout.
        if (AppConfig.isShowInviteCode(requireContext())) {
            InviteHelper.bind(viewLifecycleOwner.lifecycle, vb.containerTitle.ivInviteOther, true)
            vb.containerTitle.ivInviteOther.setOnClickListener { requireActivity().showInviteDialog() }
        } else {
            vb.containerTitle.ivInviteOther.visibility = View.GONE
        }
        UserManager.loggedInMediator.observe(this) {
            viewModel.load(true)
        }
        vb.containerTitle.ivTitle.setImageResource(R.drawable.ic_top_assistant)

        val binder = AssistantWrapperListBinder()
        val adapter = BinderAdapter(binder)
        val manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // Title rows take the full width of the grid
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.binder.getItemType(
                        adapter,
                        position
                    ) == AssistantWrapperType.TILE.ordinal
                ) {
                    // A span of 2 equals the grid's span count, so a matching row fills the whole
                    // width. Every other item takes one of the two columns.
                    2
                } else 1
            }
        }

        vb.rvList.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.VERTICAL))
        vb.rvList.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.HORIZONTAL))
        vb.rvList.layoutManager = manager
        vb.rvList.adapter = adapter

        vb.tvRefresh.setOnClickListener {
            viewModel.load(true)
        }

        viewModel.assistantList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The casts rely on each type value belonging to the matching item class. Other types,
        // such as title rows, do nothing when tapped.
        adapter.onItemClick = { _, _, newData ->
            when (newData.type) {
                AssistantWrapperType.PAINTER -> PaintActivity.openActivity(
                    requireActivity(),
                    (newData as AssistantPaintItem).model
                )

                AssistantWrapperType.TEXT -> ChatActivity.start(
                    requireActivity(),
                    (newData as AssistantTextItem).model
                )

                else -> {}
            }
        }

        // The first load passes false, so the lists are read without re-initialising the module
        // factory. Refresh taps and sign-in changes pass true.
        viewModel.load(false)

        vb.vipGuideTips.root.setOnClickListener {
            // With DEFAULT_INDEX at 0, the purchase screen receives the source
            // "AssistantListFragment_0".
            openBuyVip("$DEFAULT_INDEX")
        }

        UserManager.loggedInMediator.observe(this) {
            viewModel.load(true)
        }
    }

    fun openBuyVip(source: String) {
        val fullSource = "AssistantListFragment_$source"
        BuyVipActivity.open(requireActivity(), fullSource)
    }
}
