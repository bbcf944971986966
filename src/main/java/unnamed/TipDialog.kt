package unnamed

import android.content.Context
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.chatai.ui.activity.BuyVipActivity

/**
 * Notice that a paid use is needed; its button opens the VIP page, [from] naming the source.
 */
object TipDialog {
    fun newInstance(context: Context, message: String, from: String): ConfirmDialog = ConfirmDialog().apply {
        this.message = message
        // The middle button is a plain cancel with no action.
        configMiddleButton("取消")
        // The context and source are captured now and used when the button is tapped.
        configRightButton("开通会员", onClick = { BuyVipActivity.open(context, from) })
    }
}
