/*
 * Test channel with two methods. testVoid takes no arguments and answers a fixed string, and
 * testString echoes the "name" argument back inside a string.
 */
package com.brivaza.dartplugin.impl

import com.brivaza.base.bean.Rest
import com.brivaza.dartplugin.BaseLocalDartPlugin
import com.brivaza.dartplugin.MethodDelegate
import com.brivaza.dartplugin.PrimitiveParser
import com.brivaza.dartplugin.VoidParamMethodDelegate

// 插件测试类
class TestChannelImpl: BaseLocalDartPlugin() {
    override fun getPluginKey(): String {
        return "com.brivaza/testChannel"
    }

    override fun methodMap(): Map<String, MethodDelegate<*, *>> {
        return mapOf(
            "testVoid" to VoidParamMethodDelegate<String>(null){
                Rest.success("空参数调用成功")
            },
            "testString" to MethodDelegate({
                // If "name" is missing, PrimitiveParser returns null, so the call fails with
                // "参数错误" and this lambda never runs.
                Rest.success("收到参数${it}")
            }, PrimitiveParser<String>("name"), null)
        )
    }
}
