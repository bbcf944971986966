package com.evrato.deep

import android.widget.TextView
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.chatai.ui.activity.GuideActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: launches the launcher screen as the host does, accepts the agreement as a user
 * would, and goes through the start-up checks to the home screen, saving a screenshot of each
 * screen to target/screens/ and printing the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsToHome() {
        Host.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Waiting for the dialog's view, not just the dialog, means its layout exists, so the
        // button lookup below has something to search.
        Host.waitFor { Host.dialog<androidx.fragment.app.DialogFragment>(splash, "useragree")?.view != null }
        val agree = Host.dialog<androidx.fragment.app.DialogFragment>(splash, "useragree")!!
        show(agree.requireDialog().window!!.decorView, "1-agreement")
        agree.requireView().findViewById<TextView>(R.id.btn_agree_confirm).performClick()

        val home = Host.next(HomeActivity::class.java)
        // After home, the next started activity must be the guide. It is built here only for its
        // screenshot. The test then goes back to home.
        val guide = shadowOf(app).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guide.component?.className)
        show(Robolectric.buildActivity(GuideActivity::class.java, guide).setup().get().window.decorView, "2-guide")
        // Home's text is checked only after the guide is shown.
        Host.waitFor { Host.texts(home.window.decorView).contains("AI助手") }
        show(home.window.decorView, "3-home")
    }

    private fun show(view: android.view.View, name: String) {
        // The condition holds from the start, so this is only one pass of Host.waitFor before the
        // screenshot is taken.
        Host.waitFor { true }
        Host.screenshot(view, name)
        println("== $name: " + Host.texts(view).joinToString(" | "))
    }
}
