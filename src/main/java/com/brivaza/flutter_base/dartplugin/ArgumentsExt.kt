/*
 * Helpers for reading Dart call arguments: soft casts, reads by key, the "value" key, and a
 * default for a missing or mistyped entry.
 */
package com.brivaza.flutter_base.dartplugin

inline fun <reified T> Any?.cast(): T? {
    return this as? T
}

fun <T> Map<String, *>.argumentValue(): T? {
    return argument<T>("value")
}

@Suppress("UNCHECKED_CAST")
fun <T> Map<String, *>.argument(name: String): T? {
    // Unchecked because of erasure, so a wrong T is not caught here but where the value is used.
    return this[name] as T?
}

inline fun <reified T> Map<String, *>.argumentEls(name: String, els: T): T {
    return this[name] as? T ?: els
}
