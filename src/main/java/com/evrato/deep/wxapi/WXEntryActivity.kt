/*
 * Receives WeChat SDK callbacks for this app: each launch or new intent goes to the shared api,
 * which calls back onResp. For login (SendAuth) responses, the authorization code or an error
 * message is posted to AuthBus.result; the activity finishes for every response type.
 */
package com.evrato.deep.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brivaza.base.bean.Rest
import com.brivaza.base.bus.AuthBus
import com.brivaza.base.utils.log
import com.brivaza.base.utils.toJson
import com.brivaza.translate_ja.open.wx.WxGlobals
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log(this, "onCreate")
        WxGlobals.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles an intent delivered to an existing instance the same way onCreate does.
        WxGlobals.api.handleIntent(intent, this)
    }

    companion object {
        /**
         * Any code other than OK, user cancel or auth denied maps to the generic failure text.
         */
        fun errCodeToMessage(errCode: Int): String {
            var errMessage = "失败"
            when (errCode) {
                BaseResp.ErrCode.ERR_OK -> errMessage = "成功"
                BaseResp.ErrCode.ERR_USER_CANCEL -> errMessage = "用户已取消"
                BaseResp.ErrCode.ERR_AUTH_DENIED -> errMessage = "用户已拒绝"
            }
            return errMessage
        }
    }

    override fun onReq(req: BaseReq) {}
    override fun onResp(resp: BaseResp) {
        val errCode = resp.errCode
        val errMessage = errCodeToMessage(errCode)
        val success = errCode == BaseResp.ErrCode.ERR_OK
        resp.toJson()
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            if (success) {
                // The cast is reached only for COMMAND_SENDAUTH with ERR_OK, and that response is
                // a SendAuth.Resp.
                val myResp = resp as SendAuth.Resp
                val code = myResp.code
                log(this, "启动登录界面,$code")
                AuthBus.result.postValue(Rest.createSuccess(code))
            } else {
                AuthBus.result.postValue(Rest.createFailure(msg = errMessage))
            }
            finish()
        } else {
            finish()
        }
    }
}
