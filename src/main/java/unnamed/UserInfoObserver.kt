/*
 * Each public constructor turns its target into one lambda kept in action, and onChanged only
 * hands every value to it; the private primary constructor leaves those three as the only ways to
 * build one. Profile rows are looked up by their tag in llInfoContainer and filled through row, so
 * a label with no matching view is skipped without error.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.databinding.ItemUserInfoPropBinding
import com.brivaza.chatai.repo.net.model.SimpleUserInfo
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BindPhoneActivity
import com.brivaza.chatai.ui.activity.CopyInviteCodeAction
import com.brivaza.chatai.ui.activity.InviteCodeBindAction
import com.brivaza.chatai.ui.activity.InviteCodeInputAction
import com.brivaza.chatai.ui.activity.RealNameActivity
import com.brivaza.chatai.ui.activity.RegisterActivity
import com.brivaza.chatai.ui.activity.UserInfoActivity
import com.brivaza.chatai.ui.fragment.WxLoginFragment
import com.brivaza.chatai.vms.UserInfoVm

/**
 * Observers of the user and invite state. Profile screen, by index: 0 the user (rows for phone,
 * WeChat and real name; closes when logged out), 1 the inviter row, 2 an invite code found on the
 * clipboard (offers to bind it), 3 whether invite codes are shown. Register screen: closes once
 * a user is logged in. Profile view model: reloads the inviter when the user changes.
 */
class UserInfoObserver private constructor(private val action: (Any?) -> Unit) : Observer<Any?> {

    /**
     * Any non-null value, that is a logged-in user, closes the register screen; null leaves it
     * open.
     */
    constructor(activity: RegisterActivity) : this({ if (it != null) activity.finish() })

    /**
     * The value is ignored: every change, null included, reloads the inviter.
     */
    constructor(vm: UserInfoVm) : this({ vm.loadSuperior() })

    constructor(activity: UserInfoActivity, index: Int) : this({
        val fm = activity.supportFragmentManager
        when (index) {
            // The elvis finishes the screen only for a null user, since the let block ends with a
            // row call and so never yields null; each row is clickable only while its item is
            // still unbound.
            0 -> (it as UserInfo?)?.let { user ->
                row(activity, "手机号", user.phone ?: "点击绑定", user.phone == null) {
                    activity.openActivity(BindPhoneActivity::class.java)
                }
                row(activity, "绑定微信", if (user.hasWechat) "已绑定" else "点击绑定", !user.hasWechat) {
                    fm.commit { add(WxLoginFragment(), "login_wx") }
                }
                // Status codes 1 to 3 show the user's own status text; any other value, such as 0,
                // shows 点击实名认证.
                val status = if (user.realStatus in 1..3) user.realNameStatusInfo() else "点击实名认证"
                row(activity, "实名状态", status, user.needRealName()) {
                    activity.openActivity(RealNameActivity::class.java)
                }
            } ?: activity.finish()
            // Plain let rather than ?.let, so a null inviter still sets the row: text 输入邀请码 and
            // clickable. A known inviter shows its displayNick, or its id when that is null, and
            // the row stops taking taps.
            1 -> (it as SimpleUserInfo?).let { superior ->
                val text = superior?.let { s -> s.displayNick ?: s.id.toString() } ?: "输入邀请码"
                row(activity, "邀请人", text, superior == null) {
                    // The confirmed input goes to InviteCodeInputAction for this activity.
                    val dialog = InputDialog()
                    dialog.title = "请输入邀请码"
                    dialog.onConfirm = InviteCodeInputAction(activity)
                    dialog.show(fm, "invite_code_input")
                }
            }
            // A null code is skipped; inviteInfo is set back to null before the dialog shows, so
            // that LiveData no longer holds the code.
            2 -> (it as String?)?.let { code ->
                activity.inviteVm.inviteInfo.value = null
                // The left button cancels and copies the code, the middle one is hidden, and the
                // right one binds this code as the inviter.
                ConfirmDialog()
                    .configLeftButton("取消", onClick = CopyInviteCodeAction(activity))
                    .configMiddleButton(visible = false)
                    .configRightButton("绑定", onClick = InviteCodeBindAction(activity, code))
                    .apply { message = "检测到邀请码 $code，是否绑定为您的邀请人？" }
                    .show(fm, "invite_code_bind")
            }
            else -> {
                // Only true shows the two invite rows; null or false hides both.
                val shown = it == true
                activity.binding.llInfoContainer.findViewWithTag<View>("邀请码")?.isVisible = shown
                activity.binding.llInfoContainer.findViewWithTag<View>("邀请人")?.isVisible = shown
                val user = UserManager.currentUser
                // An invitedById of null or 0 counts as no inviter; only then is the shared text
                // parsed, and a code equal to the user's own inviteCode is dropped.
                if (shown && user != null && (user.invitedById ?: 0L) == 0L) {
                    activity.parseShareCode()?.takeIf { code -> code != user.inviteCode }?.let { code ->
                        activity.inviteVm.inviteInfo.value = code
                    }
                }
            }
        }
    })

    override fun onChanged(t: Any?) {
        action(t)
    }

    private companion object {
        /** Sets the value of the profile row [label]; [onClick] runs on a tap while [clickable]. */
        fun row(activity: UserInfoActivity, label: String, value: String, clickable: Boolean, onClick: () -> Unit) {
            // Returns without change when no view carries the label as its tag.
            val view = activity.binding.llInfoContainer.findViewWithTag<View>(label) ?: return
            ItemUserInfoPropBinding.bind(view).tvPropValue.text = value
            // Passing null removes any listener set earlier, so a row that became bound stops
            // running its action.
            view.setOnClickListener(if (clickable) View.OnClickListener { onClick() } else null)
        }
    }
}
