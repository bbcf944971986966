package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.brivaza.chatai.App

/**
 * First check of every start: nothing goes on before the user has accepted the agreement.
 */
class InitialChecker : SplashChecker<AppCompatActivity> {
    /**
     * The result comes only from the saved acceptance, which is read fresh on every call.
     */
    override suspend fun check(checker: ActivityChecker<AppCompatActivity>): Boolean =
        App.appSettings.getAgreeAccept()
}
