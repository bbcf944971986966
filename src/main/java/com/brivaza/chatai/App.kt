package com.brivaza.chatai

import android.app.Application
import android.os.Handler
import android.os.Looper
import cn.gravity.android.GEConfig
import cn.gravity.android.GravityEngineSDK
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.module.GravityManager
import com.brivaza.chatai.sso.UserManager
import com.brivaza.translate_ja.open.wx.WxGlobals
import com.evrato.ai_box.JuliangManager
import com.umeng.commonsdk.UMConfigure
import unnamed.AppInfoUtils

/**
 * The application: holds the app-wide settings and, once the user has accepted the agreement,
 * starts the SDKs and restores the signed-in user.
 */
class App : Application() {

    /**
     * Runs posted work on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    private var initialized = false

    override fun onCreate() {
        super.onCreate()
        // This is set first, because [appSettings] and other static users reach the app through
        // [instance].
        instance = this
    }

    /**
     * Called on every start once the agreement is accepted; the work is done only once.
     */
    fun initAfterAgree() {
        if (initialized) return
        // The flag is set before the SDKs start, so a later call returns early even if one of them
        // threw.
        initialized = true
        val channel = AppInfoUtils.getChannel(this)
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        GravityManager.engineSdk = GravityEngineSDK.setupAndStart(GEConfig.getInstance(this, "YOUR_GRAVITY_TOKEN"))
        JuliangManager.init(this)
        WxGlobals.api.registerApp(WxGlobals.APP_ID)
        UserManager.restoreFromPrefs(this)
    }

    companion object {
        /**
         * This is valid only after onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /**
         * The settings of MMKV id `configs`.
         */
        val appSettings: AppSettings by lazy { AppSettings(instance) }
    }
}
