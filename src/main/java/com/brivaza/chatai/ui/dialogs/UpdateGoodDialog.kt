/*
 * Shows a time-limited upgrade offer taken from UserManager.upgradeGoodStore, with its title,
 * price and a live countdown, and lets the user pay for it. initView closes at once when there is
 * no valid offer. Otherwise it records the showing, starts GoodViewModel's countdown and wires the
 * buy button to BuyVipPayChannelDialog. That dialog's BuyVipChannelCallback reaches PayVm through
 * payVm. The countdown finishing, a payment result or the close button each dismiss the dialog,
 * and every dismissal publishes the store's wrapper again.
 */
package com.brivaza.chatai.ui.dialogs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.utils.resolveColorAttr
import com.brivaza.base.utils.trimTrailingZeros
import com.brivaza.base.utils.SpanBuilder
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.DialogUpgradeGoodsBinding
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.local.UpgradeGoodsRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.vms.PayVm
import com.brivaza.chatai.ui.activity.BuyVipPayChannelDialog
import com.evrato.deep.R
import unnamed.DialogConfig
import unnamed.GoodViewModel
import unnamed.ScreenUtils

class UpdateGoodDialog : BaseDialog<DialogUpgradeGoodsBinding>(
    DialogConfig().apply {
        /**
         * Sets the width to 90% of the screen, so a 1080 px wide screen gives 972 px.
         */
        width = (ScreenUtils.getScreenWidth(App.instance) * 0.9f).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        fullScreen = true
        /**
         * Back presses and outside taps are ignored, so the dialog closes only through its own
         * dismiss calls.
         */
        cancelable = false
        canceledOnTouchOutside = false
    }
) {
    private val goodViewModel: GoodViewModel by viewModels()
    private val payViewModel: PayVm by viewModels()

    // Exposes the private PayVm so BuyVipChannelCallback can call pay on it.
    val payVm: PayVm
        get() = payViewModel

    override fun onDismiss(dialog: DialogInterface) {
        // Publishes the offer again on every close, so the home screen floats it, or drops it when
        // it is no longer valid.
        UserManager.upgradeGoodStore.run { goodLiveData.postValue(wrapper) }
        super.onDismiss(dialog)
    }

    override fun initView(view: View) {
        val agreeSpan = SpanBuilder().apply {
            addSpan("我已同意并阅读")
            appendStyled(
                "《会员服务协议》",
                resolveColorAttr(R.attr.colorPrimary, requireContext()),
                vb.tvVipAgreement.textSize.toInt(),
                null
            )
        }
        vb.tvVipAgreement.text = agreeSpan.build()
        vb.tvVipAgreement.setOnClickListener {
            dismiss()
        }

        val upgradeGoodsState = UserManager.upgradeGoodStore
        val good = upgradeGoodsState.wrapper
        // A missing offer, or one whose valid() is false, closes the dialog before any view is
        // filled in.
        if (good == null || !good.valid()) {
            dismiss()
            return
        }
        val data = upgradeGoodsState.wrapper
        data?.let { show ->
            val showResult = show.show()
            upgradeGoodsState.consume()

            if (showResult) {
                UmengEvent.UPDATE_GOOD_ALERT.postMap(
                    mapOf(
                        "trigger" to (show.preGoodsId ?: UserManager.currentUser?.vipTitle ?: "无"),
                        "update_good_name" to show.good.title,
                        "update_good_price" to show.good.reducedPrice,
                    )
                )

                UpgradeGoodsRepo.show(show)
            }
        }

        vb.tvGoodName.text = good.good.title
        // Rounds to two decimals before trimming, so 19.899 first becomes "19.90"; String.format
        // follows the default locale's decimal separator.
        vb.tvPrice.text = trimTrailingZeros(String.format("%.2f", good.good.reducedPrice))
        val lastTime = good.lastTime()
        // Counts down the offer's remaining time, ticking every 100 ms.
        goodViewModel.startCountdown(lastTime, 100L)
        goodViewModel.countdownState.observe(this) { state ->
            when (state) {
                is GoodViewModel.CountDownState.Finish -> {
                    // A Finish state closes the dialog, while Running states carry hour, minute
                    // and second text that is shown as is.
                    dismiss()
                }

                is GoodViewModel.CountDownState.Running -> {
                    state.run {
                        vb.apply {
                            tvCounterHour.text = hours
                            tvCounterMinute.text = minutes
                            tvCounterSecond.text = seconds
                        }
                    }
                }
            }
        }
        vb.btnBuyVip.setOnClickListener {
            // The channel picker opens in this dialog's child fragment manager, and its callback
            // holds both this dialog and the offer wrapper for the pay call.
            BuyVipPayChannelDialog.show(childFragmentManager, BuyVipChannelCallback(this, good))
        }
        vb.ivClose.setOnClickListener {
            dismiss()
        }

        payViewModel.apply {
            payResult.observe(this@UpdateGoodDialog) {
                // Any payment result closes the dialog, whatever it contains.
                dismiss()
            }

            payError.observe(this@UpdateGoodDialog) {
                // On a payment error only the loading overlay is removed, and the offer stays on
                // screen.
                loadingHelper.dismiss()
            }
        }
    }

}
