/*
 * Lists prompts from a JSON asset and opens a chat for the tapped one. The asset name comes from
 * the KEY_PROMPT_FILE argument or the first DISCOVER_LIST entry. It is read and parsed on an IO
 * thread in the view model's scope, and the result is posted to promptVm.prompts, which drives the
 * adapter. The loading state drives LoadStateObserver. A tap turns the prompt into an
 * AssistantTextModel with a guide message and starts ChatActivity.
 */
package com.brivaza.chatai.ui.fragment

import android.util.Log
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.utils.dp
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.md5Hex
import com.brivaza.chatai.databinding.FragmentPromptListBinding
import com.brivaza.chatai.databinding.ItemPromptBinding
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.ExampleMessage
import com.brivaza.chatai.model.PromptData
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.exts.SpaceItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AdapterListObserver
import unnamed.BaseBindingFragment
import unnamed.AdapterFactory
import unnamed.BindingViewHolder
import unnamed.DISCOVER_LIST
import unnamed.LoadStateObserver
import unnamed.PromptVm
import unnamed.readAssetsText

class PromptListFragment : BaseBindingFragment<FragmentPromptListBinding>() {
    val promptVm by viewModels<PromptVm>()
    override fun initView() {
        // With no arguments, or no value under the key, the file of the first DISCOVER_LIST entry
        // is shown.
        val fileName = arguments?.getString(KEY_PROMPT_FILE) ?: DISCOVER_LIST[0].fileName
        val adapter = AdapterFactory.create(object : VBBinder<PromptData, ItemPromptBinding>() {
            override fun bindItem(holder: BindingViewHolder<PromptData, ItemPromptBinding>, data: PromptData, position: Int) {
                // A prompt without act is logged with its file name and shown with an empty title.
                if (data.act == null) {
                    Log.e("PromptListFragment", "bindData: $fileName")
                }
                val itemBinding = holder.itemVb
                itemBinding.tvTitle.text = data.act ?: ""
                // Both branches set visibility because rows are recycled, and GONE frees the space
                // of a missing description.
                if (data.desc != null) {
                    itemBinding.tvDesc.text = data.desc
                    itemBinding.tvDesc.visibility = View.VISIBLE
                } else {
                    itemBinding.tvDesc.visibility = View.GONE
                }
            }
        })

        binding.rvPrompt.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPrompt.addItemDecoration(SpaceItemDecoration(8.dp, RecyclerView.VERTICAL))
        binding.rvPrompt.adapter = adapter
        // A tap builds the chat model. The prompt text becomes the RoleConfig, or a default one
        // with recordCount = 4 is used, and the id is the MD5 of act, so one act string gives one
        // id.
        adapter.onItemClick = { _, _, data ->
            val model = AssistantTextModel(data.prompt?.let { RoleConfig(it) } ?: RoleConfig(recordCount = 4))
            model.id = data.act.md5Hex()
            model.info = data.desc ?: ""
            model.title = data.act
            model.desc = data.desc ?: ""

            val guideMessage = data.sample?.let {
                // With a sample, the guide asks how to use the feature and answers with the sample
                // format. Otherwise the prompt, or a greeting naming act, is answered with a
                // go-ahead.
                ExampleMessage(
                    "怎么使用 ${data.act} 功能?",
                    "请以下边格式向我提问：\n\n${it}"
                )
            }
                ?: ExampleMessage(data.prompt ?: "你好， ${data.act}", "好的， 请开始")
            model.guideMessage = guideMessage
            ChatActivity.start(requireContext(), model)
        }
        // Observed with viewLifecycleOwner, so a destroyed view's observers go with it.
        promptVm.loading.observe(viewLifecycleOwner, LoadStateObserver(this))
        promptVm.prompts.observe(viewLifecycleOwner, AdapterListObserver(adapter, 2))
        // Taken on the main thread, because requireContext would throw if the coroutine called it
        // after the fragment detaches.
        val ctx = requireContext()
        promptVm.startLoading()
        // 在 IO 线程读取并解析 assets 中的提示词列表
        promptVm.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val jsonStr = ctx.readAssetsText("prompt/${fileName}")
                // A missing asset and a Gson error both end as null, and then as an empty list.
                var promptList: List<PromptData>? = if (jsonStr != null) {
                    try {
                        gson.fromJson(jsonStr, object : TypeToken<List<PromptData>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
                promptList = promptList ?: emptyList()
                // Null entries, such as JSON nulls in the array, are dropped, and a size mismatch
                // logs the file name.
                val filtered = promptList.filterNotNull()
                if (promptList.size != filtered.size) {
                    Log.e("PromptVm", "load: error,${fileName}")
                }
                // postValue is used because this runs on an IO thread.
                promptVm.prompts.postValue(filtered)
                promptVm.finishLoading(true)
            }
        }
    }

    companion object {
        const val initialPosition = 0
        const val KEY_PROMPT_FILE = "KEY_PROMPT_FILE"
    }
}
