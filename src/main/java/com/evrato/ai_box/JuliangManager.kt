/*
 * Initializes the ByteDance conversion SDK with its logging and automatic launch reporting turned
 * off, so the activation event is reported only when sendLaunchEvent is called.
 */
package com.evrato.ai_box

import android.app.Application
import android.content.Context
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig

/**
 * 聚量初始化
 */

object JuliangManager {

    val logger by lazy {
        Logger.create("JuliangManager", false)
    }

    fun init(application: Application) {
        logger.d("JuliangManager --> init")

        //自动发送激活事件
        //当开启自动发送，SDK会立即发送激活。非开启状态需要自行调用 sendLaunchEvent 发送激活事件。
        val autoSendLaunchEvent = false
        val config = BDConvertConfig().apply {
            enableLog = false
            this.autoSendLaunchEvent = autoSendLaunchEvent
        }
        BDConvert.init(application, config)
    }

    fun sendLaunchEvent(context: Context) {
        logger.d("JuliangManager --> sendLaunchEvent")
        // Because autoSendLaunchEvent is false in init, this is the only place in this object that
        // sends activation.
        BDConvert.sendLaunchEvent(context)
    }
}
