/*
 * Screen for one assistant chat. It reads the assistant model from the start intent, hands it to
 * ChatActivityVm, and renders the vm's list states, single-message updates and tips through a
 * BinderAdapter. Typed text, voice text, resubmitted messages and function questions all go
 * through ask, which checks login, paid access, length, busy state and frequency before vm.send.
 * Voice input is driven by SpeechVm, whose state shows and hides the record, loading and result
 * views. As AssistantPageHost, the activity receives the binder's callbacks for favourite, delete,
 * retry, TTS and VIP.
 */
package com.brivaza.chatai.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.brivaza.base.ui.activity.WebViewActivity
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.fromJson
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.ActivityChatBinding
import com.brivaza.chatai.databinding.PopupChatMoreCommandBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.adapter.ChatAdapterBinder
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.vms.SpeechState
import com.brivaza.chatai.vms.SpeechVm
import java.io.File
import kotlinx.coroutines.launch
import unnamed.AgreementUrls
import unnamed.AppSettingFragment
import unnamed.AssistantPageHost
import unnamed.BaseContainerFragment
import unnamed.BinderAdapter
import unnamed.InviteHelper
import unnamed.TtsHelper
import unnamed.showInviteDialog

/**
 * The chat with one assistant: the streamed answers, the actions on each message, the role and
 * session commands, and voice input.
 */
