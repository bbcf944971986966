/*
 * Starts the app with the server offering version 2 and checks that cancelling the splash screen's
 * update dialog continues to HomeActivity and stores 2 under IGNORE_UPDATE_VERSION.
 */
package com.evrato.deep

import android.widget.TextView
import com.brivaza.chatai.App
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun skippingANewerVersionStoresItAndGoesOn() {
        Host.start()
        Host.agreed()
        Host.server.latestVersionCode = 2
        Host.server.updateContent = "新功能：画画"
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The dialog's view must exist before its text is read.
        Host.waitFor { Host.dialog<UpdateDialog>(splash, "update")?.view != null }
        val dialog = Host.dialog<UpdateDialog>(splash, "update")!!
        assertEquals("新功能：画画", dialog.vb.tvUpdateAppInfo.text.toString())
        dialog.requireView().findViewById<TextView>(R.id.btnUpdateCancel).performClick()
        Host.started(HomeActivity::class.java)
        // The default of 0 means a missing key fails the check.
        assertEquals(2, App.appSettings.spManager.preferences.getInt("IGNORE_UPDATE_VERSION", 0))
    }
}
