/*
 * Drives the home screen's 发现 and 我的 tabs under Robolectric and checks where each row, dialog and
 * switch leads: which activity intent starts, which URL a web page loads, what the settings store,
 * and what sharing and saving send. home builds HomeActivity and clicks a tab, tap clicks the
 * first clickable view found depth first whose texts hold a label, and openFromMe joins the two
 * with Host.next. Started intents come off the shadow application's queue, so each check takes one
 * intent and must follow its own tap. Tests that change stored settings, the signed-in user,
 * hidden flags or server values restore them in finally blocks.
 */
package com.evrato.deep

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.brivaza.base.net.ServerAddress
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.ui.dialogs.SelectListDialog
import com.brivaza.base.utils.fromJson
import com.brivaza.chatai.App
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.repo.net.model.ChatModel
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.repo.net.MessageRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.AboutActivity
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity
import com.brivaza.chatai.ui.activity.CustomerActivity
import com.brivaza.chatai.ui.activity.FavoriteActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.OrdersActivity
import com.brivaza.chatai.ui.activity.ShareActivity
import com.brivaza.chatai.ui.activity.UserInfoActivity
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.ui.fragment.PromptListFragment
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.net.URL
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppInfoUtils
import unnamed.HiddenFlags

/** The 发现 tab and the 我的 tab's screens, each reached from the home screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the current test's
     * environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The home screen with the tab [index] tapped (2 发现, 3 我的). */
    private fun home(index: Int): HomeActivity {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // tab layout exists and can be clicked.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicking the tab's own view goes through its click handling rather than calling select()
        // directly; the !! fails the test if the layout has fewer than index + 1 tabs.
        home.findViewById<TabLayout>(R.id.tabMain).getTabAt(index)!!.view.performClick()
        // The condition is already true, so this call matters only for what Host.waitFor does
        // before it checks the condition.
        Host.waitFor { true }
        return home
    }


    /** Taps the view under [root] that shows [text] and takes clicks. */
    private fun tap(root: View, text: String) {
        // A view is checked before its children, so when a clickable parent's Host.texts already
        // holds the label, the parent is clicked rather than anything inside it.
        fun find(v: View): View? = when {
            v.isClickable && text in Host.texts(v) -> v
            // Children are searched in order and firstNotNullOfOrNull stops at the first subtree
            // that yields a match; a leaf that does not match ends its branch with null.
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! makes a missing or unclickable label fail the test here instead of doing nothing.
        find(root)!!.performClick()
        Host.waitFor { true }
    }

    /** From the 我的 tab, taps the row [text] and opens the screen the app starts. */
    private fun <T : FragmentActivity> openFromMe(text: String, cls: Class<T>): T {
        // Each call builds a new home activity, so the row is always tapped on a freshly opened 我的
        // tab.
        tap(home(3).window.decorView, text)
        return Host.next(cls)
    }

    @Test
    fun discoverTabListsPromptsAndOpensChatWithThatRole() {
        Host.started()
        val home = home(2)
        // The prompt list fills in after the tab opens, so the test waits for one known entry
        // before checking the category labels.
        Host.waitFor { "周报助手" in Host.texts(home.window.decorView) }
        assertTrue(Host.texts(home.window.decorView).containsAll(listOf("写作", "学习", "生活", "标题生成")))
        tap(home.window.decorView, "周报助手")
        // The tapped prompt reaches ChatActivity as JSON under KEY_MODEL; decoding it back checks
        // both the title and the role text the chat is given.
        val model = Host.started(ChatActivity::class.java).getStringExtra("KEY_MODEL")!!.fromJson<AssistantTextModel>()!!
        assertEquals("周报助手", model.title)
        assertEquals("你是一名职场写作助手，请把用户给出的工作要点整理成一份条理清楚、语气正式的周报。", model.aiConfig.role)
        // Switching category must replace the list with that category's entries, which 英语翻译
        // appearing shows.
        tap(home.window.decorView, "学习")
        Host.waitFor { "英语翻译" in Host.texts(home.window.decorView) }
    }

    @Test
    fun meTabRowsOpenTheirScreens() {
        Host.started()
        val home = home(3)
        val me = home.window.decorView
        // Each row label maps to the activity it must start; the label is also the assertion
        // message, so a failure names the row.
        val rows = mapOf(
            "在线客服" to CustomerActivity::class.java, "关于我们" to AboutActivity::class.java,
            "我的订单" to OrdersActivity::class.java, "我的收藏" to FavoriteActivity::class.java,
            "历史记录" to ChatModelHistoryActivity::class.java, "开通会员" to BuyVipActivity::class.java,
            "网页版" to WebViewActivity::class.java, "应用设置" to FragmentContainerActivity::class.java,
        )
        for ((text, cls) in rows) {
            tap(me, text)
            // nextStartedActivity removes the intent it returns, so each loop step checks exactly
            // the intent its own tap started.
            assertEquals(text, cls.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // While signed out the header reads 点击登录 and starts no activity; SettingFragment instead
        // shows LoginSelectDialog in its child fragment manager under the tag login_dialog.
        tap(me, "点击登录")
        val setting = home.supportFragmentManager.fragments.first { it is SettingFragment }
        assertTrue(setting.childFragmentManager.findFragmentByTag("login_dialog") is LoginSelectDialog)
    }

    @Test
    fun signedInHeaderShowsTheUserAndOpensTheProfile() {
        Host.started()
        try {
            // The returned user supplies the nickname and remaining count the header must show;
            // logging out in finally leaves later tests with a signed-out header.
            val user = Host.signIn("13900088001")
            val me = home(3).window.decorView
            assertTrue(Host.texts(me).containsAll(listOf(user.displayNick, "剩余次数: ${user.chatCount}")))
            tap(me, user.displayNick)
            assertEquals(UserInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            UserManager.logout()
        }
    }

    @Test
    fun webPagesOfTheMenuLoadFromTheServer() {
        Host.started()
        // Each menu label maps to the file the web view must load under common/page/ of the server
        // address.
        val pages = mapOf("常见问题" to "faq.html", "用户协议" to "user_agreement.html", "隐私协议" to "privacy.html", "网页版" to "share.html")
        for ((text, page) in pages) {
            val web = openFromMe(text, WebViewActivity::class.java)
            // The shadow WebView records the last URL given to loadUrl without fetching it, so the
            // page is fetched separately below.
            val url = shadowOf(web.findViewById<android.webkit.WebView>(R.id.wbEngine)).lastLoadedUrl
            assertEquals(ServerAddress.value + "common/page/$page", url)
            // Fetching the URL checks that the server really serves a page containing the label's
            // first two characters, for example 用户 for 用户协议.
            val html = URL(url).readText()
            assertTrue(html, text.take(2) in html)
        }
        // Started with a bare intent and no extras, WebViewActivity must already be finishing once
        // setup returns.
        val bare = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)).setup().get()
        assertTrue(bare.isFinishing)
    }

    @Test
    fun appSettingsStoreTheModelForTheNextChatAndEachSwitch() {
        Host.started()
        // The same settings object supplies the stored values read below and the cleanup in
        // finally.
        val settings = App.appSettings
        try {
            val page = openFromMe("应用设置", FragmentContainerActivity::class.java)
            val root = page.window.decorView
            // Before any choice is stored, the model row shows its default label.
            assertEquals("GPT-3.5", page.findViewById<TextView>(R.id.tvValueSetModel).text.toString())
            tap(root, "AI模型")
            // The selection dialog lives in the child fragment manager of the container's first
            // fragment, under the tag ai_model.
            val dialog = page.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("ai_model") as SelectListDialog<*>
            tap(dialog.requireDialog().window!!.decorView, "文心一言")
            assertEquals("文心一言", page.findViewById<TextView>(R.id.tvValueSetModel).text.toString())
            // Building a request after the choice shows the choice reaches the model a new chat
            // message is built with, not just the label on screen.
            assertEquals(ChatModel.BAIDU_1, MessageRepo.createRequest("你好", RoleConfig(), emptyList(), 0).value!!.model)
            // Each switch id maps to the getter of the setting that switch controls.
            val switches = mapOf<Int, () -> Boolean>(
                R.id.switchAutoCut to settings::getCutContext, R.id.switchHistoryResp to settings::getRespByHistory,
                R.id.switchMarkdown to settings::getMarkDown, R.id.switchSendFunction to settings::getSendAssistantFunction,
            )
            for ((id, stored) in switches) {
                val switch = root.findViewById<CompoundButton>(id)
                // Reading the stored value before and after one click checks that the click writes
                // through to settings.
                val before = stored()
                switch.performClick()
                assertEquals(!before, stored())
                // The second click restores the original value, so each switch is left as it was
                // found.
                switch.performClick()
            }
        } finally {
            // Removing CURRENT_AI_MODEL leaves later tests reading the model with no stored
            // choice.
            settings.spManager.remove("CURRENT_AI_MODEL")
        }
    }

    @Test
    fun appSettingsRecreatedShowTheirPageOnce() {
        Host.started()
        tap(home(3).window.decorView, "应用设置")
        // The intent the tap started is replayed into a new controller, so the page can be
        // recreated like a configuration change.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, Host.started(FragmentContainerActivity::class.java)).setup()
        page.recreate()
        // After recreation exactly one fragment sits in the container; a restored fragment plus a
        // newly added one would count 2.
        assertEquals(1, page.get().supportFragmentManager.fragments.count { it.id == R.id.fm_fragment_container })
    }

    @Test
    fun aboutShowsVersionAndTextAndChecksForUpdates() {
        Host.started()
        val about = openFromMe("关于我们", AboutActivity::class.java)
        val texts = Host.texts(about.window.decorView)
        // The collected texts serve as the failure message, so a failure shows everything the
        // screen did display.
        assertTrue(texts.toString(), "版本:${AppInfoUtils.getVersionName(app)}" in texts)
        // The about text must equal the server's about_app config value as it stands.
        assertTrue(texts.toString(), Host.server.commonConfig["about_app"] in texts)
        try {
            // A latest version code of 7 makes the check offer an update; the value 1 set later
            // makes it offer none.
            Host.server.latestVersionCode = 7
            tap(about.window.decorView, "检查更新")
            // Waiting for the dialog's view, not just the fragment, ensures its bound views exist
            // before they are read.
            Host.waitFor { Host.dialog<UpdateDialog>(about, "update")?.view != null }
            val dialog = Host.dialog<UpdateDialog>(about, "update")!!
            assertEquals(Host.server.updateContent, dialog.vb.tvUpdateAppInfo.text.toString())
            dialog.vb.ivUpdateClose.performClick()
            // a forced update can be neither closed nor cancelled
            Host.server.forceUpdate = true
            tap(about.window.decorView, "检查更新")
            // The wait also requires a different dialog instance, so the first, closed dialog
            // cannot satisfy it.
            Host.waitFor { Host.dialog<UpdateDialog>(about, "update").let { it != dialog && it?.view != null } }
            val forced = Host.dialog<UpdateDialog>(about, "update")!!
            assertFalse(forced.vb.ivUpdateClose.isShown || forced.vb.btnUpdateCancel.isShown)
            forced.dismiss()
            Host.server.forceUpdate = false
            Host.server.latestVersionCode = 1
            tap(about.window.decorView, "检查更新")
            // With no newer version no dialog appears, so the test waits until the update result
            // carries versionCode 1; asserting at once could pass before the check had even run.
            Host.waitFor { AppConfig.updateResult.value?.value?.versionCode == 1 }
            assertEquals(null, Host.dialog<UpdateDialog>(about, "update"))
        } finally {
            // Restores the server defaults even when an assertion above fails, since later tests
            // start from them.
            Host.server.forceUpdate = false
            Host.server.latestVersionCode = 1
        }
    }

    @Test
    fun hiddenTapsOnAboutShowTheChannelAndUnlockTheDeveloperRow() {
        Host.started()
        try {
            val about = openFromMe("关于我们", AboutActivity::class.java)
            // Twenty clicks on the version text are enough to add the channel number to that same
            // text.
            repeat(20) { about.findViewById<View>(R.id.tv_version).performClick() }
            assertTrue("渠道号" in about.findViewById<TextView>(R.id.tv_version).text)
            val settings = openFromMe("应用设置", FragmentContainerActivity::class.java)
            // Tapping only the version text leaves the developer container hidden on the settings
            // page.
            assertFalse(settings.findViewById<View>(R.id.containerDev).isShown)
            // Twenty clicks on the title set the flag the settings page reads, so the page opened
            // next shows the developer row; finally clears the flag for later tests.
            repeat(20) { about.findViewById<View>(R.id.tvTitle).performClick() }
            val unlocked = openFromMe("应用设置", FragmentContainerActivity::class.java)
            assertTrue(unlocked.findViewById<View>(R.id.containerDev).isShown)
        } finally {
            HiddenFlags.titleUnlocked = false
        }
    }

    @Test
    fun promptListOfAMissingFileIsEmpty() {
        Host.started()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The list is given a prompt file name that does not exist and is added straight into the
        // home container, outside the tab flow.
        val list = PromptListFragment().apply { arguments = bundleOf(PromptListFragment.KEY_PROMPT_FILE to "missing.json") }
        home.supportFragmentManager.beginTransaction().add(R.id.home_container, list).commitNow()
        // Requiring both a non-null list and loading false means the load has finished, not merely
        // started.
        Host.waitFor { list.promptVm.prompts.value != null && list.promptVm.loading.value == false }
        // A missing file yields an empty list rather than null or an error.
        assertEquals(0, list.promptVm.prompts.value!!.size)
        // its view destroyed, as on the back stack, the list's observers go with it
        home.supportFragmentManager.beginTransaction().detach(list).commitNow()
        assertFalse(list.promptVm.prompts.hasObservers() || list.promptVm.loading.hasObservers())
    }

    @Test
    fun customerServiceWritesToTheServersAddress() {
        Host.started()
        val customer = openFromMe("在线客服", CustomerActivity::class.java)
        tap(customer.window.decorView, "邮件联系客服")
        val mail = shadowOf(app).nextStartedActivity
        // ACTION_SENDTO with a mailto URI offers only apps that handle mail.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:service@example.com"), mail.data)
        tap(customer.window.decorView, "专属客服")
        // The 专属客服 row leads to the membership purchase screen.
        assertEquals(BuyVipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareAppSendsTheShareText() {
        Host.started()
        tap(home(3).window.decorView, "分享APP")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated, and the annotation silences that
        // warning for this declaration.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        // The shared text is a fixed sentence holding the app name, followed directly by the
        // server's share_app_content value with no separator.
        assertEquals(
            "我发现一个好用的软件:${AppInfoUtils.getAppName(app)}，你也快来试试吧。${Host.server.commonConfig["share_app_content"]}",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun shareScreenSavesTheImageToTheGalleryAndSharesIt() {
        Host.started()
        val question = ChatMessage<String>(2, "写一句诗", 1)
        // favorite is a suspending call, so runBlocking writes the answer, with its question as
        // refMessage, before the favorites screen opens.
        runBlocking { ChatDbRepo.instance.favorite("全能助手", ChatMessage(1, "床前明月光", 1, refMessage = question)) }
        val favorites = openFromMe("我的收藏", FavoriteActivity::class.java)
        Host.waitFor { "床前明月光" in Host.texts(favorites.window.decorView) }
        tap(favorites.window.decorView, "床前明月光")
        val share = Host.next(ShareActivity::class.java)
        val qr = (share.findViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        // The bitmap's ARGB pixels are copied row by row, with a stride of its width, into one
        // array that ZXing's luminance source can read.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // Decoding the QR code checks its content and not just that an image is present.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals(ServerAddress.value + "common/page/share.html", code.text)
        tap(share.window.decorView, "保存图片")
        // Saving finishes asynchronously, so the test waits for the success toast before reading
        // the content resolver.
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // single() fails unless exactly one insert was made.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // Only the chatAI_ prefix of the display name is checked; the rest may vary.
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("chatAI_"))
        tap(share.window.decorView, "分享")
        var chooser: Intent? = null
        // nextStartedActivity pops intents, so the loop keeps taking them until a chooser appears;
        // any other intent started first is discarded.
        Host.waitFor { chooser = shadowOf(app).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        assertEquals("com.evrato.deep.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
