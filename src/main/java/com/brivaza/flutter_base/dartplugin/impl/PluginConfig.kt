/*
 * Registry holding one instance per plugin class and passing lifecycle calls to all of them.
 * attach and detach go to each plugin; preInit and init go only to those that implement Initable.
 * The fixed set is registered in the object's initializer, so it exists before the first attach.
 */
package com.brivaza.flutter_base.dartplugin.impl

import android.content.Context
import com.brivaza.dartplugin.impl.FavoriteChannelImpl
import com.brivaza.dartplugin.impl.MediaChannelImpl
import com.brivaza.flutter_base.dartplugin.BaseLocalDartPlugin
import com.brivaza.flutter_base.dartplugin.Plugin
import com.brivaza.flutter_base.interfaces.Initable
import io.flutter.plugin.common.BinaryMessenger

object PluginConfig : Plugin, Initable {


    private val plugins: MutableMap<Class<*>, BaseLocalDartPlugin> = mutableMapOf()

    private val pluginList: Set<BaseLocalDartPlugin>
        get() {
            // A fresh snapshot on each access, so register calls made while iterating do not
            // disturb the loop.
            return plugins.values.toSet()
        }

    fun register(plugin: BaseLocalDartPlugin) {
        // Keyed by class, so a second instance of the same class replaces the first.
        plugins[plugin::class.java] = plugin
    }

    init {
        register(InitChannelImpl)
        register(TestChannelImpl())
        register(DeviceInfoChannelImpl)
        register(FavoriteChannelImpl())
        register(MediaChannelImpl())
    }


    override fun attach(context: Context, messenger: BinaryMessenger) {
        pluginList.forEach { it.attach(context, messenger) }
    }

    override fun detach() {
        pluginList.forEach { it.detach() }
    }


    /**
     * 预初始化
     */
    override fun preInit(context: Context): Boolean {
        var result = true
        pluginList.forEach {
            // No short-circuit: later plugins still run after one fails. The result is false if
            // any returned false, and true when none are Initable.
            if (it is Initable && !it.preInit(context)) result = false
        }
        return result
    }

    /**
     * 初始化
     */
    override fun init(context: Context): Boolean {
        var result = true
        pluginList.forEach {
            if (it is Initable && !it.init(context)) result = false
        }
        return result
    }


}
