package com.brivaza.translate_ja.open.wx

import com.brivaza.chatai.App
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat API, created on first use.
 */
object WxGlobals {
    const val APP_ID = "YOUR_WX_APP_ID"

    val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(App.instance, APP_ID, true) }
}
