/*
 * Wraps the GravityEngine analytics SDK as a single process-wide object whose state lives in its
 * fields and in shared preferences. init must run first: it restores the registered user id,
 * starts the SDK, sends the first stored channel and the current one as super properties, and
 * turns on install, start, end and crash auto-tracking. login sends a user not yet registered to
 * register instead, and that user's success callback saves the id and tracks a register event.
 * Only a later login call for that same id reaches the SDK's login.
 */
package io.flutter.plugins.module

import android.util.Log
import cn.gravity.android.GEConfig
import cn.gravity.android.GravityEngineSDK
import cn.gravity.android.GravityEngineSDK.AutoTrackEventType
import cn.gravity.android.InitializeCallback
import com.brivaza.base.utils.SpManager
import unnamed.AppContextHolder
import org.json.JSONObject

object GravityManager {
    private const val KEY_CHANNEL = "key_channel"
    private const val KEY_REGISTERED = "key_registered"

    /**
     * While this is false, log prints nothing.
     */
    private const val DEBUG = false

    private var mLoginID: String? = null

    internal var instance: GravityEngineSDK? = null

    // Id of the user already registered with the SDK, persisted across launches
    internal var mRegisterId: String = ""

    private val sp: SpManager by lazy {
        com.brivaza.chatai.module.GravityManager.getSp()
    }

    @Synchronized
    fun init(currentChannel: String) {
        // Empty until a registration has succeeded, so any userId passed to login then goes to
        // register.
        mRegisterId = sp.preferences.getString(KEY_REGISTERED, "")!!

        val config = GEConfig.getInstance(AppContextHolder.context, "YOUR_GRAVITY_TOKEN")
        instance = GravityEngineSDK.setupAndStart(config)

        var channel = sp.preferences.getString(KEY_CHANNEL, "")!!
        log("currentChannel = $currentChannel")
        // Only an empty stored channel is replaced. For example, with "a" stored and "b" passed,
        // REGISTER_CHANNEL is "a" and LOGIN_CHANNEL is "b".
        if (channel.isBlank()) {
            channel = currentChannel
            sp.preferences.edit().putString(KEY_CHANNEL, currentChannel).commit()
        }
        val channelProperties = JSONObject()
        channelProperties.put("REGISTER_CHANNEL", channel)
        channelProperties.put("LOGIN_CHANNEL", currentChannel)
        instance?.setSuperProperties(channelProperties)

        val types = ArrayList<AutoTrackEventType>()
        types.add(AutoTrackEventType.APP_INSTALL)
        types.add(AutoTrackEventType.APP_END)
        types.add(AutoTrackEventType.APP_CRASH)
        types.add(AutoTrackEventType.APP_START)
        instance?.enableAutoTrack(types)
    }

    private fun register(userId: String, displayNick: String, channel: String) {
        if (userId == mRegisterId) {
            return
        }
        instance?.initialize("YOUR_GRAVITY_TOKEN",
                userId,
                displayNick,
                channel,
                object : InitializeCallback {
                    override fun onSuccess(response: JSONObject?, info: JSONObject?) {
                        // This is set only on success, so after a failure the next login tries to
                        // register again.
                        mRegisterId = userId
                        sp.preferences.edit().putString(KEY_REGISTERED, userId).commit()
                        instance?.trackRegisterEvent()
                        log("register onSuccess, $response, info=$info")
                    }

                    override fun onFailed(message: String?, info: JSONObject?) {
                        log("register failed $message, info=$info")
                    }

                }, false)
    }

    fun log(info: String?) {
        if (DEBUG) {
            Log.e("GravityManager", info ?: "null")
        }
    }

    fun login(userId: String, displayNick: String, channel: String) {
        // Does nothing until init has set instance.
        val sdk = instance ?: return
        if (mRegisterId != userId) {
            register(userId, displayNick, channel)
            return
        }
        // A repeated login for the user already logged in is not sent to the SDK again.
        if (userId != mLoginID) {
            sdk.login(userId)
            mLoginID = userId
        }
    }

    fun logout() {
        // Clearing the cached id lets the next login call reach sdk.login again.
        if (!mLoginID.isNullOrBlank()) {
            mLoginID = null
        }
    }
}
