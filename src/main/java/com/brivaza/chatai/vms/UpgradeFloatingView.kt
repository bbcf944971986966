/*
 * Shows the upgrade good's title and a mm:ss countdown, re-posting itself every second until no
 * good is stored or the time runs out.
 */
package com.brivaza.chatai.vms

import com.brivaza.base.ui.base.BaseActivity
import com.brivaza.base.ui.widgets.FloatingView
import com.brivaza.chatai.databinding.LayoutUpgradeGoodFloatBinding
import com.brivaza.chatai.sso.UserManager

/**
 * 升级商品悬浮控件容器
 */
class UpgradeFloatingView(activity: BaseActivity) : FloatingView<LayoutUpgradeGoodFloatBinding>(activity) {
    private val ticker: Runnable = object : Runnable {
        override fun run() {
            val good = UserManager.upgradeGoodStore.wrapper ?: return
            val left = good.lastTime()
            // At zero or below, the good is consumed and the ticker stops rescheduling.
            if (left <= 0) {
                UserManager.upgradeGoodStore.consume()
                return
            }
            // The value is in milliseconds, so 125000 shows 02:05. Minutes are not capped at 59.
            binding.counter.text = String.format("%02d:%02d", left / 60000, left / 1000 % 60)
            postDelayed(this, 1000L)
        }
    }

    init {
        binding.goodName.text = UserManager.upgradeGoodStore.wrapper?.good?.title
        ticker.run()
    }
}