class ChatActivity : VBActivity<ActivityChatBinding>(), AssistantPageHost {
    val vm: ChatActivityVm by viewModels()
    private val speechVm: SpeechVm by viewModels()
    /**
     * Created in initView only after the model check passes, so onPause and onDestroy test
     * isInitialized before using it.
     */
    private lateinit var tts: TtsHelper
    /**
     * The binder gets this activity, so it can call the AssistantPageHost methods.
     */
    private val adapter = BinderAdapter<ChatMessage<*>>(ChatAdapterBinder(this))

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. Only a RESULT_OK reply whose data parses to a RoleConfig replaces the vm's role; any
     * other reply is ignored.
     */
    private val roleSetting = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) ChatRoleSetActivity.parseConfig(it.data)?.let(vm::changeRole)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // start puts the model here as JSON; a missing or unparseable extra gives null.
        val model = intent.getStringExtra(KEY_MODEL)?.fromJson<AssistantTextModel>()
        // Without a model, the screen toasts and finishes before any view is set up or any
        // observer is added.
        if (model == null) {
            showToast("数据异常")
            finish()
            return
        }
        tts = TtsHelper(this)
        vb.tvName.text = model.title
        // With no item animator, notifyItemChanged redraws a receiving message in place without a
        // change animation.
        vb.rvGroup.itemAnimator = null
        vb.rvGroup.layoutManager = LinearLayoutManager(this)
        vb.rvGroup.adapter = adapter
        // Each state replaces the whole list. It scrolls to the last row only when the state asks
        // for it and rows exist; for example, 12 messages scroll to position 11.
        vm.listState.observe(this) {
            adapter.submitList(it.messages)
            if (it.toBottom && it.messages.isNotEmpty()) vb.rvGroup.scrollToPosition(it.messages.size - 1)
        }
        // Refreshes just the changed row. ChatMessage has no equals of its own, so indexOf matches
        // the same instance, and a message no longer listed (-1) is skipped.
        vm.messageUpdate.observe(this) { msg ->
            val index = adapter.items.indexOf(msg)
            if (index >= 0) adapter.notifyItemChanged(index)
        }
        vm.tips.observe(this) { showToast(it) }
        ChatDbRepo.pendingDeletes.observe(this) { vm.onHistoryDeleted(it) }
        // Runs after the observers are attached, and passes on whether the function bar setting is
        // on.
        vm.start(model, isFunctionEnabled())

        // Loads older messages in a coroutine; false means nothing older remains. The refresh
        // indicator is finished either way.
        vb.refreshLayout.setOnRefreshListener { layout ->
            lifecycleScope.launch {
                if (!vm.loadEarlier()) showToast("没有更多消息了")
                layout.finishRefresh()
            }
        }
        // The counter shows the current length against MAX_INPUT. The field is not capped here, so
        // ask is what refuses longer text.
        vb.tvInputLen.text = "0/$MAX_INPUT"
        vb.etText.addTextChangedListener { vb.tvInputLen.text = "${it?.length ?: 0}/$MAX_INPUT" }
        vb.btnSend.setOnClickListener {
            // The field is cleared only when ask accepted and sent the text, so refused text stays
            // for editing.
            if (ask(vb.etText.text.toString())) vb.etText.setText("")
        }
        vb.btnMore.setOnClickListener { showMoreCommands(it) }
        vb.ivClearHistory.setOnClickListener {
            ConfirmDialog().apply {
                message = "确定要清除该助手的全部聊天记录吗？"
                // The whole history of this assistant is cleared only after the user confirms.
                configRightButton(ConfirmDialog.POSITIVE_TXT) { vm.clearHistory() }
            }.show(supportFragmentManager, "clear_history")
        }
        vb.ivSetting.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            FragmentContainerActivity.open(this, AppSettingFragment::class.java as Class<BaseContainerFragment>)
        }
        vb.ivSettingRole.setOnClickListener { openRoleSetting() }
        // The invite button is shown only when the server config allows invite codes.
        if (AppConfig.isShowInviteCode(this)) {
            InviteHelper.bind(lifecycle, vb.ivInviteOther, true)
            vb.ivInviteOther.setOnClickListener { showInviteDialog() }
        } else {
            vb.ivInviteOther.visibility = View.GONE
        }
        vb.containerBuyVipTips.root.setOnClickListener { openBuyVip() }
        // Re-evaluated on every user change: the VIP banner shows for any user who is not VIP.
        UserManager.userLiveData.observe(this) { vb.containerBuyVipTips.root.isVisible = !UserManager.isVip() }
        initSpeech()
    }

    /** Sends [text] when the user may: logged in, free chats or VIP left, no answer on its way. */
    private fun ask(text: String): Boolean {
        // Checks run in order and the first failing one wins; a logged-out user gets the login
        // dialog even when the text is too long. Returns true only when vm.send ran, so callers
        // know whether to clear their input.
        when {
            !UserManager.isLoggedIn() -> showLoginDialog()
            !UserManager.hasPaidAccess(false) -> vm.offerVip()
            text.length > MAX_INPUT -> showToast("内容不能大于$MAX_INPUT")
            vm.isBusy() -> showToast("请稍后, 正在接收中...")
            vm.isTooFrequent() -> showToast("发送过于频繁")
            else -> {
                vm.send(text)
                return true
            }
        }
        return false
    }

    private fun openRoleSetting() {
        // The current role goes as JSON under KEY_CONFIG; the answer comes back through
        // roleSetting.
        roleSetting.launch(Intent(this, ChatRoleSetActivity::class.java).putExtra("KEY_CONFIG", vm.roleConfig.toJson()))
    }

    private fun showMoreCommands(anchor: View) {
        val popup = PopupChatMoreCommandBinding.inflate(LayoutInflater.from(this))
        val window = PopupWindow(popup.root, WRAP_CONTENT, WRAP_CONTENT, true)
        // Each command posts a USE_COMMAND event with its name, closes the popup, then runs its
        // action.
        fun command(view: View, name: String, action: () -> Unit) = view.setOnClickListener {
            UmengEvent.USE_COMMAND.postMap(mapOf("name" to name))
            window.dismiss()
            action()
        }
        command(popup.setRole, "set_role") { openRoleSetting() }
        command(popup.clearRole, "clear_role") {
            // Only the role text is cleared; recordCount and recordType are kept.
            vm.changeRole(RoleConfig(null, vm.roleConfig.recordCount, vm.roleConfig.recordType))
        }
        command(popup.resetSession, "reset_session") { vm.resetSession() }
        command(popup.showFunction, "show_function") { vm.showFunctions() }
        command(popup.question, "question") { WebViewActivity.startWithUri(this, AgreementUrls.faqUrl(this)) }
        window.showAsDropDown(anchor)
    }

    /** Hold-to-talk: recording while pressed, dropped when the finger leaves upwards; the text can be sent or closed. */
    @SuppressLint("ClickableViewAccessibility")
    private fun initSpeech() {
        vb.tvSpeech.isVisible = false
        vb.ivInputFlag.setOnClickListener {
            vb.tvSpeech.isVisible = !vb.tvSpeech.isVisible
            vb.groupKeyboardInput.isVisible = !vb.tvSpeech.isVisible
        }
        // A press starts recording. Moving above the view's top edge (y < 0) shows the cancel
        // hint. stopRecord gets true when the finger lifts above the view or the gesture is
        // cancelled.
        vb.tvSpeech.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startRecord()
                MotionEvent.ACTION_MOVE -> vb.tvSpeechUpCancel.isVisible = event.y < 0
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> speechVm.stopRecord(event.y < 0 || event.action == MotionEvent.ACTION_CANCEL)
            }
            // The event still reaches the view's own handling. Returning true keeps the later MOVE
            // and UP events coming to this listener.
            v.onTouchEvent(event)
            true
        }
        speechVm.volume.observe(this) { vb.recordView.setIndex(it) }
        // Every state change hides the cancel hint. The record view and release hint show while
        // RECORDING, the spinner during RECOGNITION, and the send/close group at END.
        speechVm.state.observe(this) { state ->
            vb.containerRecordView.isVisible = state == SpeechState.RECORDING
            vb.tvUpRelease.isVisible = state == SpeechState.RECORDING
            vb.tvSpeechUpCancel.isVisible = false
            vb.pbSpeechLoading.isVisible = state == SpeechState.RECOGNITION
            vb.groupSpeechEnd.isVisible = state == SpeechState.END
        }
        speechVm.result.observe(this) {
            // A success fills the editable voice text. A failure toasts its message, or a fallback
            // message when that is empty.
            if (it.isSuccess) vb.etSpeechInput.setText(it.value?.text) else showToast(it.msg.ifEmpty { "识别失败" })
        }
        vb.ivSpeechClose.setOnClickListener { speechVm.reset() }
        vb.ivSpeechRight.setOnClickListener {
            // As with the send button, the voice panel resets only when ask accepted the text.
            if (ask(vb.etSpeechInput.text.toString())) speechVm.reset()
        }
    }

    private fun startRecord() {
        // Without RECORD_AUDIO the press only asks for the permission and records nothing; the
        // user presses again after granting it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            return
        }
        // Every recording uses the same file in the cache directory.
        speechVm.startRecord(File(cacheDir, "speech.pcm"))
    }

    override fun getModel(): AssistantTextModel? = vm.model

    override fun getTts(): TtsHelper = tts

    /** The function bar is shown, and can be drawn anew, when the settings allow it. */
    override fun isFunctionEnabled(): Boolean = App.appSettings.getSendAssistantFunction()

    @Suppress("UNCHECKED_CAST")
    override fun getFunctionGroups(): List<AssistantFunctionGroup<Any>>? = vm.model?.function as List<AssistantFunctionGroup<Any>>?

    override fun onSubmit(msg: ChatMessage<String>) {
        // Resubmitted text goes through the same checks as typed text; null content is sent as an
        // empty string.
        ask(msg.content ?: "")
    }

    override fun onRetry(message: ChatMessage<*>) {
        // Retry is refused while an answer is still arriving.
        if (vm.isBusy()) showToast("请稍后, 正在接收中...") else vm.retry(message)
    }

    /** A function message asks its question, with the role it brings when it has one. */
    override fun onFunctionClick(message: AssistantFunctionMessage<Any>) {
        UmengEvent.ASSISTANT_CLICK_FUNCTION.postMap(mapOf("name" to (vm.model?.title ?: "unknown"), "function" to message.q))
        (message.config as? RoleConfig)?.takeIf { it.valid() }?.let { vm.roleConfig = it }
        ask(message.q)
    }

    override fun favorite(message: ChatMessage<*>) {
        val model = vm.model
        // Only answers (type 1 or 6) can be favourited, and only while a model is loaded. The
        // toast reports the boolean result from ChatDbRepo.
        if (!message.isAnswer() || model == null) {
            showToast("该消息不支持此操作")
            return
        }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            showToast(if (ChatDbRepo.instance.favorite(model.title, message as ChatMessage<String>)) "收藏成功" else "收藏失败")
        }
    }

    override fun deleteMsg(message: ChatMessage<*>) {
        ConfirmDialog().apply {
            this.message = "确定要删除该消息以及关联的提问消息吗？"
            // vm.delete runs only after the user confirms.
            configRightButton(ConfirmDialog.POSITIVE_TXT) { vm.delete(message) }
        }.show(supportFragmentManager, "delete_message")
    }

    override fun showLoginDialog() {
        LoginSelectDialog().show(supportFragmentManager, "login_dialog")
    }

    override fun openBuyVip() {
        // Buying VIP needs a signed-in user, so a logged-out user gets the login dialog instead.
        if (!UserManager.isLoggedIn()) {
            showLoginDialog()
            return
        }
        // The source names this screen and the assistant, for example
        // ChatActivity__Writer__chat_vip_message; a null model puts "null" in its place.
        BuyVipActivity.open(this, "ChatActivity__${vm.model?.title}__chat_vip_message")
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops any speech in progress and stops recording with true, the same
        // as a cancelled gesture.
        if (::tts.isInitialized && tts.isReady) tts.textToSpeech.stop()
        speechVm.stopRecord(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // tts may never have been created if initView finished early, hence the check.
        if (::tts.isInitialized) tts.release()
    }

    companion object {
        private const val KEY_MODEL = "KEY_MODEL"
        /**
         * Shared by the length counter and ask.
         */
        private const val MAX_INPUT = 1500

        fun start(context: Context, model: AssistantTextModel) {
            // The model is sent as JSON, which initView parses back.
            context.openActivity(ChatActivity::class.java) { putExtra(KEY_MODEL, model.toJson()) }
        }
    }
}
