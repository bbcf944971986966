/*
 * Membership purchase screen. It shows a two-column grid of privileges and a three-column,
 * single-selection list of goods, a billboard, and an agreement line. Goods data, the countdown,
 * login state and payment state arrive through LiveData observers tied to this activity. Selecting
 * a goods item rebuilds the privilege list. Setup ends by starting the countdown and requesting
 * the goods list, so every observer is registered before either produces data.
 */
package com.brivaza.chatai.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.ui.adapter.SelectedAdapter
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.SpanBuilder
import com.brivaza.base.utils.dp
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.resolveColorAttr
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.ActivityBuyVipBinding
import com.brivaza.chatai.databinding.ItemVipPrivilegeActivityBinding
import com.brivaza.chatai.model.VipPrivilege
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.net.model.RightsType
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.adapter.VipBeanBinder
import com.brivaza.chatai.vms.GoodListVm
import com.brivaza.chatai.vms.PayVm
import com.evrato.deep.R
import java.util.concurrent.TimeUnit
import unnamed.AdapterObserver
import unnamed.BillboardFactory
import unnamed.BillboardHelper
import unnamed.BillboardSource
import unnamed.GoodViewModel
import unnamed.DialogClickListener
import com.brivaza.chatai.ui.exts.SpaceItemDecoration
import unnamed.VBAdapter
import unnamed.BindingViewHolder
import unnamed.VipClickListener
import unnamed.VipObserver
import unnamed.statusBarHeight

class BuyVipActivity : VBActivity<ActivityBuyVipBinding>() {
    companion object {
        /**
         * Both extras are read back in init. With the default showSkip of false, the close button
         * stays hidden.
         */
        fun open(context: Context, from: String, showSkip: Boolean = false) {
            context.openActivity(BuyVipActivity::class.java) {
                putExtra("key_from", from)
                putExtra("key_skip", showSkip)
            }
        }
    }

    /**
     * This is null when the activity starts without key_from; the show event then reports
     * "unknown".
     */
    var fromSource: String? = null

    val goodVm by viewModels<GoodViewModel>()
    val goodListVm by viewModels<GoodListVm>()
    val payVm by viewModels<PayVm>()

    override fun init(savedInstanceState: Bundle?) {
        fromSource = intent.getStringExtra("key_from")
        val showSkip = intent.getBooleanExtra("key_skip", false)
        vb.btnClose.isVisible = showSkip
        vb.btnClose.setOnClickListener(VipClickListener(this, 0))
        UmengEvent.SHOW_VIP.postMap(mapOf("from" to (fromSource?:"unknown")))

        val statusHeight = statusBarHeight()
        // The top container is pushed down by the status bar height plus a 9dp margin, so its
        // content starts below the status bar.
        vb.containerTop.setPadding(0, 9.dp + statusHeight, 0, 0)


        vb.rvVipPrivilege.layoutManager = GridLayoutManager(this, 2)
        vb.rvVipPrivilege.addItemDecoration(SpaceItemDecoration(5.dp, RecyclerView.VERTICAL))
        val privilegeAdapter = VBAdapter(VipPrivilegeBinder())
        vb.rvVipPrivilege.adapter = privilegeAdapter
        // The first privilege list depends only on the app config. It is rebuilt once a goods item
        // is selected.
        privilegeAdapter.setData(VipPrivilege.listAvailable(AppConfig.isShowPaint(this)))

        // The adapter allows one selection at a time, and the item binder shares goodVm with this
        // screen.
        val adapter = SelectedAdapter(SelectedAdapter.MODE.SINGLE, true, VipBeanBinder(goodVm))
        vb.rvVip.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        vb.rvVip.addItemDecoration(SpaceItemDecoration(4.dp, RecyclerView.HORIZONTAL))
        vb.rvVip.addItemDecoration(SpaceItemDecoration(6.dp, RecyclerView.VERTICAL))
        vb.rvVip.adapter = adapter
        // Only a click that leaves the item selected changes the list. Paint privileges show when
        // the config allows them and the item's main right is not CHAT_TIMES. For example, with
        // the config on, a CHAT_TIMES item hides them, while any other right shows them.
        adapter.onItemClick = { position, data ->
            if (data.selected) {
                val isPoint = data.value.getMainRightType() == RightsType.CHAT_TIMES
                val showPaint = AppConfig.isShowPaint(this) && !isPoint
                privilegeAdapter.setData(VipPrivilege.listAvailable(showPaint))
            }
        }

        vb.containerRefresh.setOnClickListener(VipClickListener(this, 1))
        // The buy button's listener receives the selection adapter as well as the activity.
        vb.btnBuyVip.setOnClickListener(DialogClickListener(adapter, this))
        vb.containerUserInfo.setOnClickListener(VipClickListener(this, 2))
        val builder = SpanBuilder()
        builder.addSpan("我已同意并阅读")
        // The agreement title takes the theme's colorPrimary and the TextView's own text size, so
        // it matches the plain prefix. The whole TextView is one click target.
        builder.appendStyled("《会员服务协议》", resolveColorAttr(R.attr.colorPrimary, this), vb.tvVipAgreement.textSize.toInt(), null)
        val agreement = builder.build()
        vb.tvVipAgreement.text = agreement
        vb.tvVipAgreement.setOnClickListener(VipClickListener(this, 3))
        vb.twBuyBillboard.setFactory(BillboardFactory(this))
        BillboardHelper(this.lifecycle, vb.twBuyBillboard, BillboardSource).also {
            it.autoPlay = true
            // start() is called here only when the lifecycle is already RESUMED.
            if (it.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it.start()
            }
        }

        // The integer passed to each shared observer class picks its case: 0 and 1 on the adapter,
        // 0 to 3 on the activity.
        UserManager.loggedInMediator.observe(this, VipObserver(this, 0))
        goodVm.countdownState.observe(this, AdapterObserver(adapter, 0))
        goodListVm.goodsData.observe(this, AdapterObserver(adapter, 1))
        goodListVm.loading.observe(this, VipObserver(this, 1))
        payVm.payState.observe(this, VipObserver(this, 2))
        payVm.payResult.observe(this, VipObserver(this, 3))

        // counts down 5 hours from the first launch
        goodVm.startCountdown(
            (App.appSettings.startTime + TimeUnit.HOURS.toMillis(5) - System.currentTimeMillis()).coerceAtLeast(0),
            1000
        )
        // The countdown runs for what remains of five hours after App.appSettings.startTime,
        // floored at 0, ticking every 1000 ms. Two hours after start it gets 10,800,000 ms; after
        // six hours it gets 0.
        goodListVm.loadGoods()
    }

    /**
     * Binds each privilege's icon, title and description onto its row; rows have no click
     * handling.
     */
    class VipPrivilegeBinder : VBBinder<VipPrivilege, ItemVipPrivilegeActivityBinding>() {
        override fun bindItem(holder: BindingViewHolder<VipPrivilege, ItemVipPrivilegeActivityBinding>, data: VipPrivilege, position: Int) {
            val binding = holder.itemVb
            binding.ivIcon.setImageResource(data.icon)
            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.desc
        }
    }
}
