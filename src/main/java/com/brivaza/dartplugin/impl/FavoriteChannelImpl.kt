/*
 * Serves two no-argument favorites calls on the favoriteChannel. findAll returns the result of
 * FavoriteUtils.getAll, and deleteAll clears the favorites. Both read the context when the call
 * arrives, so they work only while the plugin is attached.
 */
package com.brivaza.dartplugin.impl

import com.brivaza.base.bean.Rest
import com.brivaza.flutter_base.dartplugin.BaseLocalDartPlugin
import com.brivaza.dartplugin.MethodDelegate
import com.brivaza.dartplugin.VoidParamMethodDelegate
import com.brivaza.utils.FavoriteUtils

/**
 * FavoriteChannel与Dart端通信代理
 */
class FavoriteChannelImpl():BaseLocalDartPlugin() {
    override fun getPluginKey():String {
        return "com.brivaza/favoriteChannel"
    }

    override fun methodMap(): Map<String, MethodDelegate<*, *>> {
        return mapOf(
            "findAll" to VoidParamMethodDelegate{
                FavoriteUtils.getAll(getContext())
            },
            "deleteAll" to VoidParamMethodDelegate<Boolean>{
                FavoriteUtils.deleteAll(getContext())
                // The outcome of deleteAll is not inspected; Dart always receives true.
                Rest.success(true)
            }
        )
    }
}
