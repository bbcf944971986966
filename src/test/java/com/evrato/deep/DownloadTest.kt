/*
 * Covers the download and install paths: the update offered at start-up, downloads that fail,
 * downloads paused from their notification, several finished downloads, an APK opened from outside
 * through InstallWxApkActivity, the early init provider, and the re-register on WeChat's refresh
 * broadcast. Each test resets the downloader singleton first, so it is built again with that
 * test's application. The helpers read the text of the latest notification, take the next started
 * activity with a given action, and send the notification's cancel broadcast for a URL. Server
 * flags changed for a test are restored in finally blocks.
 */
package com.evrato.deep

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.brivaza.base.provider.BaseInitProvider
import com.brivaza.base.ui.activity.InstallWxApkActivity
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.downloader.DownloadManager
import com.brivaza.downloader.callbacks.NotifycationUpdater
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AgreementUrls
import unnamed.AppContextHolder

/** The update's download and install, an APK opened from outside, the early provider, WeChat's re-register. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the notifications Robolectric recorded for the application's notification manager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** A new process: the downloader is made afresh with this test's application. */
    @Before
    fun newProcess() {
        // Clears the singleton so that getInstance builds a new downloader bound to this test's
        // application.
        DownloadManager.instance = null
    }

    /**
     * Returns null when there are no notifications or the latest one has no text.
     */
    private fun shown(): String? = notifications.allNotifications.lastOrNull()?.extras?.getString(Notification.EXTRA_TEXT)

    private fun nextStarted(action: String): Intent {
        var next: Intent? = null
        // Skips any started activity with another action, so earlier starts do not hide the one
        // the test wants.
        Host.waitFor { next = shadowOf(app).nextStartedActivity; next?.action == action }
        return next!!
    }

    /** The update's address on the app's common host, where the server serves it. */
    private fun updateUrl(): String = AgreementUrls.baseUrl.commonUri.url + "download/app.apk"

    /**
     * Sends the broadcast the notification sends when it is cancelled, naming the download by its
     * URL.
     */
    private fun pause(url: String) = app.sendBroadcast(
        Intent(app, NotifycationUpdater.NotifyBroadcast::class.java).setAction("notification_cancelled").putExtra("DOWNLOAD_URL", url)
    )

    @Test
    fun confirmingTheUpdateDownloadsItAndItsNotificationInstallsIt() {
        Host.start()
        Host.agreed()
        // Version code 2 makes the server offer an update at start-up. The finally block puts it
        // back to 1.
        Host.server.latestVersionCode = 2
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            Host.waitFor { Host.dialog<UpdateDialog>(splash, "update")?.view != null }
            Host.dialog<UpdateDialog>(splash, "update")!!.vb.btnUpdateConfirm.performClick()
            Host.waitFor { shown() == "下载完成，点击安装" }
            val done = notifications.allNotifications.last()
            // The finished notification must carry no progress, so both values read 0.
            assertEquals(listOf(0, 0), listOf(Notification.EXTRA_PROGRESS, Notification.EXTRA_PROGRESS_MAX).map { done.extras.getInt(it) })
            done.contentIntent.send()
            val install = nextStarted(Intent.ACTION_VIEW)
            assertEquals("application/vnd.android.package-archive", install.type)
            // The install intent's URI has to open the downloaded bytes, which the server serves
            // as "APK version 2".
            assertEquals("APK version 2", app.contentResolver.openInputStream(install.data!!)!!.use { String(it.readBytes()) })
            // After the install starts, the finished notification must be gone.
            Host.waitFor { notifications.allNotifications.isEmpty() }
        } finally {
            Host.server.latestVersionCode = 1
        }
    }

    @Test
    fun aFailedDownloadSaysSo() {
        Host.started()
        val url = updateUrl()
        // With the server down, the download fails and the notification says so.
        Host.server.down = true
        try {
            DownloadManager.getInstance(app).downloadApk(url)
            Host.waitFor { shown() == "下载失败" }
        } finally {
            Host.server.down = false
        }
    }

    @Test
    fun tappingTheRunningDownloadPausesItAndOnlyIt() {
        Host.started()
        val url = updateUrl()
        val manager = DownloadManager.getInstance(app)
        // the downloader's thread is still busy, so the tapped download has not ended yet
        val busy = CountDownLatch(1)
        // A single thread blocked on the latch keeps the download queued, so the pause broadcasts
        // below reach a task that has not started.
        manager.executor = Executors.newSingleThreadExecutor().apply { execute { busy.await() } }
        manager.downloadApk(url)
        // A pause for a different URL must leave this task running.
        pause(url + "?other")
        Host.waitFor { true }
        assertFalse(manager.tasksByUrl[url]!!.canceled)
        pause(url)
        Host.waitFor { manager.tasksByUrl[url]!!.canceled }
        // Releasing the thread lets the cancelled task run, and it ends as paused and leaves the
        // task map.
        busy.countDown()
        Host.waitFor { shown() == "下载已暂停" }
        assertTrue(manager.tasksByUrl.isEmpty())
    }

    @Test
    fun eachFinishedDownloadsNotificationInstallsItsOwnFile() {
        Host.started()
        // The two URLs differ only in the query, so the downloads are kept apart.
        val urls = listOf(updateUrl(), updateUrl() + "?copy=2")
        urls.forEach { DownloadManager.getInstance(app).downloadApk(it) }
        Host.waitFor { notifications.allNotifications.count { it.extras.getString(Notification.EXTRA_TEXT) == "下载完成，点击安装" } == 2 }
        // Each notification's id is its URL's hashCode.
        notifications.getNotification(urls[0].hashCode()).contentIntent.send()
        // The installed file is named from the hex form of the URL's hashCode plus .apk, so each
        // notification opens its own file.
        assertEquals(Integer.toHexString(urls[0].hashCode()) + ".apk", nextStarted(Intent.ACTION_VIEW).data!!.lastPathSegment)
    }

    @Test
    fun anApkFromOutsideShowsItsInfoAndItsInstallDeletesTheCopy() {
        Host.started()
        val apk = openApk(javaClass.getResourceAsStream("/notes.apk")!!.readBytes())
        Host.waitFor { apk.vb.containerInfo.isShown }
        // The name, package and version are read from the APK resource bytes the test opened.
        assertEquals(listOf("记事本", "com.example.notes", "2.1.0"), apk.vb.run { listOf(tvAppName, tvPackageName, tvVersion) }.map { it.text.toString() })
        assertNotNull(apk.vb.ivAppIcon.drawable)
        apk.vb.btnInstall.performClick()
        // The install intent uses the app's own file provider, not the URI it received.
        assertEquals("com.evrato.deep.fileprovider", nextStarted(Intent.ACTION_VIEW).data!!.authority)
        // The copy made for installing must survive until its own package is installed.
        val copy = apk.installReceiver.pendingApk!!.cacheFile
        // An install of a different package leaves the copy in place.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")))
        Host.waitFor { true }
        assertTrue(copy.exists())
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")))
        Host.waitFor { !copy.exists() }
    }

    @Test
    fun anUnreadableApkSaysSoAndItsTapCloses() {
        Host.started()
        // Bytes that do not parse as an APK show the error text, and a tap on it closes the
        // screen.
        val apk = openApk("not an apk".toByteArray())
        Host.waitFor { apk.vb.tvError.isShown }
        assertEquals("安装包解析失败， 点击返回", apk.vb.tvError.text.toString())
        apk.vb.tvError.performClick()
        assertTrue(apk.isFinishing)
    }

    /** WeChat hands an APK to the app as a VIEW intent with its own content URI. */
    private fun openApk(bytes: ByteArray): InstallWxApkActivity {
        val uri = Uri.parse("content://com.tencent.mm.external.fileprovider/attachment/notes.apk")
        // The input stream is registered only for this URI, so the screen can read the bytes only
        // through the content resolver.
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
        return Robolectric.buildActivity(InstallWxApkActivity::class.java, intent).setup().get()
    }

    @Test
    fun theProviderPreparesWhatTheAppReadsFirst() {
        Host.start()
        // Robolectric creates the provider under the authority the app declares, as it would at
        // process start.
        val provider = Robolectric.setupContentProvider(BaseInitProvider::class.java, "com.evrato.deep.baseinit")
        // The provider must have stored the application context before anything else reads it.
        assertSame(app, AppContextHolder.context.applicationContext)
        val file = File(app.externalCacheDir, "apk/x.apk")
        assertEquals("com.evrato.deep.fileprovider", FileProvider.getUriForFile(app, AppContextHolder.fileProviderAuthority, file).authority)
        // Queries to this provider give no data.
        assertNull(provider.query(Uri.parse("content://com.evrato.deep.baseinit/x"), null, null, null, null))
    }

    @Test
    fun weChatsRefreshRegistersTheAppAgain() {
        Host.started()
        WeChatApp.install()
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        Host.waitFor { true }
        val register = shadowOf(app).broadcastIntents.last { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }
        // The register broadcast carries the app id as a registerapp message.
        assertEquals("weixin://registerapp?appid=YOUR_WX_APP_ID", register.getStringExtra("_mmessage_content"))
    }
}
