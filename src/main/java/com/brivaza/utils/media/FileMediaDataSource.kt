/*
 * Treats the MediaData's data as a file path and streams that file into the given stream through
 * IOUtils.copy, which closes both streams. A missing file returns false without touching the
 * output stream.
 */
package com.brivaza.utils.media

import com.brivaza.utils.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.OutputStream

class FileMediaDataSource(data: MediaData<String>) : AbstractMediaDataSource<String>(data) {
    override fun write(outStream: OutputStream): Boolean {
        val file = File(mediaData.data)
        if (!file.exists()){
            return false
        }
        return try {
            IOUtils.copy(FileInputStream(file), outStream, true)
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            false
        }
    }
}
