/*
 * Fetches the user's orders one page at a time and publishes the list, the server's total count
 * and the load-more state. A refresh goes through startLoading and finishLoading. A load-more only
 * changes loadState. Each successful response replaces the stored page with the one it returns,
 * and the next request is derived from that page.
 */
package com.brivaza.chatai.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.App
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.Page
import com.brivaza.chatai.sso.model.Orders
import kotlinx.coroutines.launch
import unnamed.BaseViewModel

class OrdersVm : BaseViewModel() {
    val orders = MutableLiveData<List<Orders>>()

    /**
     * 对象分页查询(用户订单)
     */
    private var page = Page()

    // 0: 正常, 1: 加载更多中, 2: 加载更多失败
    val loadState = MutableLiveData<Int>(0)

    /** Total number of the user's orders, as the server counts them. */
    val orderCount = MutableLiveData<Int>()

    /**
     * A finished refresh also returns the load state to normal, which ends the screen's spinners.
     */
    override fun finishLoading(success: Boolean?) {
        super.finishLoading(success)
        loadState.value = 0
    }

    fun loadList(more: Boolean) {
        // The page sent is derived from the stored one. The stored field is reassigned only from a
        // successful response.
        val page = page.let {
            if (more) {
                it.next()
            } else {
                it.refresh()
            }
        }
        if (more) {
            loadState.value = 1
        } else {
            startLoading()
        }
        viewModelScope.launch {
            val r = NetRepo.instance.orderList(page)
            if (r.isSuccess) {
                val data = r.value!!
                this@OrdersVm.page = data.page
                orderCount.value = data.total
                // 更新列表
                if (more) {
                    // A load-more appends to the current list and starts from empty if nothing has
                    // loaded yet. A refresh replaces the list.
                    orders.value = (orders.value ?: listOf()).toMutableList().apply {
                        addAll(data.records)
                    }
                    loadState.value = 0
                } else {
                    orders.value = data.records
                    finishLoading()
                }
            } else {
                // A cancelled request shows no toast but still resets state: a load-more is marked
                // failed, and a refresh ends loading.
                if (!r.isCancel) App.instance.showToast(r.msg)
                if (more) {
                    loadState.value = 2
                } else {
                    finishLoading()
                }
            }
        }
    }
}
