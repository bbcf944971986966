package unnamed

import android.view.View
import com.brivaza.chatai.databinding.LayoutSettingsItemBinding

/**
 * The tap on a 我的 menu row: runs the row's [onClick] with its views.
 */
fun settingItemClickListener(onClick: (LayoutSettingsItemBinding) -> Unit, item: LayoutSettingsItemBinding) =
    View.OnClickListener { onClick(item) }
