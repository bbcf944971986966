package com.brivaza.base.utils

import com.google.gson.reflect.TypeToken

/**
 * This JSON text as a [T], or null when it does not parse.
 */
inline fun <reified T> String.fromJson(): T? = try {
    // The anonymous TypeToken keeps the generic arguments of T, such as List<Foo>, at runtime.
    gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
