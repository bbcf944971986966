/*
 * Tests AI painting against Host's replacement server, starting from the painter entries of the
 * home tab 聊天. openPainter finds a painter's row among the list's laid-out children, taps it, and
 * builds PaintActivity from the intent the app started. send, row and shownImage then work on the
 * screen's view-model messages and the rows bound to them. Paintings are the messages of type 6. A
 * finished one is awaited by status 1 before its image, loaded over HTTP from the server, is
 * checked.
 */
package com.evrato.deep

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.net.ServerAddress
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.FavoriteActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.PaintActivity
import com.brivaza.chatai.ui.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** AI painting from a painter of the home tab 聊天, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PaintTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Home tab 聊天, section AI画家: taps the painter [title] and opens the screen the app starts. */
    private fun openPainter(title: String): ActivityController<PaintActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.rvList)
        // Only children already laid out are searched below, so the painter's row must be visible
        // without scrolling; the wait covers both the section heading and the title arriving.
        Host.waitFor { Host.texts(list).containsAll(listOf("AI画家", title)) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in Host.texts(it) }.performClick()
        // The controller is returned rather than the activity, so a test can pause, stop and
        // destroy the screen.
        return Robolectric.buildActivity(PaintActivity::class.java, Host.started(PaintActivity::class.java)).setup()
    }

    /** Types [prompt] and taps send, once the painter's greeting is done. */
    private fun send(paint: PaintActivity, prompt: String) {
        // A send while the view model is busy only shows the 请稍后 toast instead of painting, as
        // checksPromptBeforePainting shows.
        Host.waitFor { !paint.vm.isBusy() }
        paint.vb.etText.setText(prompt)
        paint.vb.btnSend.performClick()
    }

    /**
     * last throws when no message of type 6 exists, so callers wait for one first.
     */
    private fun painting(paint: PaintActivity) = paint.vm.messages.last { it.type == 6 }

    /** The shown row of [msg]. */
    private fun row(paint: PaintActivity, msg: ChatMessage<*>): View {
        val list = paint.vb.rvGroup
        // The index is looked up on every pass because messages can be added while the list
        // scrolls; the holder is non-null only once that position is laid out.
        Host.waitFor {
            list.scrollToPosition(paint.vm.messages.indexOf(msg))
            list.findViewHolderForAdapterPosition(paint.vm.messages.indexOf(msg)) != null
        }
        return list.findViewHolderForAdapterPosition(paint.vm.messages.indexOf(msg))!!.itemView
    }

    /** Waits until the row of the finished painting shows the image Glide loaded from the server. */
    private fun shownImage(paint: PaintActivity): View {
        // Painting takes longer than the other waits, hence the 60 second limit.
        Host.waitFor(60_000) { paint.vm.messages.any { it.type == 6 && it.status == 1 } }
        val msg = painting(paint)
        // The thumbnail URL must point under the replacement server's paint/image/ path, so the
        // image that loads comes from this machine.
        assertTrue(msg.thumb!!.startsWith(ServerAddress.value + "paint/image/"))
        val image = row(paint, msg).findViewById<ImageView>(R.id.ivResult)
        // Glide loads asynchronously; the drawable stays null until the image arrives and the
        // looper has run.
        Host.waitFor { image.drawable != null }
        assertEquals(View.VISIBLE, image.visibility)
        // The row is fetched again instead of reusing the view from the first lookup.
        return row(paint, msg)
    }

    @Test
    fun paintsPromptKeepsAndFavoritesIt() {
        Host.started()
        Host.signIn("13960000601")
        val paint = openPainter("水彩画家").get()
        send(paint, "湖边的小屋")
        shownImage(paint).findViewById<View>(R.id.ivFavorite).performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // The server records what the app reports; a message/report_resp entry whose content is
        // the prompt shows that the reply was reported.
        assertTrue(Host.server.reports.any { it["path"] == "message/report_resp" && it["content"] == "湖边的小屋" })

        val again = openPainter("水彩画家").get()
        // Reopening the same painter loads the saved history, marked by the 以上是历史消息 message, and
        // the old painting's image must show again.
        Host.waitFor { "以上是历史消息" in again.vm.messages.map { it.content } }
        shownImage(again)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.vb.tabMain.getTabAt(HomeActivity.Tabs.SETTING.ordinal)!!.select()
        // One looper step attaches the SettingFragment before single() looks for it.
        Host.waitFor { true }
        home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().vb.tvMyFavorate.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java, intent).setup().get()
        // The favorites list shows the painter and the prompt, prefixed with Q: and a tab.
        Host.waitFor { Host.texts(favorites.window.decorView).containsAll(listOf("水彩画家", "Q:\t湖边的小屋")) }
    }

    @Test
    fun refreshesSavedTaskAfterReopening() {
        Host.started()
        Host.signIn("13960000602")
        val screen = openPainter("动漫画家")
        val paint = screen.get()
        send(paint, "月光下的猫")
        // The first prompt's own message reaching status 1 means it was accepted; a second send
        // right after is refused at once, so its toast is read without waiting.
        Host.waitFor { paint.vm.messages.firstOrNull { it.content == "月光下的猫" }?.status == 1 }
        paint.vb.etText.setText("雨中的城市")
        paint.vb.btnSend.performClick()
        assertEquals("发送过于频繁", ShadowToast.getTextOfLatestToast())
        // The painting message carries this content while the server is still working, and the
        // screen is destroyed in that state.
        Host.waitFor { painting(paint).content == "AI正在创作, 预计时间3分钟" }
        screen.pause().stop().destroy()

        val again = openPainter("动漫画家").get()
        Host.waitFor { again.vm.messages.any { it.type == 6 } }
        val saved = painting(again)
        // The painting left running comes back on the new screen with status 4 and a serverId;
        // tapping its refresh icon then brings the finished image.
        assertEquals(4, saved.status)
        assertNotNull(saved.serverId)
        row(again, saved).findViewById<View>(R.id.ivRefresh).performClick()
        shownImage(again)
    }

    @Test
    fun checksPromptBeforePainting() {
        Host.started()
        // While logged out, a send opens the login dialog instead of painting.
        UserManager.logout()
        val paint = openPainter("水彩画家").get()
        paint.vb.etText.setText("湖边的小屋")
        paint.vb.btnSend.performClick()
        Host.waitFor { paint.supportFragmentManager.findFragmentByTag("login_dialog") != null }
        Host.signIn("13960000603")
        // Right after signing in, the screen is still receiving, so this tap only shows the wait
        // toast.
        paint.vb.btnSend.performClick()
        assertEquals("请稍后, 正在接收中...", ShadowToast.getTextOfLatestToast())

        send(paint, "")
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        // 1501 characters is one past the 1500 limit the toast names.
        send(paint, "山".repeat(1501))
        assertEquals("内容不能大于1500", ShadowToast.getTextOfLatestToast())
        send(paint, "提示词")
        // The word 提示词 is answered with the painter's own prompt text instead of a painting, and
        // no type 6 message follows it.
        Host.waitFor { paint.vm.messages.last().let { it.content == "当前画家的提示词: watercolor" && it.status == 1 } }
        assertTrue(paint.vm.messages.dropWhile { it.content != "提示词" }.none { it.type == 6 })
    }

    @Test
    fun pullingDownWithNothingEarlierEndsTheLoading() {
        Host.started()
        val paint = openPainter("动漫画家").get()
        // history cleared, as another test may have painted here: this painter has no greeting
        paint.vb.ivClearHistory.performClick()
        // Clearing asks first through a ConfirmDialog tagged dialog_message; its right button
        // confirms.
        Host.waitFor { Host.dialog<ConfirmDialog>(paint, "dialog_message")?.view != null }
        Host.dialog<ConfirmDialog>(paint, "dialog_message")!!.vb.buttonRight.performClick()
        Host.waitFor { paint.vm.messages.isEmpty() }
        // With no messages there is nothing earlier to load; the test only needs loading to end as
        // false.
        paint.vb.refreshLayout.autoRefresh()
        Host.waitFor { paint.vm.loading.value == false }
    }

    @Test
    fun closesWithoutPainter() {
        Host.started()
        // Built without an intent naming a painter, the screen shows 数据异常 and finishes itself
        // during setup.
        val screen = Robolectric.buildActivity(PaintActivity::class.java).setup()
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.get().isFinishing)
        // destroy() completes the lifecycle of the activity that finished during setup.
        screen.destroy()
    }
}
