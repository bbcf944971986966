package unnamed

import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.ui.activity.ReportActivity
import com.brivaza.chatai.ui.activity.ReportFinishAction

/**
 * The report's result: thanks and closes the screen, or shows why it failed.
 */
class ReportResultObserver(private val activity: ReportActivity) : Observer<Rest<*>> {
    override fun onChanged(value: Rest<*>) {
        // The thanks shows before the screen closes, so the toast outlives the screen.
        if (value.isSuccess) {
            activity.showToast("感谢您的反馈")
            ReportFinishAction(activity).invoke()
        } else {
            // An empty server message falls back to a generic failure text.
            activity.showToast(value.msg.ifEmpty { "提交失败" })
        }
    }
}
