/*
 * Cookies are keyed by name, domain and path, so a new cookie with the same three replaces the old
 * one both in the memory map and in the preferences. The memory map is filled once, lazily, by
 * decoding every stored entry, and all reads and writes lock on the shared Storage object. Each
 * cookie is stored as Base64 text of a serialized SerializableOkHttpCookies wrapper.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.brivaza.base.net.SerializableOkHttpCookies
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookie jar whose cookies outlive the process: every jar shares [storage], which keeps them in
 * memory and in the "cookie_store" preferences.
 */
class PersistentCookieStore : CookieJar {
    val storage: Storage get() = Storage

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(storage) {
            val editor = storage.prefs.edit()
            for (cookie in cookies) {
                val key = "${cookie.name}@${cookie.domain}${cookie.path}"
                // A cookie that has already expired deletes the stored one with the same key
                // instead of being saved.
                if (cookie.expiresAt < System.currentTimeMillis()) {
                    storage.cache.remove(key)
                    editor.remove(key)
                } else {
                    storage.cache[key] = cookie
                    editor.putString(key, encode(cookie))
                }
            }
            editor.apply()
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(storage) {
        // Expired cookies are filtered out at read time but stay stored until a response
        // overwrites them.
        storage.cache.values.filter { it.matches(url) && it.expiresAt >= System.currentTimeMillis() }
    }

    object Storage {
        val prefs: SharedPreferences
            get() = AppContextHolder.context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE)
        val cache: MutableMap<String, Cookie> by lazy {
            // Entries that fail to decode are dropped from memory but stay in the preferences.
            prefs.all.mapNotNull { (key, value) -> decode(value as String)?.let { key to it } }.toMap().toMutableMap()
        }
    }

    companion object {
        private fun encode(cookie: Cookie): String {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(SerializableOkHttpCookies(cookie)) }
            // NO_WRAP keeps the text on one line, and decode reads it with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        }

        private fun decode(text: String): Cookie? = try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use {
                (it.readObject() as SerializableOkHttpCookies).cookies
            }
        } catch (e: Exception) {
            null
        }
    }
}
