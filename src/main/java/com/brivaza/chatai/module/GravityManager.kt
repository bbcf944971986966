/*
 * Singleton screen tracker that forwards each screen view to the Gravity SDK once engineSdk is set
 * and logs the screen's class name either way; pause and resume do nothing. It also holds distinct
 * and account IDs and a lazily created SpManager store.
 */
package com.brivaza.chatai.module

import cn.gravity.android.GravityEngineSDK
import com.brivaza.base.utils.SpManager
import com.brivaza.chatai.App
import com.evrato.ai_box.Logger
import unnamed.Screen
import unnamed.ScreenTracker

object GravityManager : ScreenTracker {
    var distinctId: String? = null
    var accountId: String = ""
    private val logger by lazy(LazyThreadSafetyMode.NONE) { Logger.create(this::class.java.simpleName, false) }
    /**
     * Built on the first getSp() call, so App.instance must exist by then.
     */
    private val spLazy by lazy { SpManager("gravity_engine", App.instance) }
    var engineSdk: GravityEngineSDK? = null

    override fun trackScreen(screen: Screen) {
        engineSdk?.trackViewScreen(screen)
        logger.d(screen::class.java.simpleName)
    }

    fun getSp() = spLazy

    override fun onScreenPause(screen: Screen) {
    }

    override fun onScreenResume(screen: Screen) {
    }
}
