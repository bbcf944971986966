package com.brivaza.chatai.vms

import com.brivaza.base.ui.base.BaseActivity
import com.brivaza.base.ui.widgets.FloatingView
import com.brivaza.chatai.databinding.LayoutUpgradeGoodFloatBinding

/**
 * 升级商品悬浮控件容器
 */
class UpgradeFloatingView(activity: BaseActivity) : FloatingView<LayoutUpgradeGoodFloatBinding>(activity) {

}
