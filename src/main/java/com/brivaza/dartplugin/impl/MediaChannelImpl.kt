/*
 * Saves media sent from Dart. saveFromFile and saveFromBytes each read name, mimeType, suffix and
 * data from the argument map into a MediaData, then pass it with the context to MediaUtils. No
 * formatter is given, so MediaUtils' success value reaches Dart unchanged.
 */
package com.brivaza.dartplugin.impl

import com.brivaza.flutter_base.dartplugin.BaseLocalDartPlugin
import com.brivaza.dartplugin.DartArgumentsParser
import com.brivaza.dartplugin.MethodDelegate
import com.brivaza.utils.media.MediaData
import com.brivaza.utils.media.MediaUtils

/**
 * 媒体插件实现类
 */
class MediaChannelImpl(): BaseLocalDartPlugin() {
    override fun getPluginKey(): String {
        return "com.brivaza/mediaChannel"
    }

    /**
     * Every key is cast with as, so a missing or mistyped key throws here instead of returning
     * null, and the "参数错误" path is never taken.
     */
    private val fileDartParser = DartArgumentsParser<MediaData<String>>{
        val data = it["data"] as String
        MediaData(it["name"] as String,it["mimeType"] as String,it["suffix"] as String,data)
    }
    private val byteArraysDartParser = DartArgumentsParser<MediaData<ByteArray>>{
        // data must arrive as a ByteArray, which is the form a Dart Uint8List takes in the
        // standard codec.
        val data:ByteArray = it["data"] as ByteArray
        MediaData(it["name"] as String,it["mimeType"] as String,it["suffix"] as String,data)
    }

    override fun methodMap(): Map<String, MethodDelegate<*, *>> {
        return mapOf(
            "saveFromFile" to MethodDelegate({ MediaUtils.saveFromFile(getContext(), it) },fileDartParser,null),
            "saveFromBytes" to MethodDelegate({ MediaUtils.saveFromBytes(getContext(), it) },byteArraysDartParser,null)
        )
    }

}
