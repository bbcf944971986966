package unnamed

import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.ui.activity.DialogItem1
import com.brivaza.chatai.ui.activity.DialogItem10
import com.brivaza.chatai.ui.activity.DialogItem11
import com.brivaza.chatai.ui.activity.DialogItem2
import com.brivaza.chatai.ui.activity.DialogItem3
import com.brivaza.chatai.ui.activity.DialogItem4
import com.brivaza.chatai.ui.activity.DialogItem5
import com.brivaza.chatai.ui.activity.DialogItem6
import com.brivaza.chatai.ui.activity.DialogItem7
import com.brivaza.chatai.ui.activity.DialogItem8
import com.brivaza.chatai.ui.activity.DialogItem9
import com.brivaza.chatai.ui.activity.TestActivity

/**
 * The dialogs TestActivity's dialog button shows one after another.
 */
class TestHelper(activity: TestActivity) {
    val dialogs: List<() -> BaseDialog<*>> = listOf(
        DialogItem1(activity), DialogItem2, DialogItem3, DialogItem4(activity), DialogItem5, DialogItem6(activity),
        DialogItem7, DialogItem8, DialogItem9, DialogItem10, DialogItem11,
    )
}
