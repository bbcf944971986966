/*
 * Holds, for one TestActivity, an ordered list of dialog makers; each entry is a function
 * returning a BaseDialog, so a dialog is made only when its entry is called.
 */
package unnamed

import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.ui.activity.ActionDialogItem
import com.brivaza.chatai.ui.activity.ActivityBoundDialogItem
import com.brivaza.chatai.ui.activity.ConfirmDialogItem
import com.brivaza.chatai.ui.activity.ContextDialogItem
import com.brivaza.chatai.ui.activity.EmptyDialogItem
import com.brivaza.chatai.ui.activity.LoginSelectDialogItem
import com.brivaza.chatai.ui.activity.MessageDialogItem
import com.brivaza.chatai.ui.activity.PlaceholderDialogItem
import com.brivaza.chatai.ui.activity.SelectListDialogItem
import com.brivaza.chatai.ui.activity.SliderDialogItem
import com.brivaza.chatai.ui.activity.TestActivity
import com.brivaza.chatai.ui.activity.UpdateGoodDialogItem

/**
 * The dialogs TestActivity's dialog button shows one after another.
 */
class TestHelper(activity: TestActivity) {
    /**
     * Entries that need the screen are built here with this activity, the rest are shared objects;
     * the list order is the order the dialogs are shown in.
     */
    val dialogs: List<() -> BaseDialog<*>> = listOf(
        ActivityBoundDialogItem(activity), EmptyDialogItem, LoginSelectDialogItem, ContextDialogItem(activity),
        UpdateGoodDialogItem, MessageDialogItem(activity), ConfirmDialogItem, ActionDialogItem,
        PlaceholderDialogItem, SliderDialogItem, SelectListDialogItem,
    )
}
