/*
 * Runs a chat-style painting assistant screen. It reads an AssistantPaintModel from the launch
 * intent as JSON, hands it to PaintVm, and wires the list, input box and buttons to small listener
 * and observer classes that call back into it. Typed text passes through checkSendable, which
 * checks login, length and send frequency, before reaching PaintVm.sendMessage. The view model's
 * tip, list, message-update and loading streams, plus pending deletes and the user state, are
 * observed for the activity's lifetime. ttsHelper is lateinit and is only set once the model
 * parses, so an early finish leaves it unset.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivaza.base.ui.adapter.AdapterDataAction
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.dp
import com.brivaza.base.utils.fromJson
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.databinding.ActivityPaintBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.adapter.PaintAdapterBinder
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.vms.PaintVm

import kotlinx.coroutines.launch

import unnamed.ActivityHelper
import unnamed.AssistantPageHost
import com.brivaza.chatai.model.ChatMessage
import unnamed.BinderAdapter
import unnamed.InviteHelper
import unnamed.PaintAdapterObserver
import unnamed.PaintClickListener
import unnamed.PaintObserver
import unnamed.PaintTextWatcher
import unnamed.PaintViewCallback
import android.content.Context
import unnamed.TipsMessage
import unnamed.TtsHelper
import unnamed.statusBarHeight

class PaintActivity : VBActivity<ActivityPaintBinding>(), AssistantPageHost {

    companion object {
        /**
         * Builds the intent through OpenPaintAction, so the model arrives as JSON under the key
         * that initView reads.
         */
        fun openActivity(context: Context, model: AssistantPaintModel) =
            context.openActivity(PaintActivity::class.java, OpenPaintAction(model))
    }

    /**
     * Assigned in initView only after the model parses; onDestroy checks isInitialized for the
     * case where the screen closed early.
     */
    lateinit var ttsHelper: TtsHelper
    val vm: PaintVm by viewModels()
    /**
     * Null until vm.start runs; buildEventKey, onFunctionClick and favorite each handle that case
     * on their own.
     */
    override fun getModel(): AssistantPaintModel? = vm.model

    override fun initView(savedInstanceState: Bundle?) {

        //set padding
        val statusHeight = statusBarHeight()
        // Top padding is the status bar height plus 5 dp, so the content starts below the status
        // bar.
        vb.viewContainer.setPadding(0, 5.dp + statusHeight, 0, 0)

        val functionModelJson = intent.getStringExtra("KEY_FUNCATIONAL")
        val functionModel = functionModelJson?.fromJson<AssistantPaintModel>()
        // A missing extra, or one that fromJson turns into null, closes the screen before the view
        // model, helpers or listeners are set up.
        if (functionModel == null) {
            showToast("数据异常")
            finish()
            return
        }

        ActivityHelper(this)

        //TTsConfig
        ttsHelper = TtsHelper(this)

        vb.tvName.text = functionModel.title

        // From here on vm.model is set, so getModel and the title-based event keys have a real
        // title.
        vm.start(functionModel)

        // 标题栏图标
        AppConfig.isShowInviteCode(this).also {
            // The invite icon is bound and clickable only when AppConfig allows it; otherwise it
            // is removed from layout.
            if (it) {
                InviteHelper.bind(lifecycle, vb.ivInviteOther, true)
                vb.ivInviteOther.setOnClickListener(PaintClickListener(this, 0))
            } else {
                vb.ivInviteOther.visibility = View.GONE
            }
        }

        // With no item animator, rows changed through messageUpdate redraw in place without the
        // default change animation.
        vb.rvGroup.itemAnimator = null
        vb.rvGroup.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val binder = PaintAdapterBinder(this)
        // This single adapter is shared by both PaintAdapterObserver instances below, one for full
        // list states (0) and one for single message updates (1).
        val adapter = BinderAdapter<ChatMessage<*>>(binder)
        vb.rvGroup.adapter = adapter

        // The number passed to PaintClickListener differs per view: 0 invite, 1 clear history, 2
        // VIP tips, 3 send.
        vb.ivClearHistory.setOnClickListener(PaintClickListener(this, 1))
        vb.refreshLayout.setOnRefreshListener(PaintViewCallback(this))

        // PaintObserver numbers likewise differ per source: 0 tips, 1 user, 2 pending deletes, 3
        // loading.
        vm.tip.observe(this, PaintObserver(this, 0))
        ChatDbRepo.pendingDeletes.observe(this, PaintObserver(this, 2))
        vm.listState.observe(this, PaintAdapterObserver(adapter, this, 0))
        vm.messageUpdate.observe(this, PaintAdapterObserver(adapter, this, 1))
        vm.loading.observe(this, PaintObserver(this, 3))
        // The counter starts at zero against the same 1500-character limit that checkSendable
        // enforces.
        vb.tvInputLen.text = "0/1500"

        //输入框
        vb.etText.addTextChangedListener(PaintTextWatcher(this))

        //送发按钮
        vb.btnSend.setOnClickListener(PaintClickListener(this, 3))

        vb.containerBuyVipTips.root.setOnClickListener(PaintClickListener(this, 2))

        UserManager.userLiveData.observe(this, PaintObserver(this, 1))

        // 发送按钮默认不可见
        setSendButtonVisible(false)
    }


    /**
     * 检查是否可发送，不可发送时弹出提示
     */
    fun checkSendable(content: String): Boolean {
        // The checks stop at the first failure, so a logged-out user gets the login dialog even
        // for empty input.
        if (!UserManager.isLoggedIn()) {
            showLoginDialog()
            return false
        }

        if (content.isEmpty()) {
            showToast("内容不能为空")
            return false
        }

        // Length is counted in String chars: 1500 passes and 1501 is rejected.
        if (content.length > 1500) {
            showToast("内容不能大于1500")
            return false
        }

        // Refuses the send while the view model still treats its last response as fresh, which
        // stops rapid repeats.
        if (vm.isResponseFresh()) {
            showToast("发送过于频繁")
            return false
        }
        return true
    }

    /**
     * For example, title "Sketch" and suffix "paint_vip_message" give
     * "PaintActivity__Sketch__paint_vip_message"; with no model the middle part is
     * "paint_activity".
     */
    fun buildEventKey(suf: String): String {
        val modelName = getModel()?.title ?: "paint_activity"
        return "PaintActivity__${modelName}__$suf"
    }


    override fun onSubmit(msg: ChatMessage<String>) {
        // Skips checkSendable entirely; a null content is sent as an empty string.
        vm.sendMessage(msg.content ?: "", false)
    }

    fun setSendButtonVisible(visible: Boolean) {
        vb.btnSend.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This screen offers no function panel, which matches getFunctionGroups returning null.
     */
    override fun isFunctionEnabled(): Boolean {
        return false
    }

    override fun onRetry(message: ChatMessage<*>) {
        // A painting is fetched again while its task is open; a failed one asks its question again.
        if (message.type == 6) {
            @Suppress("UNCHECKED_CAST")
            if (message.status == 4) vm.refreshPaint(message as ChatMessage<String>)
            else if (message.status == 2) message.refMessage?.let { vm.messages.remove(message); onRetry(it) }
            // Painting messages never reach the text resend below, and any status other than 4 or
            // 2 does nothing. The recursive call for status 2 runs its question through the text
            // path, including checkSendable.
            return
        }

        // Only String content can be resent; anything else gets an "unsupported" toast.
        val content = message.content as? String
        if (content == null) {
            showToast("暂不支持"); return
        }
        if (checkSendable(content)) {
            // The busy check comes after checkSendable, so login and length problems are reported
            // first.
            if (vm.isBusy()) {
                vm.postTip(TipsMessage(1, "请稍后, 正在接收中..."))
                return
            }
            if (message.content !is String) {
                vm.postTip(TipsMessage(1, "不支持该类型消息重发"))
                return
            }
            // The old message is taken out of vm.messages before the same text is sent again.
            vm.messages.remove(message)
            (message.content as? String)?.let {
                vm.sendMessage(it, false)
            }
        }
    }

    override fun showLoginDialog() {
        LoginSelectDialog().show(supportFragmentManager, "login_dialog")
    }

    override fun getTts() = ttsHelper

    override fun openBuyVip() {
        // Logged-out users get the login dialog instead of the purchase page.
        if (!UserManager.isLoggedIn()) {
            showLoginDialog(); return
        }
        val key = buildEventKey("paint_vip_message")
        BuyVipActivity.open(this, key, false)
    }

    override fun favorite(message: ChatMessage<*>) {
        // Only answers, text or painting, can be favorited.
        if (message.isAnswer()) {
            val model = getModel()
            if (model == null) {
                showToast("暂时无法操作"); return
            }
            // The save runs in lifecycleScope and is cancelled if the screen is destroyed; the
            // toast reflects the repo's boolean result.
            lifecycleScope.launch {
                val saved = ChatDbRepo.instance.favorite(model.title, message as ChatMessage<String>)
                if (saved) {
                    showToast("收藏成功")
                } else {
                    showToast("收藏失败")
                }
            }
        } else {
            showToast("该消息不支持此操作")
        }
    }

    override fun onFunctionClick(message: AssistantFunctionMessage<Any>) {

        // The click is logged before sending, using "unknown" when no model is set.
        UmengEvent.ASSISTANT_CLICK_FUNCTION.postMap(
            mapOf(
                "name" to (vm.model?.title ?: "unknown"),
                "function" to message.q
            )
        )
        vm.sendMessage(message.q, true)
    }

    override fun getFunctionGroups(): List<AssistantFunctionGroup<Any>>? = null

    override fun deleteMsg(message: ChatMessage<*>) {
        // vm.deleteMsg runs only from the right button; the middle button just dismisses the
        // dialog.
        ConfirmDialog().apply {
            this.message = "确定要删除该消息以及关联的提问消息吗？"
            configMiddleButton("算了", dismissOnClick = true)
            configRightButton("确定", dismissOnClick = true) {
                vm.deleteMsg(message)
            }
        }.show(supportFragmentManager, "delete info")
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped only once the engine reports it is ready, so pausing before
        // initialization is harmless.
        if (ttsHelper.isReady) {
            ttsHelper.textToSpeech.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the speech engine held by TtsHelper, which a screen closed for missing data
        // never made.
        if (::ttsHelper.isInitialized) ttsHelper.release()
    }
}
