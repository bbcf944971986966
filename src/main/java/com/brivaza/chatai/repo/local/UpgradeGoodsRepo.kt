package com.brivaza.chatai.repo.local

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Server side of the upgrade offer: tells the server when an offer is first shown, so its time
 * window starts there too.
 */
object UpgradeGoodsRepo {
    @OptIn(DelicateCoroutinesApi::class)
    fun show(goods: UpgradeGoodWrapper) {
        // GlobalScope is tied to no screen, so closing the screen that showed the offer does not
        // cancel the report.
        GlobalScope.launch { UpgradeGoodShownReport(goods)() }
    }
}
