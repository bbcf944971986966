package unnamed

import android.view.View
import com.brivaza.base.ui.adapter.SelectedAdapter
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.chatai.sso.UserManager
import android.app.Activity
import android.content.Intent
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.model.AiRecordType
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity
import com.brivaza.chatai.ui.activity.ChatModelHistoryDeleteAction
import com.brivaza.chatai.ui.activity.ChatRoleSetActivity
import com.brivaza.chatai.ui.activity.BuyVipPayChannelDialog
import com.brivaza.chatai.ui.activity.BuyVipPayChannelListener
import com.brivaza.chatai.ui.activity.LoginActivity
import com.brivaza.chatai.ui.activity.RegisterActivity
import com.brivaza.chatai.ui.activity.RegisterSubmitAction
import com.brivaza.base.ui.dialogs.SelectListDialog
import com.brivaza.chatai.ui.controller.OptionEditSelectionController
import com.brivaza.chatai.ui.controller.SelectionTextSetter

/**
 * Click of a dialog's button. Each constructor is the button of one dialog or screen.
 */
class DialogClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    /**
     * A ConfirmDialog button: runs its handler, then closes the dialog when the button says so.
     */
    constructor(button: ConfirmDialog.ButtonConfig, dialog: ConfirmDialog) : this({
        // The handler runs first, so it runs even when the dialog then closes.
        button.onClick?.invoke()
        if (button.dismissOnClick) {
            dialog.dismiss()
        }
    })

    /**
     * The register button: submits the form only with the agreement ticked.
     */
    constructor(agree: LoginAgreeHelper, activity: RegisterActivity) : this({
        // The form is submitted only after the agreement is confirmed.
        agree.ensureAgreed(RegisterSubmitAction(activity))
    })

    /**
     * The buy button: pays the selected package on the channel the user picks; login first.
     */
    constructor(adapter: SelectedAdapter<GoodsBean>, activity: BuyVipActivity) : this({
        // Only the first selected package counts; with none selected, a toast asks for one.
        val good = adapter.getSelectedItems().firstOrNull()?.value
        when {
            good == null -> activity.showToast("请选择会员套餐")
            // A logged-out user is sent to log in instead of paying, and the selection stays.
            !UserManager.isLoggedIn() -> activity.openActivity(LoginActivity::class.java)
            else -> BuyVipPayChannelDialog.show(activity.supportFragmentManager, BuyVipPayChannelListener(activity, good))
        }
    })

    /**
     * A writer's selection option: picks one of [options] in a list dialog and shows it.
     */
    constructor(options: List<String>, controller: OptionEditSelectionController) : this({
        // Preselects the value shown now; this is -1 when the text matches no option.
        val selected = options.indexOf(controller.vb.optionalSpinner.text.toString())
        SelectListDialog.create(options, controller.vb.optionTitle.text.toString(), selected, onChange = SelectionTextSetter(controller))
            .show(controller.activity.supportFragmentManager, "select_option")
    })

    /**
     * Delete of a chat history row: asks first, then deletes the assistant's messages.
     */
    constructor(activity: ChatModelHistoryActivity, data: ModelHistory) : this({
        // Nothing is deleted until the positive button is pressed.
        ConfirmDialog().apply {
            message = "确定要清除「${data.modeName}」的聊天记录吗？"
            configRightButton(ConfirmDialog.POSITIVE_TXT, onClick = ChatModelHistoryDeleteAction(activity, data))
        }.show(activity.supportFragmentManager, "delete_history")
    })

    /**
     * Role screen confirm: hands the role entered and the context count chosen back to the chat.
     */
    constructor(activity: ChatRoleSetActivity, selector: ChatRoleSetActivity.ContextCountSelector) : this({
        // A blank role becomes null rather than an empty string.
        val role = activity.vb.etRole.text.toString().trim().ifEmpty { null }
        // Keeps the record type the screen was opened with, or ALL when the intent carries none.
        val recordType = ChatRoleSetActivity.parseConfig(activity.intent)?.recordType ?: AiRecordType.ALL
        // selectedIndex must lie within countOptions.
        val config = RoleConfig(role, selector.countOptions[selector.selectedIndex], recordType)
        // The caller reads the config back as JSON under KEY_CONFIG.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("KEY_CONFIG", config.toJson()))
        activity.finish()
    })

    override fun onClick(v: View) {
        action(v)
    }
}
