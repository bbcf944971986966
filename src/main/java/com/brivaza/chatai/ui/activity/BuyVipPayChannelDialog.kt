/*
 * Bottom dialog that offers the payment channels. Tapping a row closes the dialog and passes the
 * chosen PayChannel to the callback that show attached; Cancel only closes it.
 */
package com.brivaza.chatai.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.databinding.DialogPaychannelBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.translate_ja.resposites.sso.PayChannel
import unnamed.DialogConfig

/**
 * Lets the user pick WeChat or (when the server allows it, `buy_ali`) Alipay, then hands the
 * channel to [onChannel].
 */
class BuyVipPayChannelDialog : BaseDialog<DialogPaychannelBinding>(
    DialogConfig().apply {
        /**
         * The dialog spans the full width, sits at the bottom and is as tall as its content.
         */
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.BOTTOM
    }
) {
    // Set by show. While it is null, picking a channel only dismisses the dialog.
    var onChannel: ((PayChannel) -> Unit)? = null

    override fun initView(root: View) {
        // The Alipay row is hidden unless the server config allows Alipay, so only WeChat can be
        // picked then.
        vb.containerZfb.isVisible = AppConfig.isBuyAli(requireContext())
        vb.containerWx.setOnClickListener { choose(PayChannel.WECHAT) }
        vb.containerZfb.setOnClickListener { choose(PayChannel.ALIPAY) }
        vb.buttonCancel.setOnClickListener { dismiss() }
    }

    private fun choose(channel: PayChannel) {
        // The dialog is dismissed before the callback runs, so the callback runs with the dialog
        // already closing.
        dismiss()
        onChannel?.invoke(channel)
    }

    companion object {
        fun show(fm: FragmentManager, onChannel: (PayChannel) -> Unit) {
            BuyVipPayChannelDialog().also { it.onChannel = onChannel }.show(fm, "pay_channel")
        }
    }
}
