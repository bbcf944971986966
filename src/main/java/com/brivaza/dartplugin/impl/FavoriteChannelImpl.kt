package com.brivaza.dartplugin.impl

import com.brivaza.bean.Rest
import com.brivaza.dartplugin.BaseLocalDartPlugin
import com.brivaza.dartplugin.MethodDelegate
import com.brivaza.dartplugin.VoidParamMethodDelete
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
            "findAll" to VoidParamMethodDelete{
                FavoriteUtils.getAll(context)
            },
            "deleteAll" to VoidParamMethodDelete<Boolean>{
                // This always reports success, because the call returns Rest.success(true)
                // whatever deleteAll does.
                FavoriteUtils.deleteAll(context)
                Rest.success(true)
            }
        )
    }
}
