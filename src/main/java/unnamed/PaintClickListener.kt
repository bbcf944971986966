/*
 * One listener class for four buttons, chosen by index; any index other than 0, 1 and 2 sends.
 */
package unnamed

import android.view.View
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.ui.activity.ClearHistoryAction
import com.brivaza.chatai.ui.activity.PaintActivity

/**
 * Clicks of the paint screen: 0 invite, 1 clear history, 2 VIP guide, 3 send.
 */
class PaintClickListener(private val activity: PaintActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> activity.showInviteDialog()
            // Clearing asks for confirmation, with ClearHistoryAction passed as the dialog's click
            // action.
            1 -> ConfirmDialog.showMessage(
                activity.supportFragmentManager, "确定要清空历史消息吗？", onClick = ClearHistoryAction(activity)
            )
            2 -> activity.openBuyVip()
            else -> {
                val text = activity.vb.etText.text.toString()
                // Send checks the text, then refuses with a tip while the view model is still
                // receiving; only after both checks is the input cleared, so refused text stays in
                // the box.
                if (!activity.checkSendable(text)) return
                if (activity.vm.isBusy()) {
                    activity.vm.postTip(TipsMessage(1, "请稍后, 正在接收中..."))
                    return
                }
                activity.vb.etText.setText("")
                activity.vm.sendMessage(text, false)
            }
        }
    }
}
