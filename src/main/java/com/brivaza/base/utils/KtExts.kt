/*
 * Top-level helpers for JSON output through a shared Gson or a lazily built pretty-printing one, a
 * null-aware emptiness check, trimming zeros from decimal strings, MD5 hex digests and in-place
 * XOR of byte arrays.
 */
package com.brivaza.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.security.MessageDigest

fun Any.toJson(): String = gson.toJson(this)
val gson = Gson()
fun String?.isNotEmpty() = this != null && this.length > 0

val prettyGson: Gson by lazy {
    GsonBuilder()
        .setPrettyPrinting()
        .create()
}

fun trimTrailingZeros(value: String): String {
    val dotIndex = value.indexOf(".")
    // Example: "2.000" loses its zeros and then its dot, giving "2", while "10.50" gives "10.5".
    if (dotIndex < 0) return value
    // strip trailing '0' and '.' characters, never going past the first dot
    var end = value.length
    while (end > dotIndex) {
        val c = value[end - 1]
        if (c != '0' && c != '.') break
        end--
    }
    return value.substring(0, end)
}
inline fun String.md5Hex():String{
    val md = MessageDigest.getInstance("md5")
    val encoded = md.digest(toByteArray())
    val hexString = StringBuilder()
    for (b in encoded) {
        // Masking with 0xFF maps the signed byte to 0..255, and the zero pad keeps two digits per
        // byte, so the result is always 32 characters.
        val hex = Integer.toHexString(0xFF and b.toInt())
        if (hex.length < 2) hexString.append("0")
        hexString.append(hex)
    }
    return hexString.toString()
}
inline fun ByteArray.xorBytes(value: Byte,end: Int?=null): ByteArray {
    val bytes = this
    // end is an exclusive count, so end=3 XORs indices 0..2 and null covers the whole array; the
    // receiver itself is changed and returned.
    val length = end?.minus(1) ?: bytes.size - 1
    for (i in 0..length) {
        bytes[i] = (bytes[i].toInt() xor value.toInt()).toByte()
    }
    return bytes
}
