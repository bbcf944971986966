/*
 * Robolectric tests that show each base dialog in a bare AppCompatActivity, drive its button or
 * row, and check two things: the callback got the expected value, and the dialog removed itself.
 * Showing and dismissing are fragment transactions posted to the main looper, so each step idles
 * the looper before reading views or state.
 */
package com.brivaza.base

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrato.deep.Host
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.ui.dialogs.SelectListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InputDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * As a field initializer, this call runs for every test instance before its activity is built.
     */
    private val host = Host.start()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs the queued main-thread work, such as fragment commits and dismissals.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun confirmDialogRunsTheChosenButtonAndCloses() {
        val chosen = mutableListOf<String>()
        val dialog = ConfirmDialog()
        dialog.message = "链接服务器失败"
        dialog.configLeftButton("退出") { chosen += "left" }
        dialog.configRightButton("重试") { chosen += "right" }
        dialog.show(activity.supportFragmentManager, "confirm")
        idle()
        assertEquals("链接服务器失败", dialog.vb.tvMessage.text.toString())
        dialog.vb.buttonRight.performClick()
        idle()
        assertEquals(listOf("right"), chosen)
        // isAdded being false after idling shows the button also dismissed the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun selectListDialogReportsThePickedRow() {
        var picked: Pair<Int, String>? = null
        val dialog = SelectListDialog.create(listOf("GPT_3", "BAIDU_1"), "模型") { i, v -> picked = i to v }
        dialog.show(activity.supportFragmentManager, "select")
        idle()
        val list = dialog.vb.rvDialogSelectList
        // A RecyclerView creates no rows until it is measured and laid out, and without this the
        // holder lookup below would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Position 1 must report its index together with its value.
        assertEquals(1 to "BAIDU_1", picked)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun inputDialogHandsOnTheTypedText() {
        val typed = mutableListOf<String>()
        val dialog = InputDialog().apply { title = "请输入或取消"; onConfirm = { typed += it } }
        dialog.show(activity.supportFragmentManager, "input")
        idle()
        // The confirm callback must receive exactly the text typed into the field.
        dialog.vb.etInput.setText("我确定要注销当前账号")
        dialog.vb.tvDone.performClick()
        idle()
        assertEquals(listOf("我确定要注销当前账号"), typed)
        assertFalse(dialog.isAdded)
    }
}
