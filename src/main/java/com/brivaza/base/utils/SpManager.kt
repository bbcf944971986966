package com.brivaza.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class SpManager(val mmkvId: String, context: Context) {

    val preferences: SharedPreferences by lazy {
        // the package name is passed as the MMKV crypt key
        MMKV.mmkvWithID(mmkvId, 0, context.packageName)!!
    }

    fun getSp(): SharedPreferences {
        return preferences
    }

    fun remove(key: String) {
        // commit writes synchronously, blocking the caller until done.
        getSp().edit().remove(key).commit()
    }

    /**
     * The value stored under [key]'s name, read with the type of [default]; [default] when there
     * is none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: Enum<*>, default: T): T {
        val sp = getSp()
        return when (default) {
            is Boolean -> sp.getBoolean(key.name, default)
            is Int -> sp.getInt(key.name, default)
            is Long -> sp.getLong(key.name, default)
            is Float -> sp.getFloat(key.name, default)
            else -> sp.getString(key.name, default as String?)
        } as T
    }
}
