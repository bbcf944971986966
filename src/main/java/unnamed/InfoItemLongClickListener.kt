/*
 * Copies a profile row's value on long press, and the toast names the row's label.
 */
package unnamed

import android.view.View
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.chatai.ui.activity.UserInfoActivity

/**
 * Long press on a profile row: copies its value.
 */
class InfoItemLongClickListener(
    private val activity: UserInfoActivity,
    private val item: UserInfoActivity.InfoItem,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        copyToClipboard(activity, item.info, "已复制${item.label}")
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
