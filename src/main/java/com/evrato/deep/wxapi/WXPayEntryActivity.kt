/*
 * Receives WeChat payment callbacks and rebroadcasts the outcome inside the app. Intents from
 * onCreate or onNewIntent go to the shared api, which calls onResp. For pay responses, a boolean
 * state and a message are sent in a broadcast limited to this package, and the activity finishes
 * in every case.
 */
package com.evrato.deep.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brivaza.base.utils.log
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.App
import com.brivaza.translate_ja.open.wx.WxGlobals
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log(this, "onCreate")
        val intent = intent
        WxGlobals.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        WxGlobals.api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        var errCode = resp.errCode
        var errMessage = "用户已取消"
        var payState = false
        resp.toJson()
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK sets payState to true; unknown codes get the generic failure message.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    payState = true
                    errMessage = "成功"
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> errMessage = "用户已取消"
                BaseResp.ErrCode.ERR_AUTH_DENIED -> errMessage = "用户已拒绝"
                else -> errMessage = "失败"
            }
            // Listeners must register for this action and read both extra keys.
            val intent = Intent("PayVm_PAY_RESULT_ACTION")
            intent.putExtra("PayVm_PAY_STATE", payState)
            intent.putExtra("PAY_STATE_MSG_KEY", errMessage)
            // Limiting the broadcast to the app's own package stops other apps from receiving the
            // payment result.
            intent.setPackage(App.instance.packageName)
            App.instance.sendBroadcast(intent)
            finish()
        } else {
            finish()
        }
    }
}
