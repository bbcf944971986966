/*
 * Sends each LiveData change to the branch picked by the index given at construction, so one class
 * serves four sources and the value's type depends on that index. Case 0 ignores the value and
 * reads UserManager's current user. Case 1 expects a Boolean and case 2 a LoadState. Any other
 * index casts the value to PayVm.PayResult.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.OrderDetailActivity
import com.brivaza.chatai.vms.PayVm
import com.brivaza.vms.LoadState
import com.bumptech.glide.Glide

/**
 * Observers of the buy screen: 0 login state (user header), 1 goods loading, 2 order creation,
 * 3 pay result, after which the order is checked with the server.
 */
class VipObserver(private val activity: BuyVipActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vb = activity.vb
        when (index) {
            0 -> {
                val user = UserManager.currentUser
                vb.tvNickName.text = user?.displayNick ?: "未登录"
                vb.tvVipStatus.text = if (user?.isVip() == true) "会员" else "未开通会员"
                vb.tvVipExpire.text = user?.vipInfo() ?: "登录后购买会员"
                Glide.with(vb.ivUserAvatar).load(user?.icon).into(vb.ivUserAvatar)
            }
            1 -> {
                val loading = value == true
                vb.pbRefresh.isVisible = loading
                // The retry container shows only once loading has ended and the last goods result
                // exists and failed; a null result keeps it hidden.
                vb.containerRefresh.isVisible = !loading && activity.goodListVm.goodsData.value?.isSuccess == false
            }
            2 -> when (value) {
                LoadState.LOADING -> activity.showLoading(null, true)
                LoadState.FAIL -> {
                    activity.loadingHelper.dismiss()
                    activity.showToast(activity.payVm.payError.value)
                }
                LoadState.SUCCESS -> activity.loadingHelper.dismiss()
                else -> {}
            }
            else -> {
                // An index outside 0–2 must observe a PayResult source, since the cast is
                // unchecked.
                val result = value as PayVm.PayResult
                activity.showToast(result.msg)
                // The message toast shows either way, but only a successful payment opens that
                // order's detail screen.
                if (result.success) {
                    activity.startActivity(OrderDetailActivity.createIntent(activity, result.orderId, true))
                }
            }
        }
    }
}
