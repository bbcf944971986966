/*
 * Shows a paged list of orders with pull-to-refresh and load-more, driven by OrdersVm. A refresh
 * gesture calls loadList(false) and a load-more gesture calls loadList(true). The view model then
 * supplies the list, a count for the title and a load state that ends both gesture animations.
 * Tapping a row opens OrderDetailActivity for that order id, and a RESULT_OK return reloads the
 * list the same way a refresh does. OrderBinder sets each row's status text, pay-time line and
 * pay-button visibility from the order's status.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.setDebouncedClick
import com.brivaza.chatai.databinding.ActivityOrdersBinding
import com.brivaza.chatai.databinding.ItemOrdersBinding
import com.brivaza.chatai.sso.model.Orders
import com.brivaza.chatai.vms.OrdersVm
import unnamed.AdapterFactory
import unnamed.BarStyle
import unnamed.BindingViewHolder

class OrdersActivity : VBActivity<ActivityOrdersBinding>() {

    private val viewModel: OrdersVm by viewModels()
    /**
     * Created as a field initializer so it is registered before the activity starts, which
     * registerForActivityResult requires; results other than RESULT_OK leave the list untouched.
     */
    private val orderDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) resultHandler@{ result ->
        if (result.resultCode != RESULT_OK) return@resultHandler
        viewModel.loadList(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvOrders.layoutManager = LinearLayoutManager(this)
        // The click callback's third argument is the bound order, and only its id is passed to the
        // detail screen.
        val adapter = AdapterFactory.create(OrderBinder()).apply {
            onItemClick = { _, _, order ->
                val intent = OrderDetailActivity.createIntent(this@OrdersActivity, order.id, false)
                orderDetailLauncher.launch(intent)
            }
        }
        binding.rvOrders.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadList(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadList(true)
        }

        viewModel.orders.observe(this) {
            // Load more keeps the position; a refreshed list scrolls back to the top.
            adapter.submitList(it)
            // The state is read at the moment the new list arrives, so whatever value it holds
            // then decides the scroll; only the value 1 keeps the current position.
            if (viewModel.loadState.value != 1) {
                binding.rvOrders.scrollToPosition(0)
            }
        }
        viewModel.orderCount.observe(this) {
            title = "订单记录（$it）"
        }
        // Each state change stops both animations, whichever gesture started the load.
        viewModel.loadState.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        // The first load runs as a refresh, before any gesture.
        viewModel.loadList(false)
    }

    class OrderBinder: VBBinder<Orders, ItemOrdersBinding>() {
        override fun bindItem(holder: BindingViewHolder<Orders, ItemOrdersBinding>, order: Orders, position: Int) {
            holder.itemVb.run {
                tvOrdersId.text = "订单号:${order.id}"
                tvOrdersId.setDebouncedClick {
                    copyToClipboard(root.context, order.id.toString(), "订单号已拷贝到粘贴板")
                }
                tvGoodInfo.text = order.goodInfo
                tvOrderTime.text = "下单时间: ${order.orderTime}"
                tvPrice.text = order.costInfo()
                // Rows are recycled, so the pay button is hidden on every bind; only the cancelled
                // branch shows it again, and only for currency orders.
                tvStartPay.isGone = true
                when(order.status) {
                    Orders.PAY_STATUS_PAIED -> {
                        tvOrderStatus.text = "已支付"
                        tvPayTime.isVisible = true
                        // A null payTime leaves the line visible with empty text.
                        tvPayTime.text = order.payTime?.let { "支付时间: $it" } ?: ""
                    }
                    Orders.PAY_STATUS_CANCLE -> {
                        tvOrderStatus.text = "未支付"
                        tvPayTime.isVisible = true
                        tvPayTime.text = "尚未支付"
                        if (order.isCurrencyOrder())
                            tvStartPay.isVisible = true
                    }
                    Orders.PAY_STATUS_REFUND -> {
                        tvOrderStatus.text = "已退款"
                        tvPayTime.isVisible = true
                        tvPayTime.text = order.payTime?.let { "支付时间: $it" } ?: ""
                    }
                    else -> {
                        tvOrderStatus.text = "等待支付结果"
                        tvPayTime.isGone = true
                        tvPayTime.text = "点击查看支付结果"
                    }
                }
            }
        }
    }

    override fun getStyle(): BarStyle = BarStyle.DEFAULT
}
