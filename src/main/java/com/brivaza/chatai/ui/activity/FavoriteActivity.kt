/*
 * Lists saved favorites in a vertical RecyclerView and lets the user copy, delete, share or clear
 * them. The adapter's binder fills each row, showing an image for paint entries and text for all
 * others. Row buttons and the clear icon hand their work to listener classes. The view model's
 * favorites and action LiveData are observed to update the adapter.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.formatTime
import com.brivaza.chatai.databinding.ActivityFavoriteBinding
import com.brivaza.chatai.databinding.ItemFavoriteBinding
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.ShareContent
import com.brivaza.chatai.repo.db.entry.FavoriteEntry
import com.brivaza.chatai.vms.FavoriteVm
import unnamed.ActionObserver
import unnamed.ActivityClickListener
import unnamed.AdapterFactory
import unnamed.EntryClickListener
import unnamed.FavoritesObserver
import unnamed.BindingViewHolder

class FavoriteActivity : VBActivity<ActivityFavoriteBinding>() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Public so that ClearAllAction can reach this view model and launch clearAll in its scope.
     */
    val viewModel by viewModels<FavoriteVm>()

    override fun init(bundle: Bundle?) {

        val adapter = AdapterFactory.create(object : VBBinder<FavoriteEntry, ItemFavoriteBinding>() {
            override fun bindItem(
                viewHolder: BindingViewHolder<FavoriteEntry, ItemFavoriteBinding>,
                item: FavoriteEntry,
                index: Int
            ) {
                viewHolder.itemVb.run {
                    tvTitle.text = item.moduleName
                    // Prefixes the request with "Q:" and a tab.
                    tvReq.text = StringBuilder().append("Q:\t").append(item.req)
                    // Paint entries treat resp as an image source loaded with Glide and hide the
                    // text view and its copy button. Other types show resp as text and hide the
                    // image.
                    if (item.type == AIType.PAINT) {
                        tvResp.visibility = View.GONE
                        ivCopyResp.visibility = View.GONE
                        ivResp.visibility = View.VISIBLE
                        Glide.with(ivResp).load(item.resp).into(ivResp)
                    } else {
                        tvResp.text = item.resp.toString()
                        tvResp.visibility = View.VISIBLE
                        ivCopyResp.visibility = View.VISIBLE
                        ivResp.visibility = View.GONE
                    }
                    // Puts a fixed label in front of the formatted favorite time.
                    tvTime.text = "收藏于：" + formatTime(item.favoriteTime)
                    // All three row buttons use the same listener type. The final integer, 0, 1 or
                    // 2, is what tells them apart.
                    ivCopyReq.setOnClickListener(
                        EntryClickListener(
                            this@FavoriteActivity, item, 0
                        )
                    )
                    ivCopyResp.setOnClickListener(
                        EntryClickListener(
                            this@FavoriteActivity, item, 1
                        )
                    )
                    ivDelete.setOnClickListener(
                        EntryClickListener(
                            this@FavoriteActivity, item, 2
                        )
                    )
                }
            }
        })

        binding.ivClear.setOnClickListener(ActivityClickListener(this))
        binding.rvFavorite.layoutManager = LinearLayoutManager(
            this@FavoriteActivity,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvFavorite.adapter = adapter
        // A row tap builds share content from the entry's type, treating every type other than
        // PAINT and ASSISTANT as writer output. It then opens ShareActivity with the source tag
        // "favorite".
        adapter.onItemClick = { _, itemView, item ->
            val sc = when (item.type) {
                AIType.PAINT -> ShareContent.ofPaint(item.moduleName, item.req, item.resp)
                AIType.ASSISTANT -> ShareContent.ofAssistant(item.moduleName, item.req, item.resp)
                else -> ShareContent.ofWriter(item.moduleName, item.req, item.resp)
            }
            ShareActivity.open(this@FavoriteActivity, sc, "favorite")
        }

        viewModel.attach(this)
        viewModel.favoritesLiveData.observe(this, FavoritesObserver(this, adapter))
        viewModel.actionLiveData.observe(this, ActionObserver(adapter, 0))
        // Attaching and observing come before load(), so the first result reaches
        // FavoritesObserver.
        viewModel.load()
    }

}
