/*
 * Test screen that gives six buttons each a ButtonClickListener holding this activity and its own
 * index, then renders a fixed markdown table into tvResult. The companion's showNext builds
 * dialogs from factory functions one at a time.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityTestBinding
import unnamed.ButtonClickListener
import unnamed.TableRenderer
import unnamed.TestHelper

class TestActivity : VBActivity<ActivityTestBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化 Helper
        TestHelper(this)
        // 绑定按钮点击事件

        binding.btnAssistantEdit.setOnClickListener(ButtonClickListener(this, 0))
        // Each button passes a distinct index, 0 through 5, to its listener.
        binding.btnNetDebug.setOnClickListener(ButtonClickListener(this, 1))
        binding.btnWriterEdit.setOnClickListener(ButtonClickListener(this, 2))
        binding.btnHome.setOnClickListener(ButtonClickListener(this, 3))
        binding.btnDialog.setOnClickListener(ButtonClickListener(this, 4))
        binding.btnClick.setOnClickListener(ButtonClickListener(this, 5))

        // The table has 13 columns: an empty corner cell, headers A to L, and ten numbered rows of
        // blank cells.
        val markdown = """
     |  | A | B | C | D | E | F | G | H | I | J | K | L |
     |----|----|----|----|----|----|----|----|----|----|----|----|----|
     | 1 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 2 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 3 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 4 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 5 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 6 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 7 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 8 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 9 |  |  |  |  |  |  |  |  |  |  |  |  |
     | 10 |  |  |  |  |  |  |  |  |  |  |  |  |
    """.trimIndent()

        TableRenderer.render(binding.tvResult, markdown)
    }

    companion object {
        // 依次显示列表中的对话框，每个对话框的回调中显示下一个
        @JvmStatic
        fun showNext(activity: TestActivity, index: Int, list: List<() -> BaseDialog<*>>) {
            // The recursion ends once index reaches list.size, so an empty list shows nothing, and
            // index must not be negative.
            if (index < list.size) {
                val dialog = list[index].invoke()
                // The next factory runs only on dismissal, so with three items, dismissing item 2
                // calls showNext(3), which stops.
                dialog.onDismissListener = { showNext(activity, index + 1, list) }
                val config = dialog.config
                config.cancelable = true
                config.canceledOnTouchOutside = true
                dialog.show(activity.supportFragmentManager, " test_dialog")
            }
        }
    }

}
