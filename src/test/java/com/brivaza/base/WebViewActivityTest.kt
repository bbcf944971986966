/*
 * Checks how the web screen chooses its page. The page comes from the extra set by startWithUri,
 * or from the link built by buildInnerWebUrl; the screen finishes when it is given neither.
 * Started intents are captured from the shadow application rather than launched, then handed to a
 * built activity. The loaded page is read through the WebView's shadow.
 */
package com.brivaza.base

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.brivaza.base.ui.activity.WebViewActivity
import com.evrato.deep.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun showsThePageItsExtraNames() {
        val app = RuntimeEnvironment.getApplication()
        WebViewActivity.startWithUri(app, "http://127.0.0.1:8080/page.html")
        // startWithUri from the application context is only recorded, and nextStartedActivity
        // takes that intent.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.wbEngine)
        assertEquals("http://127.0.0.1:8080/page.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun closesWithoutUri() {
        // Built with no intent data, so the screen has no page to load.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun innerWebLinkLoadsItsUriParameter() {
        val app = RuntimeEnvironment.getApplication()
        val link = WebViewActivity.buildInnerWebUrl(app, "http://127.0.0.1:8080/faq.html")
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("http://127.0.0.1:8080/faq.html", shadowOf(activity.findViewById<WebView>(R.id.wbEngine)).lastLoadedUrl)
        // Query and fragment must survive the round trip, so the page must be encoded into the
        // link and read back unchanged.
        val page = "http://127.0.0.1:8080/faq.html?lang=zh&tab=2#pay"
        val withQuery = Intent(Intent.ACTION_VIEW, Uri.parse(WebViewActivity.buildInnerWebUrl(app, page)))
        assertEquals(page, shadowOf(Robolectric.buildActivity(WebViewActivity::class.java, withQuery).setup().get().findViewById<WebView>(R.id.wbEngine)).lastLoadedUrl)
    }
}
