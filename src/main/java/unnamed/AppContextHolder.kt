package unnamed

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application context and the FileProvider authority, set by BaseInitProvider before the
 * Application starts.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    lateinit var context: Context
    lateinit var fileProviderAuthority: String
}
