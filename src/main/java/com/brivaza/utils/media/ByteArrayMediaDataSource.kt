/*
 * Writes the in-memory bytes of its MediaData to the given stream in one call, then flushes and
 * closes it; returns false if writing throws an IOException.
 */
package com.brivaza.utils.media

import com.brivaza.utils.IOUtils
import java.io.IOException
import java.io.OutputStream

class ByteArrayMediaDataSource(data: MediaData<ByteArray>) : AbstractMediaDataSource<ByteArray>(data) {

    override fun write(outStream: OutputStream): Boolean {
        return try {
            outStream.write(mediaData.data)
            outStream.flush()
            IOUtils.close(outStream)
            true
        }catch (e:IOException){
            e.printStackTrace()
            false
        }

    }
}
