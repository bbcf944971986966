package unnamed

import android.content.Context

/**
 * The text of an asset file, or null when it cannot be read.
 */
fun Context.readAssetsText(path: String): String? = try {
    // The use block closes the stream even when reading fails, and every exception, a missing file
    // included, gives null after its stack trace is printed.
    assets.open(path).use { it.readBytes().toString(Charsets.UTF_8) }
} catch (e: Exception) {
    e.printStackTrace()
    null
}
