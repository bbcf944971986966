/*
 * Lists analytics events, each with the event ID sent to Umeng. postMap reports an event with
 * attributes through MobclickAgent using the App context, and postValue wraps a single value under
 * the key "value".
 */
package com.brivaza.chatai.module

import com.brivaza.chatai.App
import com.umeng.analytics.MobclickAgent

enum class UmengEvent(val key: String) {
    // 激活
    ACTIVE("event_active"),

    // 引导页
    GUIDE("event_guide"),

    // 显示VIP
    SHOW_VIP("event_show_vip"),

    // 开通
    BUY_SUCCESS("event_buy_success"),


    USE_COMMAND("event_use_commd"),

    // 超值购更新提示
    UPDATE_GOOD_ALERT("update_good_alert"),

    // 超值购更新浮标点击
    UPDATE_GOOD_CLICK("update_good_float_click"),

    // 超值购更新购买成功
    UPDATE_GOOD_BUY_SUCCESS("update_good_buy_success"),

    // 设置角色
    SET_ROLE("event_set_role"),

    USE_MODULE("event_use_module"),

    // 助手功能点击
    ASSISTANT_CLICK_FUNCTION("click_assistant_function"),
    WRITE("event_write"),
    SHARE("event_share");

    /**
     * With the default empty map, the event is sent without attributes.
     */
    fun postMap(map: Map<String, Any> = emptyMap()) {
        MobclickAgent.onEventObject(App.instance, key, map)
    }

    fun postValue(value: Any) {
        postMap(mapOf("value" to value))
    }
}
