/*
 * Walks the hidden developer path and the developer screens it unlocks. testScreen goes through
 * the whole route: the 我的 tab, an app settings check that the developer row is still hidden,
 * twenty taps on the title of the about screen, then settings again, where the developer switch
 * opens TestActivity. test builds TestActivity directly for the tests that only need its buttons.
 * row finds targets by their shown text rather than by id, and Host.next picks up each screen a
 * click starts.
 */
package com.evrato.deep

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.ui.activity.AboutActivity
import com.brivaza.chatai.ui.activity.AssistantFunctionalEditActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.NetDebugActivity
import com.brivaza.chatai.ui.activity.TestActivity
import com.brivaza.chatai.ui.activity.TestAdjust
import com.brivaza.chatai.ui.activity.WriterActivity
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import unnamed.SliderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The developer screens, reached by the hidden taps on 关于我们. */
@RunWith(RobolectricTestRunner::class)
class DevScreensTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The first clickable view under [root] that shows [text]. */
    private fun row(root: View, text: String): View {
        // The depth-first search checks a view before its children, so it returns the outermost
        // clickable ancestor that shows the text, not the text view inside it.
        fun find(v: View): View? = when {
            v.isClickable && text in Host.texts(v) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Throws when nothing under root matches, which fails the test at the missing row.
        return find(root)!!
    }

    /** 我的 → 应用设置: the developer row's container and switch. */
    private fun appSettings(home: HomeActivity): FragmentActivity {
        row(home.window.decorView, "应用设置").performClick()
        // Returns the settings container that the 应用设置 row starts.
        return Host.next(FragmentContainerActivity::class.java).also { Host.waitFor { true } }
    }

    /** The test screen, through the hidden taps on 关于我们 and the developer row they reveal. */
    private fun testScreen(): TestActivity {
        Host.started()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicks the tab's own view, as a user would, rather than selecting the tab in code.
        home.findViewById<TabLayout>(R.id.tabMain).getTabAt(3)!!.view.performClick()
        Host.waitFor { "关于我们" in Host.texts(home.window.decorView) }
        // Before the hidden taps the developer container must stay hidden.
        assertFalse(appSettings(home).findViewById<View>(R.id.containerDev).isVisible)
        row(home.window.decorView, "关于我们").performClick()
        val about = Host.next(AboutActivity::class.java)
        // Twenty taps on the about title reveal the developer row.
        repeat(20) { about.vb.tvTitle.performClick() }
        about.finish()
        val settings = appSettings(home)
        assertTrue(settings.findViewById<View>(R.id.containerDev).isVisible)
        // The developer switch opens the test screen.
        settings.findViewById<View>(R.id.switchDev).performClick()
        return Host.next(TestActivity::class.java)
    }

    /** The test screen as the developer switch opens it. */
    private fun test(): TestActivity {
        Host.started()
        return Robolectric.buildActivity(TestActivity::class.java).setup().get()
    }

    @Test
    fun hiddenTapsOpenTheTestScreenAndItsDialogsShowInTurn() {
        val test = testScreen()
        // The result text starts with a table header row.
        assertTrue(test.vb.tvResult.text.startsWith("   | A | B"))
        test.vb.btnDialog.performClick()
        val shown = mutableListOf<BaseDialog<*>>()
        // Eleven dialogs appear one after another. Each wait holds until a resumed dialog with the
        // " test_dialog" tag appears that has not been seen yet, so a dialog that is still closing
        // is not counted twice.
        repeat(11) {
            Host.waitFor { Host.dialog<BaseDialog<*>>(test, " test_dialog").let { it != null && it.isResumed && it !in shown } }
            val dialog = Host.dialog<BaseDialog<*>>(test, " test_dialog")!!.also { shown += it }
            // All dialogs but the login dialog are dismissed. The login dialog is closed by
            // signing in.
            if (dialog !is LoginSelectDialog) dialog.dismiss() else {
                // signing in closes the login dialog; the user has an upgrade offer for its dialog
                Host.server.setUserGoodsAlert(Host.signIn("13955500001").id, 2)
                // Reloads the user so the offer just set on the server is present.
                runBlocking { UserManager.refreshUser() }
            }
        }
        Host.waitFor { Host.dialog<BaseDialog<*>>(test, " test_dialog") == null }
        // The fifth dialog shown, at index 4, must be the upgrade dialog.
        assertEquals(UpdateGoodDialog::class.java, shown[4].javaClass)
        // The tenth dialog is a slider that starts at 40.
        assertEquals(40, (shown[9] as SliderDialog).value)
    }

    @Test
    fun assistantEditorChecksCopiesAndOpensTheChat() {
        val test = test()
        test.vb.btnAssistantEdit.performClick()
        val editor = Host.next(AssistantFunctionalEditActivity::class.java)
        editor.vb.btnConfirm.performClick()
        // Confirming with an empty title is refused with a toast.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
        editor.vb.etTitle.setText("翻译官")
        editor.vb.etInfo.setText("中英互译")
        editor.vb.btnAddByCopy.performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // The copy action puts the assistant as JSON on the system clipboard; its title field is
        // checked next.
        val json = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(json, json.contains("\"title\":\"翻译官\""))
        // The home action opens a chat with the assistant just edited.
        editor.vb.tvHome.performClick()
        val chat = Host.next(ChatActivity::class.java)
        Host.waitFor { "翻译官" in Host.texts(chat.window.decorView) }
    }

    @Test
    fun writerEditorWantsTheSlotThenPreviews() {
        val test = test()
        test.vb.btnWriterEdit.performClick()
        val editor = Host.next(WriterFunctionalEditActivity::class.java)
        editor.binding.etTitle.setText("周报")
        editor.binding.etInfo.setText("写周报")
        editor.binding.etDesc.setText("本周工作")
        editor.binding.etFormat.setText("根据内容写一份周报：")
        editor.binding.btnPreview.performClick()
        // Preview needs the format to contain ###, and the text typed above has none.
        assertEquals("模板必须包含###", ShadowToast.getTextOfLatestToast())
        // The fill control adds the ### slot, after which preview opens the writer.
        editor.binding.ivFill.performClick()
        editor.binding.btnPreview.performClick()
        val writer = Host.next(WriterActivity::class.java)
        Host.waitFor { "周报" in Host.texts(writer.window.decorView) }
        editor.binding.btnAddOption.performClick()
        val option = editor.binding.rvOptions.getChildAt(0)
        // A newly added option starts with min length 0, max length 300 and sort order 0.
        assertEquals(listOf("0", "300", "0"), listOf(R.id.etMinLen, R.id.etMaxLen, R.id.etFormatSort).map { option.findViewById<EditText>(it).text.toString() })
    }

    @Test
    fun netDebugClosesAtOnce() {
        test().vb.btnNetDebug.performClick()
        // The network debug screen finishes as soon as it is created.
        assertTrue(Host.next(NetDebugActivity::class.java).isFinishing)
    }

    @Test
    fun layoutAdjustShows() {
        Host.started()
        val adjust = Robolectric.buildActivity(TestAdjust::class.java).setup().get()
        assertTrue(adjust.vb.root.isShown)
    }
}
