package io.flutter.plugins.utils

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class SpManager(val name: String, context: Context) {

    /**
     * Created on first access, so building a SpManager does not open storage.
     */
    val sp: SharedPreferences by lazy { MMKV.mmkvWithID(name, Context.MODE_PRIVATE, context.packageName)!! }

    fun <T> put(key: String, value: T?): Boolean{
        val editor = sp.edit()
        // Types outside the listed cases leave the editor unchanged, so commit still succeeds
        // without storing anything.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> {
                print("put long")
                editor.putLong(key, value)
            }
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
        }
        // commit writes synchronously and reports success, unlike apply in clear.
        return editor.commit()
    }

    inline fun <reified T> get(key: String, defaultValue: T): T {
        var result : T = defaultValue
        try {
            // A null stored value falls back to the default
            result = when(T::class){
                Boolean::class -> sp.getBoolean(key, defaultValue as Boolean)
                Int::class -> sp.getInt(key, defaultValue as Int)
                Long::class -> sp.getLong(key, defaultValue as Long)
                Float::class -> sp.getFloat(key, defaultValue as Float)
                String::class -> sp.getString(key, defaultValue as String?)
                else -> throw Exception("not support:"+ T::class.java)
            }as? T ?: defaultValue
        }catch (e: Exception){
            e.printStackTrace()
            // A stored value whose type differs from the request makes the getter throw; the entry
            // is dropped so later reads return the default. An unsupported type keeps it.
            if (e is ClassCastException) remove(key)
        }
        return result
    }

    fun clear(){
        sp.edit().clear().apply()
    }

    fun remove(key: String){
        sp.edit().remove(key).commit()
    }
}
