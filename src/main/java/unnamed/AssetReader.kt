package unnamed

import android.content.Context

/**
 * The bytes of the asset file [name], or null when there is none.
 */
object AssetReader {
    fun read(context: Context, name: String): ByteArray? = try {
        // Any failure, a missing asset included, gives null and nothing is logged.
        context.assets.open(name).use { it.readBytes() }
    } catch (e: Exception) {
        null
    }
}
