/*
 * Lifecycle pair: attach binds to a messenger, detach releases it.
 */
package com.brivaza.flutter_base.dartplugin

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger

interface Plugin {

    fun attach(context: Context, messenger: BinaryMessenger)

    fun detach()

}
