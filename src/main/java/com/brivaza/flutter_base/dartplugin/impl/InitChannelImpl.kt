/*
 * Lets Dart trigger PluginConfig's two startup phases; each runs across all registered plugins and
 * replies with whether every Initable one succeeded.
 */
package com.brivaza.flutter_base.dartplugin.impl

import com.brivaza.base.bean.Rest
import com.brivaza.flutter_base.dartplugin.BaseLocalDartPlugin
import com.brivaza.flutter_base.dartplugin.MethodDelegate
import com.brivaza.flutter_base.dartplugin.SyncDelegate

/**
 * 初始化用的
 */
object InitChannelImpl : BaseLocalDartPlugin() {

    override fun methodMap(): Map<String, MethodDelegate<*>> {
        return mapOf(
            "preInit" to SyncDelegate { params ->
                Rest.success(PluginConfig.preInit(getContext()))
            },
            "init" to SyncDelegate { params ->
                Rest.success(PluginConfig.init(getContext()))
            }
        )
    }

    override fun getPluginKey(): String {
        return "com.brivaza.flutter.InitChannel"

    }


}
