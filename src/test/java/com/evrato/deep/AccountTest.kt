/*
 * End-to-end account tests. Each one drives the app's screens from the home 我的 tab against Host's
 * server, which also supplies verify codes and WeChat codes. Each checks both UserManager's
 * current user and the text on screen. Steps that depend on a server reply wait on a condition
 * with Host.waitFor. WeChatApp captures the app's auth request, and weChatAnswers returns a built
 * response through WXEntryActivity.
 */
package com.evrato.deep

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.databinding.ItemUserInfoPropBinding
import com.brivaza.chatai.databinding.LayoutLoginAgreeBinding
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.*
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.evrato.deep.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.InputDialog
import unnamed.PersistentCookieStore

/** The account jobs, each from the 我的 tab; WeChat is the host's stand-in [WeChatApp]. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The toast expected whenever login, register or WeChat is tried without ticking the agreement
     * box.
     */
    private val agreeFirst = "请先阅读并勾选同意《用户协议》和《隐私协议》"
    /**
     * A getter, so each read returns the latest toast and an assertion right after a click sees
     * that click's toast.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Before
    fun start() = Host.started()

    @Test
    fun registersWithSmsCode() {
        // The login screen is kept so that its closing can be checked after registration.
        val login = openLogin().apply { binding.tvRegister.performClick() }
        val register = Host.next(RegisterActivity::class.java)
        register.vb.run {
            fill(etPhone to "13900090001")
            layoutVerifyCode.root.performClick()
            // Codes are read back from the server under the type each screen requests: 1 here, 2
            // for SMS login, 3 for phone binding.
            Host.waitFor { Host.server.verifyCode("13900090001", 1) != null }
            fill(etVerifyCode to Host.server.verifyCode("13900090001", 1)!!, etPassword to "abc123", etPasswordConfrim to "abc123", etNickname to "注册者")
            tick(layoutLoginAgree)
            btnRegister.performClick()
        }
        // Registering must close both the register and the login screens.
        Host.waitFor { register.isFinishing && login.isFinishing }
        assertEquals("13900090001", UserManager.currentUser?.phone)
        // A new home screen shows the new nickname, so the registered user reached the header.
        assertEquals("注册者", home().vb.tvNickName.text)
    }

    @Test
    fun registerTellsTheFormMistakes() {
        openLogin().binding.tvRegister.performClick()
        val register = Host.next(RegisterActivity::class.java)
        // Ticked once for all cases, so every toast in the loop comes from the form checks.
        tick(register.vb.layoutLoginAgree)
        // Each form breaks one rule: mismatched passwords, a 10-digit phone, a 3-digit code, a
        // 5-character password, a 16-character password and a 1-character nickname.
        listOf(
            listOf("13900090002", "1234", "abc123", "abc124", "昵称") to "两次密码不相同",
            listOf("1390009000", "1234", "abc123", "abc123", "昵称") to "手机号长度不符合要求",
            listOf("13900090002", "123", "abc123", "abc123", "昵称") to "验证码不符合规则",
            listOf("13900090002", "1234", "abc12", "abc12", "昵称") to "密码过短",
            listOf("13900090002", "1234", "abc1234567890123", "abc1234567890123", "昵称") to "密码不能超过 15位",
            listOf("13900090002", "1234", "abc123", "abc123", "昵") to "昵称长度不符合要求",
        ).forEach { (form, message) ->
            register.vb.run {
                fill(etPhone to form[0], etVerifyCode to form[1], etPassword to form[2], etPasswordConfrim to form[3], etNickname to form[4])
                btnRegister.performClick()
            }
            // Asserted right after the click, so each form error must be reported before any
            // server reply.
            assertEquals(message, toast)
        }
        // This unticks the box, and the form left from the last case is still invalid, yet the
        // agreement toast comes, so the agreement is checked first.
        tick(register.vb.layoutLoginAgree)
        register.vb.btnRegister.performClick()
        assertEquals(agreeFirst, toast)
        assertNull(UserManager.currentUser)
    }

    @Test
    fun logsInByPassword() {
        // The password pass123 set here is the one typed below.
        val id = loggedOutAccount("13900090003")
        val login = openLogin()
        login.binding.run {
            fill(etPhone to "13900090003", etPassword to "pass123")
            tick(layoutLoginAgree)
            btnLogin.performClick()
        }
        Host.waitFor { login.isFinishing }
        assertEquals(id, UserManager.currentUser?.id)
    }

    @Test
    fun logsInBySmsCode() {
        val id = loggedOutAccount("13900090004")
        val login = openLogin()
        login.binding.run {
            // The screen switches to code mode before the code is requested.
            tvLoginByVerifyCode.performClick()
            fill(etPhone to "13900090004")
            layoutVerifyCode.root.performClick()
            Host.waitFor { Host.server.verifyCode("13900090004", 2) != null }
            fill(etVerifyCode to Host.server.verifyCode("13900090004", 2)!!)
            tick(layoutLoginAgree)
            btnLogin.performClick()
        }
        Host.waitFor { login.isFinishing }
        assertEquals(id, UserManager.currentUser?.id)
    }

    @Test
    fun phoneLoginTellsItsMistakes() {
        loggedOutAccount("13900090005")
        val login = openLogin()
        login.binding.run {
            // Wrong password with the agreement still unticked, so the first click must stop at
            // the agreement check.
            fill(etPhone to "13900090005", etPassword to "wrong1")
            btnLogin.performClick()
            assertEquals(agreeFirst, toast)
            tick(layoutLoginAgree)
            btnLogin.performClick()
            Host.waitFor { toast == "手机号或密码错误" }
            // An empty phone must fail with 参数错误 and leave the code button clickable for another
            // try.
            fill(etPhone to "")
            layoutVerifyCode.root.performClick()
            Host.waitFor { toast == "参数错误" && layoutVerifyCode.container.isClickable }
            fill(etPhone to "13900090005")
            layoutVerifyCode.root.performClick()
            // A successful request starts a countdown shown first as 60 S, and the button stays
            // unclickable meanwhile.
            Host.waitFor { layoutVerifyCode.getCodeButton.text == "60 S" }
            assertFalse(layoutVerifyCode.container.isClickable)
        }
    }

    /** The login choice's WeChat button, answered by WeChat; the choice closes. */
    @Test
    fun loginChoiceLogsInByWeChat() {
        // Installed before the tap, so the WeChat button finds the app and sends its auth request.
        WeChatApp.install()
        val dialog = openLoginChoice()
        tick(dialog.vb.containerLoginAgree)
        dialog.vb.btnLoginByWx.performClick()
        val entry = weChatAnswers()
        // dialog.dialog being null shows the login choice has closed.
        Host.waitFor { UserManager.currentUser != null && dialog.dialog == null }
        assertTrue(entry.isFinishing)
        assertTrue(UserManager.currentUser!!.hasWechat)
    }

    @Test
    fun weChatNeedsTheAgreementAndTellsMissingOrCancelled() {
        val dialog = openLoginChoice()
        // Tries in order: no agreement, then no WeChat app, then a cancelled auth, each with its
        // own toast.
        dialog.vb.btnLoginByWx.performClick()
        assertEquals(agreeFirst, toast)
        tick(dialog.vb.containerLoginAgree)
        dialog.vb.btnLoginByWx.performClick()
        Host.waitFor { toast == "您还未安装微信客户端" }
        WeChatApp.install()
        dialog.vb.btnLoginByWx.performClick()
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        Host.waitFor { toast == "用户已取消" }
        assertNull(UserManager.currentUser)
    }

    @Test
    fun bindsWeChatFromTheProfile() {
        // The account is signed in by phone only, so its WeChat row starts unbound.
        Host.signIn("13900090006")
        WeChatApp.install()
        val profile = openProfile()
        assertEquals("点击绑定", value(profile, "绑定微信"))
        row(profile, "绑定微信").performClick()
        weChatAnswers()
        Host.waitFor { value(profile, "绑定微信") == "已绑定" }
        assertTrue(UserManager.currentUser!!.hasWechat)
    }

    @Test
    fun showsTheServersProfileAndLogsOut() {
        val user = Host.signIn("13900090007")
        val profile = openProfile()
        // The server's user id, a nickname made from the phone, and the sign-in fields, each read
        // from its labelled row.
        assertEquals(
            listOf(Host.server.userId("13900090007").toString(), "用户13900090007", user.regTime, user.chatCount.toString(), user.inviteCode, "13900090007"),
            listOf("ID", "昵称", "注册日期", "剩余次数", "邀请码", "手机号").map { value(profile, it) },
        )
        profile.binding.btnLogout.performClick()
        Host.waitFor { profile.isFinishing }
        assertNull(UserManager.currentUser)
        // Logout must also empty the stored cookies.
        assertTrue(PersistentCookieStore.Storage.prefs.all.isEmpty())
        // A fresh home screen shows the logged-out label.
        assertEquals("点击登录", home().vb.tvNickName.text)
    }

    @Test
    fun bindsAPhone() {
        // The account comes straight from the WeChat login call, and the phone row is where the
        // binding starts.
        runBlocking { UserManager.updateUser(NetRepo.instance.loginByWx(Host.server.issueWxCode("wx_phone"), DeviceInfo()).value) }
        val profile = openProfile()
        row(profile, "手机号").performClick()
        val bind = Host.next(BindPhoneActivity::class.java)
        bind.vb.run {
            fill(etPhone to "13900090008")
            layoutVerifyCode.root.performClick()
            Host.waitFor { Host.server.verifyCode("13900090008", 3) != null }
            fill(etVerifyCode to Host.server.verifyCode("13900090008", 3)!!, etPassword to "pass123", etPasswordConfirm to "pass123")
            btnBind.performClick()
        }
        Host.waitFor { bind.isFinishing && value(profile, "手机号") == "13900090008" }
        assertEquals("绑定成功", toast)
    }

    @Test
    fun submitsRealNameOnce() {
        Host.signIn("13900090009")
        val profile = openProfile()
        row(profile, "实名状态").performClick()
        val realName = Host.next(RealNameActivity::class.java)
        realName.vb.btnRealName.performClick()
        // An empty form is refused with a toast and the screen stays open.
        assertEquals("请输入姓名和身份证号", toast)
        fill(realName.vb.etName to "张三", realName.vb.etId to "110101199001011234")
        realName.vb.btnRealName.performClick()
        Host.waitFor { realName.isFinishing && value(profile, "实名状态") == "认证已提交" }
        assertEquals("已提交实名认证", toast)
        // After submission the row loses its listener, so status cannot be submitted twice.
        assertFalse(row(profile, "实名状态").hasOnClickListeners())
    }

    @Test
    fun bindsAnInviterCodeOnce() {
        val inviter = Host.signIn("13900090010")
        Host.signIn("13900090011")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The inviter's code goes on the clipboard in the shared-text form, and the profile then
        // offers a bind dialog tagged invite_code_bind.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "邀请码：${inviter.inviteCode}"))
        val profile = openProfile()
        Host.waitFor { Host.dialog<ConfirmDialog>(profile, "invite_code_bind")?.view != null }
        row(profile, "邀请人").performClick()
        // An unknown code fails with its own toast and binds nothing, so the row is tapped again.
        input(profile, "invite_code_input", "NOCODE")
        Host.waitFor { toast == "邀请码不存在" }
        row(profile, "邀请人").performClick()
        input(profile, "invite_code_input", inviter.inviteCode!!)
        Host.waitFor { value(profile, "邀请人") == "用户13900090010" }
        assertEquals("绑定成功", toast)
        // Accepting the clipboard offer after binding must be refused, since a code binds only
        // once.
        Host.dialog<ConfirmDialog>(profile, "invite_code_bind")!!.requireView().findViewById<View>(R.id.buttonRight).performClick()
        assertEquals("已绑定过邀请码，无法再绑定.", toast)
    }

    @Test
    fun deletesTheAccountAfterTypingTheConfirmation() {
        Host.signIn("13900090012")
        val profile = openProfile()
        profile.binding.tvDeleteUser.performClick()
        // Only the full confirmation sentence is accepted; a prefix is refused.
        input(profile, "delete_user_dialog", "我确定")
        assertEquals("输入出错", toast)
        profile.binding.tvDeleteUser.performClick()
        input(profile, "delete_user_dialog", "我确定要注销当前账号")
        Host.waitFor { toast == "账号已注销，请勿再次登录" && profile.isFinishing }
        assertNull(UserManager.currentUser)
        // The server no longer knows the phone either.
        assertNull(Host.server.userId("13900090012"))
    }

    @Test
    fun loginSurvivesARestart() {
        // The status is changed on the server after sign-in, so the profile must fetch it after
        // the restart.
        Host.server.setRealStatus(Host.signIn("13900090013").id, 3)
        restart()
        assertEquals("用户13900090013", home().vb.tvNickName.text)
        val profile = openProfile()
        Host.waitFor { value(profile, "实名状态") == "已认证" }
        assertEquals(Host.server.userId("13900090013"), UserManager.currentUser?.id)
    }

    /**
     * A new process: only what the app stored is left; the cookie jar reads its stored cookies
     * at first use (with its own decoding), and the app's start restores the stored user.
     */
    private fun restart() {
        // Drops the in-memory user and its LiveData, as a new process would.
        UserManager.currentUser = null
        (UserManager.userLiveData as MutableLiveData).value = null
        // decode is private to the companion, so reflection reads stored cookies the same way the
        // store does.
        val decode = PersistentCookieStore.Companion::class.java.getDeclaredMethod("decode", String::class.java)
            .apply { isAccessible = true }
        // The cache is cleared and refilled from prefs, so only cookies that were persisted
        // survive.
        val cache = PersistentCookieStore.Storage.cache.apply { clear() }
        PersistentCookieStore.Storage.prefs.all.forEach { (key, text) -> cache[key] = decode.invoke(PersistentCookieStore, text) as Cookie }
        UserManager.restoreFromPrefs(app)
    }

    /** An account on the server (password "pass123") that the app is not signed in to. */
    private fun loggedOutAccount(phone: String): Long = Host.signIn(phone, "pass123").id.also { UserManager.logout() }

    /** The home screen on its 我的 tab. */
    private fun home(): SettingFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tab index is the SETTING entry's ordinal, so the tab order must follow Tabs.
        home.vb.tabMain.getTabAt(HomeActivity.Tabs.SETTING.ordinal)!!.select()
        Host.waitFor { true }
        // single() fails the test unless the tab added exactly one SettingFragment.
        return home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    /** The login choice a logged-out user gets from the 我的 header. */
    private fun openLoginChoice(): LoginSelectDialog {
        val mine = home()
        // When logged out, the header tap opens the login choice rather than the profile.
        mine.vb.containerUserInfo.performClick()
        Host.waitFor { true }
        return mine.childFragmentManager.findFragmentByTag("login_dialog") as LoginSelectDialog
    }

    private fun openLogin(): LoginActivity {
        openLoginChoice().vb.btnLoginPhone.performClick()
        return Host.next(LoginActivity::class.java)
    }

    private fun openProfile(): UserInfoActivity {
        // When logged in, the same header tap opens the profile.
        home().vb.containerUserInfo.performClick()
        return Host.next(UserInfoActivity::class.java)
    }

    private fun fill(vararg fields: Pair<EditText, String>) = fields.forEach { (field, text) -> field.setText(text) }

    private fun tick(agree: LayoutLoginAgreeBinding) = agree.agreeCheckBox.performClick()

    /**
     * Profile rows carry their label as view tag.
     */
    private fun row(profile: UserInfoActivity, label: String): View = profile.binding.llInfoContainer.findViewWithTag(label)

    private fun value(profile: UserInfoActivity, label: String) = ItemUserInfoPropBinding.bind(row(profile, label)).tvPropValue.text.toString()

    /** Types [text] into the input dialog [tag] and confirms. */
    private fun input(activity: FragmentActivity, tag: String, text: String) {
        // Waits for the dialog's view, since showing it is committed later.
        Host.waitFor { Host.dialog<InputDialog>(activity, tag)?.view != null }
        Host.dialog<InputDialog>(activity, tag)!!.vb.run {
            etInput.setText(text)
            tvDone.performClick()
        }
        Host.waitFor { true }
    }

    /** WeChat answers the app's auth request with [errCode], on success with a code from the server. */
    private fun weChatAnswers(errCode: Int = BaseResp.ErrCode.ERR_OK): WXEntryActivity {
        // The captured request's extras rebuild the SendAuth request, so the response can carry
        // the same state and transaction.
        val request = WeChatApp.request()
        val req = SendAuth.Req(request.extras)
        val resp = SendAuth.Resp().also {
            it.errCode = errCode
            it.state = req.state
            it.transaction = req.transaction
            // Only a successful answer carries a code, newly issued by the server.
            if (errCode == BaseResp.ErrCode.ERR_OK) it.code = Host.server.issueWxCode()
        }
        // Returns the entry activity so callers can check that it closed.
        return WeChatApp.answer(request, resp, WXEntryActivity::class.java)
    }
}
