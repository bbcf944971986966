package com.evrato.deep

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.ui.SplashActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test
    fun decliningTheAgreementClosesTheApp() {
        Host.start()
        val splash = launch()
        Host.waitFor { Host.dialog<DialogFragment>(splash, "useragree")?.view != null }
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
            Host.waitFor(60_000) { Host.dialog<ConfirmDialog>(splash, "load_data")?.view != null }
            val dialog = Host.dialog<ConfirmDialog>(splash, "load_data")!!
            assertEquals("链接服务器失败", dialog.vb.tvMessage.text.toString())
            assertEquals("重试", dialog.vb.buttonRight.text.toString())
            assertEquals("退出", dialog.vb.buttonLeft.text.toString())
            Host.server.down = false
            dialog.vb.buttonRight.performClick()
            Host.started(HomeActivity::class.java)
        } finally {
            Host.server.down = false
        }
    }

    @Test
    fun eachTabShowsItsItems() {
        Host.started()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.findViewById<TabLayout>(R.id.tabMain)
        fun shown(vararg texts: String) = Host.waitFor { Host.texts(home.window.decorView).containsAll(texts.toList()) }
        shown("AI画家", "水彩画家", "AI助手")
        val list = home.findViewById<RecyclerView>(R.id.rvList)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shown("数学老师")
        tabs.getTabAt(1)!!.select()
        shown("工作", "周报助手", "文学")
        tabs.getTabAt(2)!!.select()
        shown("写作", "学习", "生活")
        tabs.getTabAt(3)!!.select()
        shown("常见问题", "在线客服", "应用设置", "用户协议", "隐私协议", "关于我们", "分享APP")
        assertTrue(tabs.getTabAt(3)!!.isSelected)
    }
}
