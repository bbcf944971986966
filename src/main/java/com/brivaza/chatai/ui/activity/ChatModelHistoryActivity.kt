/*
 * Lists chat modules that have saved history and lets the user open, delete or refresh them. A
 * VBBinder fills each row and gives its delete area a listener that carries that row's
 * ModelHistory. Tapping a row opens ChatActivity for the row's model. The view model's loading and
 * historyList LiveData feed one observer class, which also gets the adapter and is told apart by
 * code 0 or 1. load() then starts the fetch.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.databinding.ActivityChatModelHistoryBinding
import com.brivaza.chatai.databinding.ItemModelHistoryBinding
import com.brivaza.chatai.vms.ChatModelHistoryVm
import unnamed.ActivityClickListener
import unnamed.DialogClickListener
import unnamed.ModelHistory
import unnamed.ModelHistoryObserver
import unnamed.VBAdapter
import unnamed.BindingViewHolder

class ChatModelHistoryActivity : VBActivity<ActivityChatModelHistoryBinding>() {
    @Suppress("ConstPropertyName")
    companion object {
        const val DEFAULT_CODE = 0
    }

    private val vmDelegate = viewModels<ChatModelHistoryVm>()

    override fun initView(bundle: Bundle?) {
        val binder = object : VBBinder<ModelHistory, ItemModelHistoryBinding>() {
            override fun bindItem(holder: BindingViewHolder<ModelHistory, ItemModelHistoryBinding>, data: ModelHistory, position: Int) {
                val binding = holder.itemVb
                binding.modeName.setText(data.modeName)
                // The row states the record count, so a count of 3 reads 该模块有3条聊天记录.
                binding.historyNum.setText("该模块有${data.count}条聊天记录")
                binding.deleteContainer
                    .setOnClickListener(DialogClickListener(this@ChatModelHistoryActivity, data))
            }
        }

        val adapter = VBAdapter(binder)
        vb.rvHistory.layoutManager = LinearLayoutManager(this)
        vb
            .rvHistory
            .adapter = adapter

        adapter.onItemClick = { _, _, data ->
            val chatModel = data.model
            if (chatModel == null) {
                showToast("该模块已删除， 无法查看内容")
            } else {
                ChatActivity.start(this, chatModel)
            }
        }

        // The refresh text gets a listener that holds this activity.
        vb.tvRefresh.setOnClickListener(ActivityClickListener(this))

        vm.loading.observe(this, ModelHistoryObserver(this, adapter, 0))
        vm.historyList.observe(this, ModelHistoryObserver(this, adapter, 1))

        vm.load()
    }


    val vm: ChatModelHistoryVm get() = vmDelegate.value
}
