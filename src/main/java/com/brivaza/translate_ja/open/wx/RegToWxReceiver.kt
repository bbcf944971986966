/*
 * Re-registers the app with the WeChat SDK whenever this receiver gets any broadcast, whatever the
 * intent holds.
 */
package com.brivaza.translate_ja.open.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RegToWxReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        WxGlobals.api.registerApp(WxGlobals.APP_ID)
    }
}
