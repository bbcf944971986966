/*
 * Loads a named asset fully into memory, as bytes or as UTF-8 text; any open or read failure is
 * printed and returned as null.
 */
package io.flutter.plugins.utils

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.InputStream

object FileUtils {

    @JvmStatic
    fun readFromAsset(context: Context, name: String): String? {
        val inputBytes = readBytesFromAsset(context, name) ?: return null
        return String(inputBytes)
    }

    @JvmStatic
    fun readBytesFromAsset(context: Context, name: String): ByteArray? {
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(name)
            val bos = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var len = 0
            // read returns how many bytes it filled, so only that many are copied, and -1 ends the
            // loop.
            while (inputStream.read(buf).also { len = it } != -1) {
                bos.write(buf, 0, len)
            }
            return bos.toByteArray()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }
        }
        // Reached only when opening or reading threw.
        return null
    }
}
