package unnamed

import androidx.fragment.app.Fragment
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.ui.activity.LoginActivity

/**
 * Opens the phone login screen.
 */
object LoginNavigator {
    /** Intent extra: 1 starts phone login in SMS-code mode, else password mode. */
    const val KEY_MODE = "login_mode"

    fun navigate(fragment: Fragment, initialModeTag: Int = 0, animationEnabled: Boolean = true) {
        val activity = fragment.requireActivity()
        // initialModeTag defaults to 0, which opens the screen in password mode.
        activity.openActivity(LoginActivity::class.java) { putExtra(KEY_MODE, initialModeTag) }
        if (!animationEnabled) {
            // This must come right after the start call. Zero animations show the screen without a
            // transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
