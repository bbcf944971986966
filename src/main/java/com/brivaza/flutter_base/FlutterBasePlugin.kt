/*
 * Flutter engine entry point: it passes the engine's application context and binary messenger to
 * PluginConfig on attach, and has every registered channel detach when the engine detaches.
 */
package com.brivaza.flutter_base

import com.brivaza.flutter_base.dartplugin.impl.PluginConfig
import io.flutter.embedding.engine.plugins.FlutterPlugin

class FlutterBasePlugin : FlutterPlugin {

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        PluginConfig.attach(
            flutterPluginBinding.applicationContext,
            flutterPluginBinding.binaryMessenger
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        PluginConfig.detach()

    }
}
