package unnamed

import android.content.Intent
import android.view.View
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.chatai.ui.activity.AboutActivity
import com.brivaza.chatai.ui.activity.HomeActivity

/**
 * A screen's button. Each constructor is the button of one screen.
 */
class ClickListener private constructor(private val action: () -> Unit) : View.OnClickListener {

    /**
     * The splash screen's enter button, shown after ten seconds: goes to the home screen without
     * waiting for the checks.
     */
    constructor(activity: SplashActivity) : this({
        // CLEAR_TOP removes the screens above an existing home, so home is not stacked twice.
        activity.openActivity(HomeActivity::class.java) { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        // Finishing the splash keeps the back button from returning to it.
        activity.finish()
    })

    /**
     * The about screen's update button: checks for a new version.
     */
    constructor(activity: AboutActivity) : this({
        activity.checkUpdate()
    })

    override fun onClick(v: View) {
        action()
    }
}
