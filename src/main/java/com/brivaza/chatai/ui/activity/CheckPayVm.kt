/*
 * Loads an order, can poll its payment state, and can delete orders. Each result is published
 * through LiveData that a screen observes. loadOrder fetches the order once and pushes it to
 * orderResult. When checking is requested and the order is not already settled, it starts one
 * cancellable poll job that updates orderResult and loadState on every attempt. delete reports its
 * outcome only through deleteSuccess.
 */
package com.brivaza.chatai.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.App
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.model.Orders
import com.brivaza.vms.LoadState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.OrderResult

class CheckPayVm : BaseViewModel() {

    /**
     * Each value pairs the latest Orders with a flag that is true only when a poll saw payEnd().
     * The first fetch always sends false.
     */
    val orderResult = MutableLiveData<OrderResult>()

    /**
     * Only the poll changes this: LOADING while it runs, SUCCESS when payment ends, FAIL when the
     * attempts run out.
     */
    val loadState = MutableLiveData(LoadState.IDLE)

    val deleteSuccess = MutableLiveData<Boolean>(false)

    private val maxRetries = 3
    /**
     * The poll loop shares this counter. loadOrder resets it, so a new load gets all three
     * attempts.
     */
    private var retryCount = 0

    /** The running poll, cancelled when a new load starts polling. */
    private var pollJob: Job? = null

    fun delete(id: Long) {
        startLoading()
        viewModelScope.launch {
            val rest = NetRepo.instance.deleteOrder(id)
            deleteSuccess.value = rest.isSuccess
            finishLoading(null)
        }

    }

    fun loadOrder(id: Long, check: Boolean) {
        startLoading()
        retryCount = 0
        viewModelScope.launch {
            val rest = NetRepo.instance.getOrder(id)
            if (rest.isSuccess) {
                val orders = rest.value as Orders
                val payResult = OrderResult(orders, false)
                orderResult.value = payResult
                // Polling is skipped when the payment has ended and the order is either unpaid or
                // has effect 1. In every other case, polling runs when check is set.
                if (check && !(orders.payEnd() && (!orders.isPaied() || orders.effect == 1))) {
                    loadState.value = LoadState.LOADING
                    // Polls the payment state with a growing delay until it ends or the retries run out
                    pollJob?.cancel()
                    pollJob = viewModelScope.launch {
                        while (retryCount < maxRetries) {
                            retryCount++
                            val restAfterPay = NetRepo.instance.checkOrderPay(orderId = id)
                            if (restAfterPay.isSuccess) {
                                val ordersAfterPay = restAfterPay.value as Orders
                                val end = ordersAfterPay.payEnd()
                                orderResult.value = OrderResult(ordersAfterPay, end)
                                if (end) {
                                    loadState.value = LoadState.SUCCESS
                                    return@launch
                                }
                            }
                            // The wait grows with each attempt: 5 s after the first, 7 s after the
                            // second, 9 s after the third. A poll that never sees payEnd therefore
                            // ends in FAIL after about 21 s plus request time.
                            delay(retryCount * 2000L + 3000L)
                        }
                        loadState.value = LoadState.FAIL
                    }
                }
            } else if (!rest.isCancel) {
                App.instance.showToast(rest.msg)
            }
            // This runs right after the poll is launched, not after it finishes. The general
            // loading state and loadState therefore have separate lifetimes.
            finishLoading(null)
        }

    }

}
