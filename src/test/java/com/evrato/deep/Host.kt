package com.evrato.deep

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.net.ServerAddress
import com.brivaza.base.provider.BaseInitProvider
import com.brivaza.chatai.App
import com.brivaza.chatai.module.AiModuleFactory
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.BlackListManager
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.sso.model.RegisterInfo
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.evrato.deep.server.ReplacementServer
import com.tencent.mm.opensdk.channel.a.b as WxChecksum
import com.tencent.mm.opensdk.constants.Build as WxSdk
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AssistantTextItem
import unnamed.BinderAdapter
import unnamed.PersistentCookieStore

/**
 * Does the host's part for the app under Robolectric: the replacement server on this machine, the
 * one setting pointing the app at it, and the content provider Robolectric does not install.
 */
object Host {
    /**
     * Lazy, and Host is an object: the first access starts the server once per test process and
     * points ServerAddress at it; later tests reuse both.
     */
    val server: ReplacementServer by lazy { ReplacementServer().also { ServerAddress.value = it.start() } }

    fun start() {
        // Run with -Ddeep.log to send Logcat output to stdout.
        if (System.getProperty("deep.log") != null) ShadowLog.stream = System.out
        // Read only for its side effect: it starts the server and sets the address before the
        // provider below is set up.
        server
        Robolectric.setupContentProvider(BaseInitProvider::class.java, "com.evrato.deep.baseinit")
        // Cookies are held in a static cache, so a session left by an earlier test would otherwise
        // carry over.
        PersistentCookieStore.Storage.cache.clear()
        // A device has been up a while: its uptime clock (elapsedRealtime) is well past 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // FileProvider keeps each authority's folders for the process; each test has new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The app as after a start that passed its checks: agreement accepted, data loaded. */
    fun started() {
        start()
        agreed()
        App.instance.initAfterAgree()
        runBlocking {
            // check throws if any step returns false; && stops at the first false, so later steps
            // are skipped.
            check(BlackListManager.load() && AppConfig.refresh() && AiModuleFactory.init(false))
        }
    }

    /** Registers [phone] on the server through the app's API and signs the app in as that user. */
    fun signIn(phone: String, password: String = "123456"): UserInfo = runBlocking {
        // Type 1 is used both here and when reading the code back on the server; the two must
        // match.
        NetRepo.instance.getVerifyCode(phone, 1)
        val info = RegisterInfo(phone, server.verifyCode(phone, 1)!!, password, "用户$phone", DeviceInfo())
        // Register must succeed (!!), so each test signs up phones no other test uses.
        val user = NetRepo.instance.register(info).value!!
        UserManager.updateUser(user)
        user
    }

    /** The user has accepted the agreement on an earlier start. */
    fun agreed() {
        // commit writes at once, before the caller reads the flag.
        App.appSettings.spManager.preferences.edit().putBoolean("AGREE_ACCEPT", true).commit()
    }

    /**
     * Runs the main looper, its clock moving on with real time, until [done]; background work goes
     * on meanwhile. Fails after [millis].
     */
    fun waitFor(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            // The looper is run before done is checked, so waitFor { true } is a way to run
            // pending main-thread work once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // done is checked before the deadline, so a condition met on the last round still
            // passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives background threads real time to make progress between rounds.
            Thread.sleep(20)
        }
    }

    fun <T : DialogFragment> dialog(activity: FragmentActivity, tag: String): T? {
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T?
    }

    /** The texts shown in [view], in order. */
    fun texts(view: View): List<String> = when {
        // GONE or INVISIBLE views add nothing, and neither do their children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are walked depth-first, so texts come out in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Saves what [view] shows to target/screens/[name].png. */
    fun screenshot(view: View, name: String) {
        // createBitmap rejects a width or height of 0, which a view that has not been laid out
        // reports.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun screenshot(activity: Activity, name: String) = screenshot(activity.window.decorView, name)

    /** The next intent started for class [cls], once there; intents started before it for others are skipped. */
    fun started(cls: Class<*>): Intent {
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents for other classes are
        // lost.
        waitFor { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component?.className == cls.name }
        return next!!
    }

    /** Builds the activity of class [cls] from [intent], by default the next one started for it. */
    fun <T : Activity> next(cls: Class<T>, intent: Intent = started(cls)): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The row at [pos] of [list], scrolled into view. */
    fun row(list: RecyclerView, pos: Int): View {
        // The scroll is applied when the looper runs, so the row's holder only shows up after
        // waiting.
        list.scrollToPosition(pos)
        waitFor { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Home tab 聊天: taps the assistant [title] and opens the chat the app starts. */
    fun openChat(title: String): ChatActivity {
        val list = Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rvList)
        // Computed on each call, as the adapter's items arrive after the activity is set up.
        val index = { (list.adapter as BinderAdapter<*>).items.indexOfFirst { (it as? AssistantTextItem)?.model?.title == title } }
        waitFor { index() >= 0 }
        row(list, index()).performClick()
        return next(ChatActivity::class.java)
    }
}

/**
 * The host's WeChat app, a stand-in (the app's WeChat SDK is the real one): [install] makes the SDK
 * find WeChat installed and signed with its certificate, with the given meta-data; [request] takes what the app sent to
 * WeChat, and [answer] replies as WeChat does, starting the app's `<package>.wxapi.<entry>`.
 */
object WeChatApp {
    const val PACKAGE = "com.tencent.mm"
    private val app get() = RuntimeEnvironment.getApplication()

    fun install(metaData: Bundle? = null) {
        // Read from the SDK itself, so the installed package carries the signature the SDK checks
        // for.
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE; this.metaData = metaData }
        })
    }

    /** The next request the app sent to WeChat. */
    fun request(): Intent {
        var sent: Intent? = null
        // Intents started for other packages are taken off the queue and dropped.
        Host.waitFor { sent = shadowOf(app).nextStartedActivity; sent?.component?.packageName == PACKAGE }
        return sent!!
    }

    /** Answers [request] with [resp] through the app's entry activity [entry]. */
    fun <T : Activity> answer(request: Intent, resp: BaseResp, entry: Class<T>): T {
        // The reply carries the request's own content with "sendreq" turned into "sendresp".
        val content = request.getStringExtra("_mmessage_content")!!.replace("sendreq", "sendresp")
        // The entry class must have the simple name of the app's activity in <package>.wxapi.
        val answer = Intent().setClassName(app.packageName, app.packageName + ".wxapi." + entry.simpleName)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", WxSdk.SDK_INT)
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", WxChecksum.a(content, WxSdk.SDK_INT, PACKAGE))
        return Robolectric.buildActivity(entry, answer).setup().get()
    }
}
