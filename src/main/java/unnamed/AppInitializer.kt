package unnamed

import android.content.Context

/**
 * A part that restores its saved state when the app starts.
 */
interface AppInitializer {
    fun restoreFromPrefs(context: Context)
}
