/*
 * Drives the invite and earnings screens end to end against Host's replacement server. Each test
 * starts the app through Host and signs users in through the app's own API. It then walks from an
 * invite icon to the invite dialog, the guide, the earnings screen and the cash-out screen. Most
 * steps wait through Host.waitFor, since screens fill from the server while the main looper runs.
 * The inviter helper builds the server state first (invitees, a paid order, real-name status) and
 * signs the inviter in again last, so the screens read that user.
 */
package com.evrato.deep

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.CashOutActivity
import com.brivaza.chatai.ui.activity.HomeActivity
import com.brivaza.chatai.ui.activity.InviteEarnActivity
import com.brivaza.chatai.ui.activity.InviteGuideActivity
import com.brivaza.chatai.ui.activity.UserInfoActivity
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.InviteUserDialog

/** The invite dialog and code, the earnings screen with its three lists, cashing out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class InviteTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Waits until every one of texts is visible somewhere under the activity's window; their order
     * and any extra texts do not matter, only that containsAll holds.
     */
    private fun shows(activity: Activity, vararg texts: String) = Host.waitFor { Host.texts(activity.window.decorView).containsAll(texts.toList()) }

    /**
     * Compares only the latest toast's text, so the expected toast must be the last one shown when
     * a wait pass checks it.
     */
    private fun toast(text: String) = Host.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** The home screen's tab [tab] (3 is 我的). */
    private fun home(tab: Int = 3): HomeActivity {
        // setup() runs the activity through create, start and resume, so the tab layout exists
        // before a tab is selected.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TabLayout>(R.id.tabMain).getTabAt(tab)!!.select()
        // A done check that is already true makes waitFor idle the main looper for one 100 ms step
        // and return, which lets the selected tab's fragment be attached.
        Host.waitFor { true }
        return home
    }

    /**
     * single() throws unless exactly one SettingFragment is attached, so the 我的 tab must have been
     * selected first.
     */
    private fun mine(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().vb

    /** An invite icon (我的's, or that of the home screen's tab [tab]) → the invite dialog → its button → the invite guide. */
    private fun guide(tab: Int = 3): InviteGuideActivity {
        val home = home(tab)
        (if (tab == 3) mine(home).ivInvitedGuide else home.findViewById<View>(R.id.ivInviteOther)).performClick()
        // The dialog is shown through a fragment transaction, so it is polled by its tag until its
        // view exists before its button is tapped.
        Host.waitFor { Host.dialog<InviteUserDialog>(home, "invite_user")?.view != null }
        Host.dialog<InviteUserDialog>(home, "invite_user")!!.vb.btnInvite.performClick()
        return Host.next(InviteGuideActivity::class.java)
    }

    private fun earnings(): InviteEarnActivity {
        // Tapping the guide's cash-out area starts the earnings screen, which Host.next builds
        // from the intent the app started.
        guide().vb.containerCashOut.performClick()
        return Host.next(InviteEarnActivity::class.java)
    }

    /** [phone] signs in having invited two new users, the first of whom bought the lifetime VIP (198元). */
    private fun inviter(phone: String, realName: Boolean) {
        Host.started()
        // The inviter's code is read before the invitees sign in, since each signIn makes that
        // user the current one.
        val code = Host.signIn(phone).inviteCode!!
        for (i in 1..2) {
            // Invitee phones replace the last digit with 1 and 2: for 13911000020 they are
            // 13911000021 and 13911000022, whose 用户-prefixed nicknames the earnings list later
            // shows.
            Host.signIn(phone.dropLast(1) + i)
            runBlocking {
                // bindSuperior runs as the invitee just signed in, tying that user to the
                // inviter's code.
                NetRepo.instance.bindSuperior(code)
                // Only the first invitee's order is marked paid on the server, which yields one
                // 已购买服务 row and one 未购买服务 row.
                if (i == 1) Host.server.markPaid(NetRepo.instance.createOrder(0, 2, null).value!!.order.id)
            }
        }
        // Status 3 is the value after which the cash-out screen stops asking for real-name
        // verification, as the last test shows.
        if (realName) Host.server.setRealStatus(Host.server.userId(phone)!!, 3)
        // Logging the inviter in again makes them current after the invitees' sign-ins and loads
        // the user with any real-name change.
        runBlocking { UserManager.updateUser(NetRepo.instance.loginByPassword(phone, "123456").value!!) }
    }

    @Test
    fun inviteIconOpensTheDialogAndTheCodeCopies() {
        Host.started()
        val code = Host.signIn("13911000010").inviteCode
        val guide = guide(tab = 0)
        // guide(tab = 0) goes through the home screen's other invite icon rather than 我的's; the
        // guide shows the signed-in user's own code.
        assertEquals(code, guide.vb.layoutRedPackage.inviteCode.text.toString())
        guide.vb.layoutRedPackage.copyInviteCode.performClick()
        toast("邀请码已复制")
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        guide.vb.btnInvite.performClick()
        // The share button starts a chooser; the shared text is the EXTRA_TEXT of the intent
        // wrapped in the chooser's EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, code!! in text && AppConfig.getShareAppContent(app) in text)
    }

    @Test
    fun invitingIsHiddenWhenTheServerTurnsInviteCodesOff() {
        // commonConfig belongs to the server that Host keeps in an object, so the change is undone
        // in finally for the tests that run after this one.
        Host.server.commonConfig["show_invite_code"] = false
        try {
            Host.started()
            assertEquals(false, AppConfig.isShowInviteCode(app))
            assertEquals(View.GONE, mine(home()).ivInvitedGuide.visibility)
        } finally {
            Host.server.commonConfig["show_invite_code"] = true
        }
    }

    @Test
    fun earningsShowTheServersCountsAndLists() {
        inviter("13911000020", realName = false)
        val earn = earnings()
        shows(earn, "邀请记录", "奖励订单", "提现记录")
        // The invited count is awaited on its own because the counts and lists arrive from the
        // server after the screen opens.
        Host.waitFor { earn.vb.tvInvitedCount.text.toString() == "2" }
        // Worked: 39.60 is a fifth of the 198元 order the first invitee paid; nothing has been
        // cashed out or frozen yet, hence the two 0.00 values.
        assertEquals(listOf("39.60", "0.00", "0.00"), listOf(earn.vb.tvCanCashOutValue, earn.vb.tvCashOutValue, earn.vb.tvFreezeValue).map { it.text.toString() })
        shows(earn, "用户13911000021", "已购买服务", "邀请奖金已到账", "用户13911000022", "未购买服务")
        // Tab 1 shows the reward for the lifetime VIP order, with the same 39.6 bonus.
        earn.vb.tabMain.getTabAt(1)!!.select()
        shows(earn, "奖金: 39.6元", "订单：终身会员", "状态: 已到账")
    }

    @Test
    fun cashingOutTheBaseAmountReturnsAndTheBillIsReviewed() {
        inviter("13911000030", realName = true)
        val earn = earnings()
        earn.vb.btnCashOut.performClick()
        // The started intent is kept, so the cash-out screen's result can be handed back to the
        // earnings screen later.
        val request = Host.started(CashOutActivity::class.java)
        val cash = Host.next(CashOutActivity::class.java, request)
        Host.waitFor { cash.vb.tvBonusValue.text.toString() == "39.60元" }
        // These are the amounts offered for cashing out; the tap below cashes out 1.00, the first
        // of them.
        assertEquals(listOf("1.00元", "2.00元"), listOf(cash.vb.tvBaseX1.text.toString(), cash.vb.tvBaseX2.text.toString()))
        cash.vb.btnCashOut.performClick()
        toast("提现申请已提交，请等待审核")
        assertTrue(cash.isFinishing)
        // Both activities are built separately, so cash's result reaches earn only through
        // receiveResult; this is what makes the earnings screen reload.
        shadowOf(earn).receiveResult(request, shadowOf(cash).resultCode, shadowOf(cash).resultIntent)
        Host.waitFor { earn.vb.tvCashOutValue.text.toString() == "1.00" }
        // Worked: 39.60 available minus the 1.00 cashed out leaves 38.60, while tvCashOutValue
        // goes from 0.00 to 1.00.
        assertEquals("38.60", earn.vb.tvCanCashOutValue.text.toString())
        earn.vb.tabMain.getTabAt(2)!!.select()
        // Tab 2 lists the cash-out bills; the new one shows as under review with the amount 1.0 元.
        shows(earn, "审核中", "1.0 元")
    }

    @Test
    fun cashOutIsRefusedWithoutRealNameOrBalance() {
        Host.started()
        // A fresh user has no invitees and no real-name status, so both refusals can be reached in
        // turn.
        Host.signIn("13911000040")
        val earn = earnings()
        earn.vb.btnCashOut.performClick()
        val cash = Host.next(CashOutActivity::class.java)
        // Waiting for the base amount shows that the screen has its data before the first tap.
        Host.waitFor { cash.vb.tvBaseX1.text.toString() == "1.00元" }
        cash.vb.btnCashOut.performClick()
        Host.waitFor { Host.dialog<ConfirmDialog>(cash, "real_name")?.view != null }
        val ask = Host.dialog<ConfirmDialog>(cash, "real_name")!!
        assertEquals("提现前需要完成实名认证", ask.vb.tvMessage.text.toString())
        // The right button of the real_name dialog leads to the user info screen.
        ask.vb.buttonRight.performClick()
        Host.started(UserInfoActivity::class.java)
        // Once the server marks real-name done and refreshUser reloads the user, the real-name
        // check passes, and the zero balance is what refuses the cash-out.
        Host.server.setRealStatus(UserManager.currentUser!!.id, 3)
        runBlocking { UserManager.refreshUser() }
        cash.vb.btnCashOut.performClick()
        toast("可提现余额不足")
    }
}
