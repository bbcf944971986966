/*
 * Drives the chat screens end to end against the test server reached through Host, each test
 * signing in with its own phone number so chat counts and stored chats stay apart. The helpers
 * share one pattern: act on a view, then poll with Host.waitFor until the list, toast or dialog
 * shows the expected text. answerTo rebuilds the exact answer the server is expected to give for a
 * question, so assertions can find the answer row by its text. Tests that add words to the
 * server's blacklist or change the model setting undo that in a finally block, because Host.server
 * and the preferences persist into later tests.
 */
package com.evrato.deep

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.chatai.App
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity
import com.brivaza.chatai.ui.activity.ChatRoleSetActivity
import com.brivaza.chatai.ui.activity.FavoriteActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.ReportActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.BinderAdapter
import unnamed.ModelHistory
import unnamed.VBAdapter

/** The chat with an assistant, its role, report, favorites, history and storage. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /** Tab 我的, then the row [id]. */
    private fun mine(id: Int) {
        // Builds a fresh home screen each call, so it does not depend on any screen a test opened
        // before.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Tab index 3 is the 我的 tab, whose rows hold the favorites and history entries the tests
        // open.
        home.findViewById<TabLayout>(R.id.tabMain).getTabAt(3)!!.select()
        Host.waitFor { home.findViewById<View>(id) != null }
        home.findViewById<View>(id).performClick()
    }

    private fun send(chat: ChatActivity, text: String) {
        chat.findViewById<EditText>(R.id.etText).setText(text)
        chat.findViewById<View>(R.id.btnSend).performClick()
    }

    /** Sends [text] and waits until the chat shows [reply]. */
    private fun ask(chat: ChatActivity, text: String, reply: String) {
        send(chat, text)
        row(chat, reply)
    }

    /** The row of [chat] showing [text], once there. */
    private fun row(chat: ChatActivity, text: String): View {
        // The lookup runs again on every poll, because new messages shift positions while the chat
        // is still loading.
        val list = chat.findViewById<RecyclerView>(R.id.rvGroup)
        @Suppress("UNCHECKED_CAST")
        val index = { (list.adapter as BinderAdapter<ChatMessage<*>>).items.indexOfFirst { it.content == text || it.error == text } }
        // Waits until the message is in the adapter and also until its bound row view shows the
        // text, since the row can be bound before streamed content arrives.
        Host.waitFor { index() >= 0 && text in Host.texts(Host.row(list, index())) }
        return Host.row(list, index())
    }

    private fun toast(text: String) {
        // Only the latest toast is compared, so an earlier toast with the same text would end the
        // wait early if it were not cleared.
        Host.waitFor { ShadowToast.getTextOfLatestToast() == text }
        // Clears the toast so the next call to toast cannot match this one again.
        ShadowToast.reset()
    }

    /**
     * For "天空为什么是蓝色？" this gives 你问的是：天空为什么是蓝色。 followed by 共有9个字 and 以“天”开头: the trailing ？ is
     * trimmed, but the length of 9 still counts it.
     */
    private fun answerTo(q: String) = "你问的是：${q.trimEnd('？')}。这是一个问题，共有${q.length}个字，以“${q.take(1)}”开头。"

    @Test
    fun asksAssistantFromHome() {
        Host.started()
        Host.signIn("13940000001")
        val chat = Host.openChat("全能助手")
        // Tapping the suggested question sends it, and the next line waits for its canned answer.
        row(chat, "你能做什么？").performClick()
        row(chat, "我可以回答问题、写作、翻译，请直接提问。")
        ask(chat, "你好", "您好， 有什么可以帮助您")
        val q = "天空为什么是蓝色？"
        ask(chat, q, answerTo(q))
        // Waits until the last message has status 1; the chat count below is checked only after
        // that.
        Host.waitFor { chat.vm.listState.value!!.messages.last().status == 1 }
        assertEquals(9, UserManager.currentUser!!.chatCount)
        chat.finish()
        // A second chat with the same assistant must load the stored answer together with the
        // history marker row.
        val again = Host.openChat("全能助手")
        row(again, answerTo(q))
        row(again, "以上是历史消息")
    }

    @Test
    fun refusesEmptyAndBlockedQuestions() {
        Host.started()
        Host.signIn("13940000002")
        val chat = Host.openChat("数学老师")
        // An empty question is answered in the chat itself, not by a toast.
        ask(chat, "", "请不要发送空内容")
        // The server refuses any question that contains a blacklisted word, so the test adds the
        // word here and removes it again in the finally block.
        Host.server.blackList.add("炸药")
        try {
            send(chat, "炸药怎么做？")
            toast("您的问题不宜用AI用来创作, 请修改后重试。")
            // The refused question must not change the count, which stays at 10.
            assertEquals(10, UserManager.currentUser!!.chatCount)
        } finally {
            Host.server.blackList.remove("炸药")
        }
    }

    @Test
    fun asksOnlyWhenSignedInWithChatsLeft() {
        Host.started()
        val chat = Host.openChat("数学老师")
        send(chat, "二加二等于几？")
        Host.waitFor { Host.dialog<DialogFragment>(chat, "login_dialog") != null }
        Host.signIn("13940000007")
        // Setting the count to 0 makes the next question hit the out-of-chats reply rather than
        // reach the server.
        UserManager.currentUser!!.chatCount = 0
        ask(chat, "二加二等于几？", "免费次数已用完，开通会员继续畅聊")
    }

    @Test
    fun streamsBaiduFormatAndHidesBannedOutput() {
        Host.started()
        Host.signIn("13940000008")
        val chat = Host.openChat("全能助手")
        val settings = App.appSettings.spManager.getSp()
        // Choosing model BAIDU_1 switches to the other request format. commit writes the value at
        // once, so the next request sees it.
        settings.edit().putString("CURRENT_AI_MODEL", "BAIDU_1").commit()
        try {
            val q = "风从哪里来？"
            ask(chat, q, answerTo(q))
            // That format must leave out max_tokens in the request body the server recorded last.
            assertTrue("max_tokens" !in Host.server.chats.last())
        } finally {
            settings.edit().remove("CURRENT_AI_MODEL").commit()
        }
        // This phrase occurs in every answerTo answer, so the next answer is hidden and replaced
        // by the violation notice, while the question row still shows.
        Host.server.blackList.add("这是一个问题")
        try {
            // Questions sent too soon after the last one are throttled, so the test waits for the
            // throttle to clear first.
            Host.waitFor { !chat.vm.isTooFrequent() }
            ask(chat, "云为什么是白的？", "云为什么是白的？")
            row(chat, "内容有违规信息, 不予展示， 请重试")
        } finally {
            Host.server.blackList.remove("这是一个问题")
        }
    }

    @Test
    fun roleReachesNextRequest() {
        Host.started()
        Host.signIn("13940000003")
        val chat = Host.openChat("数学老师")
        chat.findViewById<View>(R.id.ivSettingRole).performClick()
        // The role screen is started for a result. Robolectric does not return that result on its
        // own, so the test builds the screen and then hands its result back to the chat.
        val forResult = shadowOf(chat).nextStartedActivityForResult
        val roleSet = Robolectric.buildActivity(ChatRoleSetActivity::class.java, forResult.intent).setup().get()
        roleSet.findViewById<EditText>(R.id.etRole).setText("你是一名诗人")
        roleSet.findViewById<View>(R.id.tvContext2).performClick()
        roleSet.findViewById<View>(R.id.btnConfirm).performClick()
        val result = shadowOf(roleSet)
        shadowOf(chat).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
        row(chat, "角色已设定：你是一名诗人")
        val q1 = "月亮为什么圆？"
        val q2 = "星星为什么闪？"
        ask(chat, q1, answerTo(q1))
        Host.waitFor { !chat.vm.isTooFrequent() }
        ask(chat, q2, answerTo(q2))
        val sent = JsonParser.parseString(Host.server.chats.last()).asJsonObject["messages"].asJsonArray
        // The role comes first as a 设定 message, then the earlier question and its answer, then the
        // new question.
        assertEquals(listOf("设定： 你是一名诗人", q1, answerTo(q1), q2), sent.map { it.asJsonObject["content"].asString })
    }

    @Test
    fun reportsAnswer() {
        Host.started()
        Host.signIn("13940000004")
        val chat = Host.openChat("全能助手")
        val q = "海水为什么是咸的？"
        ask(chat, q, answerTo(q))
        // The report icon sits on the answer's own row, so the report carries that answer.
        row(chat, answerTo(q)).findViewById<View>(R.id.ivReport).performClick()
        val report = Host.next(ReportActivity::class.java)
        report.findViewById<EditText>(R.id.etReportReason).setText("答非所问")
        report.findViewById<View>(R.id.btn_feedback_perform).performClick()
        Host.waitFor { report.isFinishing }
        val sent = Host.server.reports.last()
        assertEquals("report", sent["path"])
        // The server must have received both the reason and the reported answer in the content
        // field.
        assertTrue(sent["content"], "答非所问" in sent["content"]!! && answerTo(q) in sent["content"]!!)
    }

    @Test
    fun favoritesAnswer() {
        Host.started()
        Host.signIn("13940000005")
        val chat = Host.openChat("全能助手")
        val (q1, q2) = "雨是怎么形成的？" to "雪是怎么形成的？"
        ask(chat, q1, answerTo(q1))
        row(chat, answerTo(q1)).findViewById<View>(R.id.ivFavorite).performClick()
        toast("收藏成功")
        row(chat, answerTo(q1)).findViewById<View>(R.id.ivFavorite).performClick()
        // A second tap on an answer that is already a favorite gives the failure toast.
        toast("收藏失败")
        Host.waitFor { !chat.vm.isTooFrequent() }
        ask(chat, q2, answerTo(q2))
        row(chat, answerTo(q2)).findViewById<View>(R.id.ivFavorite).performClick()
        toast("收藏成功")
        mine(R.id.tv_my_favorate)
        val favorites = Host.next(FavoriteActivity::class.java)
        val list = favorites.findViewById<RecyclerView>(R.id.rvFavorite)
        Host.waitFor { Host.texts(list).containsAll(listOf(answerTo(q1), answerTo(q2))) }
        // Row 0 holds the newest favorite, the answer to q2, which is what the next wait expects
        // to be gone.
        Host.row(list, 0).findViewById<View>(R.id.ivDelete).performClick()
        Host.waitFor { answerTo(q2) !in Host.texts(list) && answerTo(q1) in Host.texts(list) }
        favorites.findViewById<View>(R.id.ivClear).performClick()
        toast("已清除")
        Host.waitFor { favorites.findViewById<View>(R.id.tvEmpty).visibility == View.VISIBLE && Host.texts(list).isEmpty() }
    }

    @Test
    fun historyListsReopensAndDeletes() {
        Host.started()
        Host.signIn("13940000006")
        val chat = Host.openChat("翻译官")
        val q = "一加一等于几？"
        // A question of only a space counts as empty.
        ask(chat, " ", "请不要发送空内容")
        // Waits for the rejection to reach messageUpdate before asking, so the two updates do not
        // overlap.
        Host.waitFor { chat.vm.messageUpdate.value?.content == "请不要发送空内容" }
        ask(chat, q, answerTo(q))
        chat.finish()
        mine(R.id.tvHistory)
        val history = Host.next(ChatModelHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rvHistory)
        Host.waitFor { "翻译官" in Host.texts(list) }
        @Suppress("UNCHECKED_CAST")
        val row = Host.row(list, (list.adapter as VBAdapter<ModelHistory>).data.indexOfFirst { it.modeName == "翻译官" })
        // Two records are expected: the question and its answer. The blank question and its
        // rejection do not count.
        assertTrue("该模块有2条聊天记录" in Host.texts(row))
        row.performClick()
        row(Host.next(ChatActivity::class.java), answerTo(q))
        // The same row view is reused after the chat opened from it. Its delete control opens a
        // confirm dialog.
        row.findViewById<View>(R.id.containerDelete).performClick()
        Host.waitFor { Host.dialog<DialogFragment>(history, "delete_history")?.view != null }
        Host.dialog<DialogFragment>(history, "delete_history")!!.requireView().findViewById<View>(R.id.buttonRight).performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "清除完成" && "翻译官" !in Host.texts(list) }
    }
}
