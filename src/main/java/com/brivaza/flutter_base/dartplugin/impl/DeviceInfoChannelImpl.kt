/*
 * Singleton channel answering device queries from Dart. Both methods are synchronous, ignore their
 * arguments and reply with a success Rest holding the utility's value.
 */
package com.brivaza.flutter_base.dartplugin.impl

import com.brivaza.base.bean.Rest
import com.brivaza.flutter_base.dartplugin.BaseLocalDartPlugin
import com.brivaza.flutter_base.dartplugin.MethodDelegate
import com.brivaza.flutter_base.dartplugin.SyncDelegate
import com.brivaza.utils.DeviceManager
import io.flutter.plugins.utils.UserAgentUtils

/**
 * 设备信息相关的
 */
object DeviceInfoChannelImpl : BaseLocalDartPlugin() {

    override fun methodMap(): Map<String, MethodDelegate<*>> {
        return mapOf(
            "getImei" to SyncDelegate {
                // run only scopes the unused arguments map; getContext throws when not attached,
                // and the base turns that into an error reply.
                it.run {
                    Rest.success(DeviceManager.loadImei(getContext()))
                }
            },
            "getUserAgent" to SyncDelegate {
                it.run {
                    Rest.success(UserAgentUtils.genUserAgent())
                }
            }
        )
    }

    override fun getPluginKey(): String {
        return "com.brivaza.flutter.deviceChannel"
    }


}
