package unnamed

import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.ui.activity.RealNameActivity

/**
 * The real-name result: closes the screen once submitted, tells the failure otherwise.
 */
class RealNameObserver(private val activity: RealNameActivity) : Observer<Rest<Any>> {
    override fun onChanged(t: Rest<Any>) {
        // Success only means the request was accepted. A failure keeps the screen open for another
        // try.
        if (t.isSuccess) {
            activity.showToast("已提交实名认证")
            activity.finish()
        } else {
            activity.showToast(t.msg)
        }
    }
}
