package unnamed

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar style of a screen: Light has dark icons on a light bar, Dark light icons on a dark
 * bar; DEFAULT leaves the theme's bar as it is.
 */
enum class BarStyle {
    Light,
    Dark,
    DEFAULT;

    fun applyTo(activity: Activity) {
        // DEFAULT returns before the controller is touched, so the theme's setting stays.
        if (this == DEFAULT) return
        // A light appearance means dark icons, so only Light sets it and Dark clears it.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = this == Light
    }
}
