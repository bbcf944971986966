/*
 * Callback for a chosen pay channel that pays for the captured goods item, by its id, through the
 * VIP screen's PayVm.
 */
package com.brivaza.chatai.ui.activity

import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.translate_ja.resposites.sso.PayChannel

class BuyVipPayChannelListener(
    private val activity: BuyVipActivity,
    private val data: GoodsBean
) : (PayChannel) -> Unit {
    override fun invoke(channel: PayChannel) {
        activity.payVm.pay(channel, data.id, null)
    }

}
