/*
 * Shows the writing tools as a two-column grid: each group title spans a full row and its modules
 * fill the cells below it. initView wires the title bar, adapter and observers, then calls
 * loadData. loadData runs in the view model's scope, flattens AiModuleFactory's writer groups into
 * one list and stores it in viewModel.groups. The groups observer passes that list to the adapter,
 * and the view model's loading flag opens and closes the loading dialog around each load.
 */
package com.brivaza.chatai.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.utils.dp
import com.brivaza.chatai.databinding.FragmentWriterListBinding
import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.model.WriterListItem
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.WriterActivity
import com.brivaza.chatai.ui.adapter.WriterListBinder
import com.brivaza.chatai.ui.exts.SpaceItemDecoration
import com.evrato.deep.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.InviteHelper
import unnamed.InviteNotifyUtils
import unnamed.LoadingDialog
import unnamed.ModuleItem
import unnamed.TitleItem
import unnamed.VBAdapter
import unnamed.WriterListVm
import unnamed.showInviteDialog

class WriterListFragment : BaseBindingFragment<FragmentWriterListBinding>() {

    companion object {

        const val ZERO = 0x0
    }

    val viewModel: WriterListVm by viewModels()

    /**
     * 初始化View
     */
    override fun initView() {
        val context = requireContext()
        // 显示邀请好友顶栏
        if (AppConfig.isShowInviteCode(context)) {
            InviteHelper.bind(viewLifecycleOwner.lifecycle, binding.containerTitle.ivInviteOther, true)
            binding.containerTitle.ivInviteOther.setOnClickListener {
                requireActivity().showInviteDialog()
            }
        } else {
            binding.containerTitle.ivInviteOther.visibility = View.GONE
        }

        UserManager.loggedInMediator.observe(this) {
            // Runs on every user-state change, not only on login, and does nothing when ifEnabled()
            // returns null.
            InviteNotifyUtils.ifEnabled()?.unregister(ZERO)
        }
        // 设置标题
        binding.containerTitle.ivTitle.setImageResource(R.drawable.ic_top_write)
        // 设置开通VIP按钮
        binding.containerTitle.ivVip.setOnClickListener {
            openBuyVip("topRight")
        }

        val adapter = VBAdapter<WriterListItem>(WriterListBinder())
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // The lookup reads view types from this same adapter, so title rows can take both of the
        // grid's two spans.
        layoutManager.spanSizeLookup = SpanSizeLookup(adapter)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter

        // 添加间隔
        binding.rvList.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.VERTICAL))
        binding.rvList.addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.HORIZONTAL))

        // 刷新事件
        binding.tvRefresh.setOnClickListener {
            // A manual refresh waits and rebuilds the module factory without its cache before
            // reading groups; the first load passes false and skips that step.
            loadData(true)
        }
        viewModel.groups.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        // 加载状态
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                LoadingDialog.show(this)
            } else {
                loadingDialog.dismiss()
            }
        }
        // Only module cells react to taps and title rows do nothing; the cast relies on loadData
        // building every MODULE item as a ModuleItem.
        adapter.onItemClick = { _, _, itemData ->
            if (itemData.type() == WriterDataType.MODULE) {
                val item = itemData as ModuleItem
                WriterActivity.open(requireActivity(), item.writer)
            }
        }
        // 第一次进年，显示加载框
        loadData(false)

        binding.containerBuyVipTips.root.setOnClickListener {
            openBuyVip("vipTips")
        }

        // 用户改变了监听
        UserManager.loggedInMediator.observe(this) {
            // VIP状态发生改变.那么立即设置一下
            if (UserManager.isVip()) {
                // This observer only hides the banner; no code in this class makes it visible
                // again.
                binding.containerBuyVipTips.root.visibility = View.GONE
            }
        }
    }

    /**
     * 开通vip
     */
    fun openBuyVip(source: String) {
        // The source is appended to a fixed prefix, so the top-right button sends
        // WriterListFragment_topRight to BuyVipActivity.
        BuyVipActivity.open(requireActivity(), "WriterListFragment_$source")
    }

    private fun loadData(isRefresh: Boolean) {
        // The load runs in the view model's scope, so it continues if the view is recreated, and
        // the new view gets the result through the groups LiveData.
        viewModel.viewModelScope.launch {
            viewModel.startLoading()
            // 检查用户操作
            if (isRefresh) {
                // 延迟一会
                delay(1500)
                // 初始化
                AiModuleFactory.init(useCache = false)
            }
            // Each group becomes its TitleItem followed by one ModuleItem per module; groups of
            // three and two modules give seven items.
            val items = AiModuleFactory.getWriterGroup()
            val temp = arrayListOf<WriterListItem>()
            for (item in items) {
                val list = mutableListOf<WriterListItem>(TitleItem(item.title))
                list.addAll(item.modules.map {
                    ModuleItem(it)
                })
                temp.addAll(list)
            }
            viewModel.groups.value = temp
            viewModel.finishLoading(true)
        }
    }

    /**
     * A title gets both spans and every other item one span, so a group of three modules fills one
     * title row, then a row of two modules, then a row with one.
     */
    class SpanSizeLookup(val adapter: VBAdapter<WriterListItem>) : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // 标题占满一行
            return if (adapter.binder.getItemViewType(adapter, position) == WriterDataType.TITLE.value) {
                2
            } else {
                1
            }
        }

    }
}
