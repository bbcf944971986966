package com.brivaza.base.util

/**
 * Stands where the app decoded its hidden keys. There is no working decoder here: [decode] hands
 * its input on unchanged.
 */
object Secrets {
    /**
     * Callers get [value] back as given, and [key] plays no part.
     */
    fun decode(value: String, key: Byte): String = value
}
