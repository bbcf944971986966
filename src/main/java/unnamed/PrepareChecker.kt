package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.core.init.AppSettings

/**
 * Records that the app has been launched before (FIRST_LAUNCH false after the first run).
 */
class PrepareChecker : SplashChecker<AppCompatActivity> {
    override suspend fun check(checker: ActivityChecker<AppCompatActivity>): Boolean {
        val prefs = App.appSettings.spManager.preferences
        // Written only on the first run. Later runs read false and skip the write.
        if (prefs.getBoolean(AppSettings.KEYS.FIRST_LAUNCH.name, true)) {
            prefs.edit().putBoolean(AppSettings.KEYS.FIRST_LAUNCH.name, false).apply()
        }
        // This step never stops the start-up sequence.
        return true
    }
}
