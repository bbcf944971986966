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
import unnamed.ChatMessage
import unnamed.ParentScrollTouchListener
import unnamed.ReportClickListener
import unnamed.ReportResultObserver
import unnamed.ReportVm

class ReportActivity : VBActivity<ActivityReportBinding>() {
    private lateinit var reportMessage: ReportMessage
    private val reportVm by viewModels<ReportVm>()

    /**
     * Subclass captures ReportMessage as a generic type for Gson's fromJson.
     */
    private class ReportMessageType : TypeToken<ReportMessage>()

    /**
     * Missing or unparsable report JSON closes the screen at once; reportMessage stays unset, so
     * nothing below may run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val json = intent.getStringExtra("KEY_REPORT")
        val message = if (json == null) {
            null
        } else {
            try {
                gson.fromJson<ReportMessage>(json, ReportMessageType().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (message == null) {
            finish()
            return
        }

        reportMessage = message

        vb.infoText.movementMethod = ScrollingMovementMethod.getInstance()
        // Lets the scrolling info text take touch scrolling away from its parent container.
        vb.infoText.setOnTouchListener(ParentScrollTouchListener())
        vb.infoText.text = reportMessage.display()

        reportVm.attach(this)
        reportVm.resultLiveData.observe(this, ReportResultObserver(this))
        vb.feedbackButton.setOnClickListener(
            ReportClickListener(this),
        )
    }

    companion object {
        /**
         * Only answers that have content can be reported; the question comes from the parent
         * message, and a missing parent gives an empty question that fails valid().
         */
        fun report(context: Context, chatMessage: ChatMessage<String>) {
            if (!chatMessage.isAnswer() || !chatMessage.hasContent()) {
                showToast(context, "不支持该类型的消息")
                return
            }

            val key = chatMessage.parent?.serverId
            val q = chatMessage.parent?.content ?: ""
            val a = chatMessage.content ?: ""
            val rm = ReportMessage(key, q, a)
            if (!rm.valid()) {
                showToast(context, "该消息内容不完整")
                return
            }

            openActivity(context, ReportActivity::class.java) {
                // Passed as JSON under the same key initView reads back.
                putExtra("KEY_REPORT", rm.toJson())
            }
        }
    }
}
