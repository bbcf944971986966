/*
 * Hands media to MediaStoreUtils.saveMedia, wrapping it in the source that fits its data: a file
 * path or an in-memory byte array.
 */
package com.brivaza.utils.media

import android.content.Context
import com.brivaza.base.bean.Rest

object MediaUtils {


    fun  saveFromFile(context: Context,data: MediaData<String>):Rest<String> = MediaStoreUtils.saveMedia(
        context,
        FileMediaDataSource(data)
    )
    fun  saveFromBytes(context: Context,data: MediaData<ByteArray>):Rest<String> = MediaStoreUtils.saveMedia(
        context,
        ByteArrayMediaDataSource(data)
    )

}
