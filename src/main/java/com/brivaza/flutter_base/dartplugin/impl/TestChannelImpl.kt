/*
 * Test channel whose three synchronous methods reply with text built from what Dart sent.
 */
package com.brivaza.flutter_base.dartplugin.impl

import com.brivaza.base.bean.Rest
import com.brivaza.flutter_base.dartplugin.BaseLocalDartPlugin
import com.brivaza.flutter_base.dartplugin.MethodDelegate
import com.brivaza.flutter_base.dartplugin.SyncDelegate
import com.brivaza.flutter_base.dartplugin.argument

class TestChannelImpl : BaseLocalDartPlugin() {

    override fun methodMap(): Map<String, MethodDelegate<*>> {
        // testString shows "null" when name is absent; testMap joins the keys with commas, so an
        // empty map gives an empty string.
        return mapOf(
            "testVoid" to SyncDelegate { map ->
                Rest.success("空参数调用成功")
            }, "testString" to SyncDelegate { map ->
                Rest.success("收到参数${map.argument<Any>("name")}")
            }, "testMap" to SyncDelegate { map ->
                Rest.success(map.keys.joinToString(","))
            }

        )
    }

    override fun getPluginKey(): String {
        return "com.brivaza.flutter.testChannel"
    }


}
