package unnamed

import com.brivaza.chatai.databinding.LayoutSettingsItemBinding

/**
 * A row of the 我的 menu: its icon, title and what a tap does.
 */
class SettingItem(val icon: Int, val title: String, val onClick: (LayoutSettingsItemBinding) -> Unit)
