/*
 * Screen for reporting an AI answer. report checks the ChatMessage and builds a ReportMessage from
 * the referenced question and the answer. It passes that to this activity as JSON under
 * "KEY_REPORT". initView parses it back, finishes at once if it is missing or malformed, and shows
 * the Q/A text in a scrollable view. It also hooks the view model's result observer and the submit
 * click listener.
 */
package com.brivaza.chatai.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import com.google.gson.reflect.TypeToken
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.databinding.ActivityReportBinding
import com.brivaza.chatai.model.ChatMessage
import unnamed.ParentScrollTouchListener
import unnamed.ReportClickListener
import unnamed.ReportResultObserver
import unnamed.FeedBackVM

class ReportActivity : VBActivity<ActivityReportBinding>() {
    /**
     * Assigned only after a successful parse; initView returns before any use when parsing fails.
     */
    lateinit var reportMessage: ReportMessage
    val reportVm by viewModels<FeedBackVM>()

    /**
     * The subclass captures ReportMessage as a Gson target type.
     */
    private class ReportMessageType : TypeToken<ReportMessage>()

    override fun initView(savedInstanceState: Bundle?) {
        val json = intent.getStringExtra("KEY_REPORT")
        val message = if (json == null) {
            null
        } else {
            try {
                gson.fromJson<ReportMessage>(json, ReportMessageType().type)
            } catch (e: Exception) {
                // A malformed extra is logged and then handled exactly like a missing one.
                e.printStackTrace()
                null
            }
        }
        if (message == null) {
            finish()
            return
        }

        reportMessage = message

        vb.tvInfo.movementMethod = ScrollingMovementMethod.getInstance()
        vb.tvInfo.setOnTouchListener(ParentScrollTouchListener())
        vb.tvInfo.text = reportMessage.display()

        reportVm.attach(this)
        reportVm.result.observe(this, ReportResultObserver(this))
        vb.btnFeedbackPerform.setOnClickListener(
            ReportClickListener(this),
        )
    }

    companion object {
        fun report(context: Context, chatMessage: ChatMessage<String>) {
            if (!chatMessage.isAnswer() || !chatMessage.hasContent()) {
                context.showToast("不支持该类型的消息")
                return
            }

            // serverId may end up null, and valid() does not check it, so a report can go out
            // without a key.
            val key = chatMessage.refMessage?.serverId
            // With no referenced message, q becomes "", which fails valid() and shows the "content
            // incomplete" toast.
            val q = chatMessage.refMessage?.content?.toString() ?: ""
            val a = chatMessage.content ?: ""
            val rm = ReportMessage(key, q, a)
            if (!rm.valid()) {
                context.showToast("该消息内容不完整")
                return
            }

            context.openActivity(ReportActivity::class.java) {
                putExtra("KEY_REPORT", rm.toJson())
            }
        }
    }
}
