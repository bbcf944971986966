/*
 * Turns a chosen pay channel into a payment: invoking it calls the dialog's payVm.pay with that
 * channel, the good's id and the wrapper's id.
 */
package com.brivaza.chatai.ui.dialogs

import com.brivaza.chatai.repo.local.UpgradeGoodWrapper
import com.brivaza.translate_ja.resposites.sso.PayChannel

open class BuyVipChannelCallback(private val dialog: UpdateGoodDialog, private val data: UpgradeGoodWrapper) :
    (PayChannel)->Unit{
    override fun invoke(channel: PayChannel) {
        dialog.payVm.pay(
            channel,
            data.good.id,
            data.id
        )
    }
}
