/*
 * Covers buying VIP and handling orders against Host's replacement server. The WeChat route uses
 * the nested WeChat object, which plays WeChat's side through the real SDK. The Alipay route is
 * driven through the WebView's client, and the tests also cover the upgrade offer that appears in
 * chat, the order list and the order detail screen. home() signs a new user in and stores the home
 * activity in a field that mine() reads, so home() must run first in each test. In the WeChat
 * route the reply depends on whether the server lists the order as paid, which a test arranges
 * through markPaid.
 */
package com.evrato.deep

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.Page
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.AlipayWebActivity
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.BuyVipPayChannelDialog
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.OrderDetailActivity
import com.brivaza.chatai.ui.activity.OrdersActivity
import com.brivaza.chatai.ui.dialogs.UpdateGoodDialog
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.brivaza.chatai.vms.UpgradeFloatingView
import com.evrato.deep.wxapi.WXPayEntryActivity
import com.google.android.material.tabs.TabLayout
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Buying VIP through WeChat and Alipay, pay results, the upgrade offer, orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PayTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * All visible texts of the activity's window, in view order.
     */
    private fun texts(activity: Activity) = Host.texts(activity.window.decorView)

    private fun toast(text: String) = Host.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Set by home() and read by mine(); lateinit throws if mine() runs first.
     */
    private lateinit var home: HomeActivity

    /** Signed in as a new user on the home screen, its tab [tab] selected. */
    private fun home(phone: String, tab: Int = 3): HomeActivity {
        Host.started()
        Host.signIn(phone)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TabLayout>(R.id.tabMain).getTabAt(tab)!!.select()
        // A done check that is already true idles the looper for one 100 ms step, so the chosen
        // tab's fragment is attached.
        Host.waitFor { true }
        return home
    }

    /** The 我的 tab's views. */
    private fun mine() = home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().vb

    /** 我的 → 开通会员, then a pay channel chosen for the selected goods. */
    private fun buyVip(phone: String, wx: Boolean): BuyVipActivity {
        // The default tab is used because mine() needs the SettingFragment attached.
        home(phone)
        mine().containerVipGuide.performClick()
        val buy = Host.next(BuyVipActivity::class.java)
        // Waiting for the goods texts shows the list came from the server before the buy button is
        // tapped and the pay channel dialog opens.
        Host.waitFor { texts(buy).containsAll(listOf("月度会员", "￥45", "30", "终身会员", "198", "100次对话", "9.9", "无限畅聊")) }
        buy.vb.btnBuyVip.performClick()
        Host.waitFor { Host.dialog<BuyVipPayChannelDialog>(buy, "pay_channel")?.view != null }
        // containerWx leads to WeChat and containerZfb to the Alipay page; the buy screen is
        // returned so tests can read its VIP status afterwards.
        Host.dialog<BuyVipPayChannelDialog>(buy, "pay_channel")!!.vb.run { if (wx) containerWx else containerZfb }.performClick()
        return buy
    }

    /**
     * The value in the order detail's status row.
     */
    private fun detail(activity: OrderDetailActivity) = activity.vb.layoutOrderStatus.tvPropValue.text.toString()

    @Test
    fun weChatPayOfAnUnpaidOrderReportsCancel() {
        // Installed first, so the SDK finds WeChat when the buy screen sends the pay request.
        WeChat.install()
        val buy = buyVip("13910000001", wx = true)
        // Without userPays the server order stays unpaid, so the reply carries ERR_USER_CANCEL and
        // the app shows 用户已取消.
        val entry = WeChat.answerPay()
        toast("用户已取消")
        assertTrue(entry.isFinishing)
        assertFalse(UserManager.isVip())
        assertEquals("未开通会员", buy.vb.tvVipStatus.text.toString())
        mine().tvOrders.performClick()
        val orders = Host.next(OrdersActivity::class.java)
        // The one order created by buying stays listed, marked as waiting for the pay result.
        Host.waitFor { orders.vb.rvOrders.childCount == 1 }
        assertTrue(Host.texts(orders.vb.rvOrders).containsAll(listOf("月度会员", "等待支付结果")))
    }

    @Test
    fun weChatPayOfAPaidOrderMakesTheUserVip() {
        WeChat.install()
        val buy = buyVip("13910000002", wx = true)
        // userPays marks the last order paid before WeChat answers, so the reply is ERR_OK.
        WeChat.answerPay(userPays = true)
        toast("成功")
        // The paid reply leads to the order detail screen, and the buy screen's VIP status updates
        // as well.
        val order = Host.next(OrderDetailActivity::class.java)
        Host.waitFor { detail(order) == "已支付" && buy.vb.tvVipStatus.text.toString() == "会员" }
        assertTrue(UserManager.isVip())
    }

    /** The pay page's link into the Alipay app. */
    private val toAlipay = object : WebResourceRequest {
        // An alipays link, as the pay page would request it: for the main frame and with a user
        // gesture.
        override fun getUrl() = Uri.parse("alipays://platformapi/startapp?appId=20000067")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun alipayPageEndsInACheckThatFindsItUnpaidAndOffersRepay() {
        buyVip("13910000003", wx = false)
        val pay = Host.next(AlipayWebActivity::class.java)
        val web = shadowOf(pay.vb.webView)
        // ShadowWebView records the extra headers of the last load; the app sends its package name
        // with the pay page request.
        assertEquals("com.evrato.deep", web.lastAdditionalHttpHeaders["packageName"])
        // The loaded URL is fetched directly from the replacement server, whose page shows the
        // order as unpaid.
        assertTrue(URL(web.lastLoadedUrl).readText().contains("待支付"))
        // true means the client handled the link itself; the next started activity is the alipays
        // intent handed to the system.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(pay.vb.webView, toAlipay))
        assertEquals("alipays", shadowOf(app).nextStartedActivity.data?.scheme)
        // After the jump to Alipay, the app asks how the payment went in an AlertDialog.
        Host.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive answer shows 支付成功 and opens the order detail, which asks the server; the
        // order was never marked paid there, so it shows 已取消 and offers 重新支付.
        toast("支付成功")
        val order = Host.next(OrderDetailActivity::class.java)
        Host.waitFor { detail(order) == "已取消" }
        assertEquals("重新支付", order.vb.btnOrderConfirm.text.toString())
        order.vb.btnOrderConfirm.performClick()
        // Repaying starts the buy screen again with key_from set to order_repay.
        assertEquals("order_repay", Host.started(BuyVipActivity::class.java).getStringExtra("key_from"))
    }

    @Test
    fun givingUpAlipayTellsTheBuyScreenAndClosesThePage() {
        buyVip("13910000007", wx = false)
        val pay = Host.next(AlipayWebActivity::class.java)
        assertTrue(shadowOf(pay.vb.webView).webViewClient.shouldOverrideUrlLoading(pay.vb.webView, toAlipay))
        Host.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // The neutral answer counts as giving up: the app shows 用户已取消 and closes the pay page.
        toast("用户已取消")
        assertTrue(pay.isFinishing)
    }

    @Test
    fun upgradeOfferShowsItsDialogAfterThreeQuestions() {
        val home = home("13910000004", tab = 0)
        // setUserGoodsAlert returns the offer's id; refreshUser loads the user again, so the app
        // holds the offer the server now has for it.
        val offer = Host.server.setUserGoodsAlert(UserManager.currentUser!!.id, 2)
        runBlocking { UserManager.refreshUser() }
        val chat = openChat(home)
        repeat(3) {
            // Each question waits until the chat is neither busy nor too frequent, so that each
            // tap sends one question.
            Host.waitFor { !chat.vm.isBusy() && !chat.vm.isTooFrequent() }
            // The offer dialog must be absent before each of the three sends.
            assertNull(Host.dialog<UpdateGoodDialog>(home, "upgrade_good"))
            chat.vb.etText.setText("讲个笑话$it")
            chat.vb.btnSend.performClick()
        }
        // The dialog belongs to the home activity's fragment manager, not the chat's.
        Host.waitFor { Host.dialog<UpdateGoodDialog>(home, "upgrade_good")?.view != null }
        val dialog = Host.dialog<UpdateGoodDialog>(home, "upgrade_good")!!
        // The countdown text is filled in after the dialog shows, so it is awaited before the
        // three fields are compared.
        Host.waitFor { dialog.vb.tvCounterMinute.text.isNotEmpty() }
        assertEquals(listOf("终身会员", "198", "14"), listOf(dialog.vb.tvGoodName, dialog.vb.tvPrice, dialog.vb.tvCounterMinute).map { it.text.toString() })
        assertFalse(dialog.isCancelable)
        // The app's upgradeGoodStore holds the same offer id the server returned.
        assertEquals(offer, UserManager.upgradeGoodStore.wrapper!!.id)
        // closed, the offer floats over the home screen, and the bubble follows a sideways drag
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Closing the dialog adds an UpgradeFloatingView straight to the window manager, where
        // ShadowWindowManagerImpl lists it.
        dialog.vb.ivClose.performClick()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(home.windowManager)
        Host.waitFor { windows.views.any { it is UpgradeFloatingView } }
        val bubble = windows.views.first { it is UpgradeFloatingView } as UpgradeFloatingView
        val x = bubble.layoutParams.x
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the down
        // lands at x 500.
        bubble.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 900f, 0))
        bubble.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 300f, 901f, 0))
        // Worked: the move to x 300 is 200 to the left, so the bubble's x goes from x to x − 200;
        // the one-pixel change in y plays no part in this check.
        assertEquals(x - 200, bubble.layoutParams.x)
    }

    private fun openChat(home: HomeActivity): ChatActivity {
        val list = home.findViewById<RecyclerView>(R.id.rvList)
        // Only laid-out children are searched, so the 全能助手 row must be visible without scrolling.
        Host.waitFor { Host.texts(list).contains("全能助手") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "全能助手" in Host.texts(it) }.performClick()
        return Host.next(ChatActivity::class.java)
    }

    @Test
    fun orderListPagesAndCopiesTheOrderId() {
        home("13910000005")
        // 31 orders are one more than the first page shows, so the title counts 31 while only 30
        // rows load.
        runBlocking { repeat(31) { NetRepo.instance.createOrder(0, 1, null) } }
        mine().tvOrders.performClick()
        val orders = Host.next(OrdersActivity::class.java)
        val list = orders.vb.rvOrders
        Host.waitFor { orders.title.toString() == "订单记录（31）" && list.adapter!!.itemCount == 30 }
        // autoLoadMore fetches the next page, which adds the 31st order.
        orders.vb.refreshLayout.autoLoadMore()
        Host.waitFor { list.adapter!!.itemCount == 31 }
        list.scrollToPosition(0)
        Host.waitFor { list.childCount > 0 }
        // Position 0 holds the newest order: its copied id equals the server's lastOrderId, the
        // last one created.
        assertTrue(Host.texts(list.getChildAt(0)).containsAll(listOf("月度会员", "等待支付结果")))
        list.getChildAt(0).findViewById<View>(R.id.tv_orders_id).performClick()
        toast("订单号已拷贝到粘贴板")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(Host.server.lastOrderId.toString(), clip)
    }

    @Test
    fun orderDetailDeletesAfterAskingAndTheListReloads() {
        home("13910000006")
        runBlocking { repeat(2) { NetRepo.instance.createOrder(1, 3, null) } }
        mine().tvOrders.performClick()
        val orders = Host.next(OrdersActivity::class.java)
        Host.waitFor { orders.vb.rvOrders.childCount == 2 }
        orders.vb.rvOrders.getChildAt(0).performClick()
        // The started intent is kept, so the detail's result can be passed back to the list by
        // receiveResult.
        val request = Host.started(OrderDetailActivity::class.java)
        val order = Host.next(OrderDetailActivity::class.java, request)
        // Row 0 opens the newest order, whose id matches lastOrderId.
        Host.waitFor { order.vb.layoutOrderId.tvPropValue.text.toString() == Host.server.lastOrderId.toString() }
        // These orders show the status 未知 and a 确定 button in the detail.
        assertEquals(listOf("未知", "确定"), listOf(detail(order), order.vb.btnOrderConfirm.text.toString()))
        order.vb.ivDelete.performClick()
        Host.waitFor { Host.dialog<ConfirmDialog>(order, "delete_order")?.view != null }
        val ask = Host.dialog<ConfirmDialog>(order, "delete_order")!!
        assertEquals("您确定要删除订单吗?", ask.vb.tvMessage.text.toString())
        ask.vb.buttonRight.performClick()
        toast("删除成功")
        assertTrue(order.isFinishing)
        // The activities are built separately, so the list learns of the deletion only through
        // receiveResult, after which it reloads to one order.
        shadowOf(orders).receiveResult(request, shadowOf(order).resultCode, shadowOf(order).resultIntent)
        Host.waitFor { orders.title.toString() == "订单记录（1）" && orders.vb.rvOrders.adapter!!.itemCount == 1 }
    }

    @Test
    fun orderDetailWithoutAnIdSaysParameterError() {
        Host.started()
        // An intent with no extras: the screen shows 参数错误 and finishes with RESULT_CANCELED.
        val order = Host.next(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java))
        toast("参数错误")
        assertTrue(order.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(order).resultCode)
    }

    /** WeChat on the device, for pay requests: it reports an order paid only when the server says so. */
    private object WeChat {
        private val app get() = RuntimeEnvironment.getApplication()

        /**
         * Installs WeChat with the pay entry class name in its meta-data, for the SDK's pay
         * requests.
         */
        fun install() = WeChatApp.install(Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayUI") })

        /**
         * Takes the app's pay request (where the user pays if [userPays]: the test's call of markPaid),
         * asks the server whether its prepay is paid and answers the app.
         */
        fun answerPay(userPays: Boolean = false): WXPayEntryActivity {
            var req: Intent? = null
            // Intents started for other packages before the pay request are skipped.
            Host.waitFor { req = shadowOf(app).nextStartedActivity; req?.component?.packageName == "com.tencent.mm" }
            // lastOrderId is the order the buy screen just created, so marking it paid stands for
            // the user paying.
            if (userPays) Host.server.markPaid(Host.server.lastOrderId!!)
            val prepayId = req!!.getStringExtra("_wxapi_payreq_prepayid")
            // Only the first page of orders is read; the order whose openOrderId equals the
            // request's prepay id must be on it, or first throws.
            val orders = runBlocking { NetRepo.instance.orderList(Page()) }.value!!.records
            val resp = PayResp().apply {
                // Worked: an unpaid order gives ERR_USER_CANCEL and a paid one ERR_OK, which the
                // tests see as 用户已取消 and 成功.
                errCode = if (orders.first { it.openOrderId == prepayId }.isPaied()) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
                this.prepayId = prepayId
            }
            // The SDK's sender builds the reply for the app's WXPayEntryActivity from the content
            // and bundle set here; the content carries the app id taken from the request.
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = WXPayEntryActivity::class.java.name
                content = "weixin://sendresp?appid=" + req!!.getStringExtra("_wxapi_payreq_appid")
                bundle = Bundle().also { resp.toBundle(it) }
            })
            // The intent that send started is taken back from Robolectric's queue, given the same
            // token key WeChatApp.answer adds, and built into the entry activity this method
            // returns.
            val answer = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            return Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).setup().get()
        }
    }
}
