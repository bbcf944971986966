package com.brivaza.base.utils

import android.graphics.Bitmap
import java.io.File

/**
 * File helpers.
 */
object FileUtils {
    /**
     * Writes [bitmap] as a JPEG to [file] (creating its folder); false when that failed.
     */
    fun saveImgSync(bitmap: Bitmap, file: File): Boolean = try {
        file.parentFile?.mkdirs()
        // compress returns false when encoding fails, at quality 90 of 100. use closes the stream
        // in every case.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
