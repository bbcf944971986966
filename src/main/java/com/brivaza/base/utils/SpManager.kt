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

    fun remove2(key: String) {
        // commit writes synchronously, blocking the caller until done.
        getSp().edit().remove(key).commit()
    }
}
