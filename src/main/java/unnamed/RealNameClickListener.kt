package unnamed

import android.view.View
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.RealNameActivity

/**
 * The submit button of the real-name screen: only a user not yet verified or submitted may send.
 */
class RealNameClickListener(private val activity: RealNameActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no logged-in user, the tap does nothing.
        val user = UserManager.currentUser ?: return
        // Already verified or pending: shows the current status instead of sending.
        if (!user.needRealName()) {
            activity.showToast(user.realNameStatusInfo())
            return
        }
        val name = activity.vb.etName.text.toString().trim()
        val id = activity.vb.etId.text.toString().trim()
        // Both fields are trimmed first, so whitespace alone counts as empty.
        if (name.isEmpty() || id.isEmpty()) {
            activity.showToast("请输入姓名和身份证号")
            return
        }
        // The id comes first, then the name.
        activity.viewModel.submit(id, name)
    }
}
