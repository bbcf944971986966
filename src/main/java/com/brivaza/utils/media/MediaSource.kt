/*
 * Contract for media that can write its content to a stream and report its metadata.
 */
package com.brivaza.utils.media

import java.io.OutputStream

interface MediaSource {
    fun write(outStream: OutputStream):Boolean
    val fileName :String
    val mimeType:String
    val mediaType:MediaType

}
