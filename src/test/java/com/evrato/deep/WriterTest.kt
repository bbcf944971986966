package com.evrato.deep

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.model.WriterListItem
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.repo.net.MessageRepo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.EditAssistantExtra
import com.brivaza.chatai.ui.activity.EditWriterExtra
import com.brivaza.chatai.ui.activity.FavoriteActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.MyFunctionalListEditActivity
import com.brivaza.chatai.ui.activity.ShareActivity
import com.brivaza.chatai.ui.activity.WriterActivity
import com.brivaza.chatai.ui.fragment.WriterListFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.BinderAdapter
import unnamed.FunctionalEditItem
import unnamed.ModuleItem
import unnamed.VBAdapter

/** Writing templates opened from the 创作 tab, and the editor of the home lists. */
@RunWith(RobolectricTestRunner::class)
class WriterTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val toast get() = ShadowToast.getTextOfLatestToast()

    /** Home tab 创作: taps the template named [title] and opens the screen the app starts. */
    private fun openWriter(title: String): WriterActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TabLayout>(R.id.tabMain).getTabAt(1)!!.view.performClick()
        var list: RecyclerView? = null
        Host.waitFor {
            list = home.supportFragmentManager.fragments.find { it is WriterListFragment }?.view?.findViewById(R.id.rvList)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        @Suppress("UNCHECKED_CAST")
        val rows = (list!!.adapter as VBAdapter<WriterListItem>).data
        tapRow(list!!, rows.indexOfFirst { it is ModuleItem && it.writer.title == title })
        return Host.next(WriterActivity::class.java)
    }


    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        Host.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.waitFor { true }
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the text as a user would: on the view that takes the click. */
    private fun tap(root: View, text: String) {
        var view = root.withText(text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        Host.waitFor { true }
    }

    private fun result(writer: WriterActivity) = writer.findViewById<TextView>(R.id.tvResult).text.toString()

    private fun generate(writer: WriterActivity) {
        writer.findViewById<View>(R.id.btnGenerate).performClick()
        Host.waitFor { true }
    }

    /** Generates and waits for the finished answer. */
    private fun generated(writer: WriterActivity): String {
        generate(writer)
        Host.waitFor { writer.writerVm.getResponseText()?.equals(result(writer)) == true }
        return result(writer)
    }

    private fun option(writer: WriterActivity, title: String): View {
        val options = writer.findViewById<ViewGroup>(R.id.containerOption)
        return (0 until options.childCount).map { options.getChildAt(it) }.first { it.withText(title) != null }
    }

    private fun dialog(activity: FragmentActivity, tag: String): View {
        Host.waitFor { Host.dialog<DialogFragment>(activity, tag)?.view != null }
        return Host.dialog<DialogFragment>(activity, tag)!!.requireView()
    }

    @Test
    fun fillsTemplateGeneratesAndUsesResult() {
        Host.started()
        Host.signIn("13970000001")
        val writer = openWriter("周报助手")
        assertTrue(Host.texts(writer.window.decorView).containsAll(listOf("周报助手", "本周工作", "语气", "正式")))
        option(writer, "本周工作").findViewById<EditText>(R.id.etOptionValue).setText("完成了支付模块")
        tap(option(writer, "语气"), "正式")
        tap(dialog(writer, "select_option"), "轻松")

        val answer = generated(writer)
        assertTrue(answer, answer.startsWith("你问的是：请根据以下内容写一份周报：本周工作：完成了支付模块。语气：轻松"))
        writer.findViewById<View>(R.id.ivCopy).performClick()
        assertEquals("复制成功", toast)
        assertEquals(answer, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        writer.findViewById<View>(R.id.ivFavorite).performClick()
        Host.waitFor { toast == "收藏成功" }
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        Host.waitFor { Host.texts(favorites.window.decorView).any { answer in it } }
        writer.findViewById<View>(R.id.ivShare).performClick()
        assertTrue(Host.started(ShareActivity::class.java).getStringExtra("KEY_CONTENT")!!.contains("完成了支付模块"))
        writer.findViewById<View>(R.id.ivClear).performClick()
        assertEquals(View.GONE, writer.findViewById<View>(R.id.containerResult).visibility)

        assertEquals("移出首页", writer.findViewById<TextView>(R.id.tvAdd).text)
        writer.findViewById<View>(R.id.tvAdd).performClick()
        Host.waitFor { toast == "首页最少保留一项创作功能，可去首页调整" }
    }

    @Test
    fun presetResultOnlyForUntouchedOptions() {
        Host.started()
        Host.signIn("13970000002")
        val writer = openWriter("写好评")
        assertEquals("这家的奶茶香甜顺滑，包装用心，下次还会再来！", generated(writer))
        assertEquals(10, UserManager.currentUser!!.chatCount)
        option(writer, "商品").findViewById<EditText>(R.id.etOptionValue).setText("蛋糕")
        assertTrue(generated(writer).startsWith("你问的是：请给蛋糕写一段好评"))
        assertEquals(9, UserManager.currentUser!!.chatCount)
    }

    @Test
    fun checksOptionsLoginAndQuota() {
        Host.started()
        UserManager.logout()
        val writer = openWriter("广告语")
        tap(option(writer, "产品"), "清空")
        generate(writer)
        assertEquals("产品 的值长度须不小于1, 不大于20", toast)
        option(writer, "产品").findViewById<EditText>(R.id.etOptionValue).setText("茶")
        generate(writer)
        dialog(writer, "login_dialog")

        Host.signIn("13970000003")
        runBlocking {
            val request = MessageRepo.createRequest("你好", RoleConfig.DEFAULT, emptyList(), 0).value!!
            repeat(10) { NetRepo.instance.sendMessageV2(request) }
            UserManager.refreshUser()
        }
        generate(writer)
        val tip = dialog(writer, "vip_dialog")
        assertTrue(Host.texts(tip).contains("免费次数用完，请购买会员"))
        tap(tip, "开通会员")
        assertEquals("writer_activity__广告语__send", Host.started(BuyVipActivity::class.java).getStringExtra("key_from"))
    }

    @Test
    fun editsHomeLists() {
        Host.started()
        val intent = Intent(app, MyFunctionalListEditActivity::class.java).also(EditWriterExtra)
        val editor = Robolectric.buildActivity(MyFunctionalListEditActivity::class.java, intent).setup().get()
        val added = editor.findViewById<RecyclerView>(R.id.rvAdded)
        val notAdded = editor.findViewById<RecyclerView>(R.id.rvNotAdd)
        Host.waitFor { added.adapter!!.itemCount == 1 && notAdded.adapter!!.itemCount == 6 }
        tapRow(added, 0)
        assertEquals("最少保留一个模块", toast)
        for (n in 2..6) {
            tapRow(notAdded, 0)
            Host.waitFor { added.adapter!!.itemCount == n }
        }
        @Suppress("UNCHECKED_CAST")
        val left = ((notAdded.adapter as BinderAdapter<FunctionalEditItem<*>>).items[0].data as WriterModel).title
        tapRow(notAdded, 0)
        assertEquals("最多只能添加 6 个模块", toast)
        editor.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("保存成功", toast)
        assertTrue(editor.isFinishing)

        val writer = openWriter(left)
        assertEquals("添加到首页", writer.findViewById<TextView>(R.id.tvAdd).text)
        writer.findViewById<View>(R.id.tvAdd).performClick()
        Host.waitFor { toast == "首页最多可添加6创作功能，可去首页调整" }

        val assistants = Intent(app, MyFunctionalListEditActivity::class.java).also(EditAssistantExtra)
        val assistantEditor = Robolectric.buildActivity(MyFunctionalListEditActivity::class.java, assistants).setup().get()
        assertEquals("编辑助手", assistantEditor.binding.tvTitle.text)
        Host.waitFor { assistantEditor.findViewById<RecyclerView>(R.id.rvAdded).adapter!!.itemCount == 2 }
        assistantEditor.onBackPressed()
        val back = dialog(assistantEditor, "confirm_dialog")
        assertTrue(Host.texts(back).contains("未保存"))
        tap(back, "不保存")
        assertTrue(assistantEditor.isFinishing)
    }
}
