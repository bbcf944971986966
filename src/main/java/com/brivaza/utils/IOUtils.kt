/*
 * Stream and file helpers that all funnel through the copy loops: reads, writes and file copies
 * each build a stream pair and call copy, which returns false on failure instead of throwing. The
 * close flag decides whether copy closes both streams in its finally block. Callers that still
 * need a stream afterwards pass false and close it themselves. close swallows its own exceptions,
 * so cleanup does not replace the result.
 */
package com.brivaza.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

object IOUtils {
    @JvmStatic
    fun copy(src: File, target: File): Boolean {
        return try {
            // Both streams are closed by the inner copy, the source also when the target cannot
            // be opened; a missing source throws before any copy and yields false.
            FileInputStream(src).use { copy(it, FileOutputStream(target), true) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Only the first len bytes of each chunk are
     * written, because the last read may fill the buffer only partly.
     */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream, close:Boolean = true): Boolean {
        try {
            var len = -1
            val bytes = ByteArray(1024)
            while ((input.read(bytes).also { len = it }) != -1) {
                output.write(bytes, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            if (close){
                close(input)
                close(output)
            }
        }
        return true
    }
    /**
     * total is a running byte count, not a percentage: copying 20000 bytes reports 8192, then
     * 16384, then 20000.
     */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream, close:Boolean = true, progress: ProgressUpdate?): Boolean {
        try {
            var len = -1
            val bytes = ByteArray(8192)
            var total = 0
            while ((input.read(bytes).also { len = it }) != -1) {
                output.write(bytes, 0, len)
                total += len
                progress?.onProgress(total)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            if (close){
                close(input)
                close(output)
            }
        }
        return true
    }

    @JvmStatic
    fun close(io: Closeable?) {
        if (io == null) {
            return
        }
        try {
            io.close()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Passes false to copy because the ByteArrayOutputStream must stay open until toByteArray;
     * returns null when the copy failed.
     */
    @JvmStatic
    fun readBytes(input: InputStream, close:Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        try {
            val b = copy(input, output,false)
            if (!b) return null
            return output.toByteArray()
        } finally {
            if (close){
                close(input)
                close(output)
            }
        }
    }
    @JvmStatic
    fun readString(input: InputStream, close:Boolean, charSet: Charset = Charsets.UTF_8): String {
        val bytes = readBytes(input, close)
        if (bytes != null) {
            return String(bytes, charSet)
        }
        return ""
    }
    @JvmStatic
    fun readString(file: File, charSet: Charset = Charsets.UTF_8): String {
        if (!file.exists()) return ""
        return try {
            readString(FileInputStream(file),true,charSet)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Wraps the chosen slice of data in a stream so the same copy loop writes it. The input needs
     * no closing; only the output is closed, and only when close is true.
     */
    @JvmStatic
    fun writeBytes(output: OutputStream,close: Boolean,data: ByteArray,offset: Int = 0,len : Int = data.size): Boolean {
        val input = ByteArrayInputStream(data, offset,len)
        return try {
            copy(input, output, false)
        } finally {
            if (close){
                close(output)
            }
        }
    }
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun writeString(content: String, file: File): Boolean {
        val bytes = content.toByteArray()
        return writeBytes(bytes, file)
    }
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun writeBytes(content: ByteArray, file: File): Boolean {
        // A relative path is resolved against the working directory so that its parent can be
        // found. Missing parent directories are created, and if that fails the method returns
        // false before the file is opened.
        if (file.absoluteFile.parentFile == null) return false
        if (!file.absoluteFile.parentFile.exists()) {
            if (!file.absoluteFile.parentFile.mkdirs()) return false
        }
        val fileOutputStream = FileOutputStream(file)
        return writeBytes(fileOutputStream,true,content)
    }

    @Throws(IOException::class)
    private fun fillBytes(input: InputStream, bytes: ByteArray): Int {
        var n = 0
        var remaining = bytes.size
        var count = 0
        while (remaining > 0 && input.read(bytes, n, remaining).also { count = it } > 0) {
            n += count
            remaining = bytes.size - n
        }
        return n
    }

}
