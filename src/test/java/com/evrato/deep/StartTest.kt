/*
 * Launches the app from its launcher intent and checks the start flow: declining the agreement,
 * the retry offer while the server is down, time sync against a host that answers without a Date
 * header, and the items of each home tab. Flags set on Host.server and ServerAddress are restored
 * in finally blocks so later tests see the defaults.
 */
package com.evrato.deep

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.net.ServerAddress
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.Time
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.google.android.material.tabs.TabLayout
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Building from the package's launch intent starts SplashActivity as a launcher tap would.
     */
    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test
    fun decliningTheAgreementClosesTheApp() {
        Host.start()
        val splash = launch()
        Host.waitFor { Host.dialog<DialogFragment>(splash, "useragree")?.view != null }
        // Cancelling the useragree dialog must finish the splash activity.
        Host.dialog<DialogFragment>(splash, "useragree")!!.requireView().findViewById<TextView>(R.id.btn_agree_cancel).performClick()
        Host.waitFor { splash.isFinishing }
    }

    @Test
    fun serverDownOffersRetryAndExit() {
        Host.start()
        Host.agreed()
        Host.server.down = true
        try {
            val splash = launch()
            // This wait is passed 60_000, as the failure dialog appears only after loading from
            // the downed server has failed.
            Host.waitFor(60_000) { Host.dialog<ConfirmDialog>(splash, "load_data")?.view != null }
            val dialog = Host.dialog<ConfirmDialog>(splash, "load_data")!!
            assertEquals("链接服务器失败", dialog.vb.tvMessage.text.toString())
            assertEquals("重试", dialog.vb.buttonRight.text.toString())
            assertEquals("退出", dialog.vb.buttonLeft.text.toString())
            // The server comes back before 重试 is pressed, so the retry succeeds and reaches
            // HomeActivity.
            Host.server.down = false
            dialog.vb.buttonRight.performClick()
            Host.started(HomeActivity::class.java)
        } finally {
            Host.server.down = false
        }
    }

    @Test
    fun timeHostsAnsweringWithoutADateSyncNothing() {
        Host.start()
        // Port 0 takes any free loopback port; 50 is the backlog.
        val bare = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            runCatching {
                // Each connection's headers are read up to the blank line and answered with an
                // empty 200 response that has no Date header; runCatching ends the loop quietly
                // once the socket is closed.
                while (true) bare.accept().use { socket ->
                    val request = socket.getInputStream().bufferedReader()
                    while (!request.readLine().isNullOrEmpty()) continue
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".toByteArray())
                }
            }
        }
        val server = ServerAddress.value
        // Pointing ServerAddress at this socket makes Time.sync query it; the old address is
        // restored in finally.
        ServerAddress.value = "http://127.0.0.1:${bare.localPort}/"
        try {
            // past any earlier sync's 10 seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
            // A response without a date must make sync return false.
            assertFalse(runBlocking { Time.sync() })
        } finally {
            ServerAddress.value = server
            bare.close()
        }
    }

    @Test
    fun eachTabShowsItsItems() {
        Host.started()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val tabs = home.findViewById<TabLayout>(R.id.tabMain)
        // shown waits until every given text appears somewhere in the window.
        fun shown(vararg texts: String) = Host.waitFor { Host.texts(home.window.decorView).containsAll(texts.toList()) }
        shown("AI画家", "水彩画家", "AI助手")
        val list = home.findViewById<RecyclerView>(R.id.rvList)
        // A RecyclerView binds only rows near the visible area, so 数学老师 appears only after
        // scrolling to the last item.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shown("数学老师")
        tabs.getTabAt(1)!!.select()
        shown("工作", "周报助手", "文学")
        tabs.getTabAt(2)!!.select()
        shown("写作", "学习", "生活")
        tabs.getTabAt(3)!!.select()
        shown("常见问题", "在线客服", "应用设置", "用户协议", "隐私协议", "关于我们", "分享APP")
        assertTrue(tabs.getTabAt(3)!!.isSelected)
        // recreated, as on rotation: one tab shows, not the restored one under a new one
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.id == R.id.home_container && !it.isHidden })
    }
}
