/*
 * Screen that reads a WriterModel from the launch intent as JSON, builds one input view per
 * option, and submits the filled-in content to WriterVm for generation. Buttons are wired to
 * ActionClickListener or OptionsClickListener, each given this activity and an integer code.
 * Observers on writerAdded and responses react to view model updates. submitContent runs each
 * submission through ordered checks, then either uses the model's stored result or sends a
 * message. mTts is created at the start of initView and released in onDestroy.
 */
package com.brivaza.chatai.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import com.google.gson.reflect.TypeToken
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.databinding.ActivityWriterFunctionalBinding
import com.brivaza.chatai.model.AIType
import com.brivaza.chatai.model.AiOptionInputType
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.repo.db.ChatDbRepo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.controller.OptionEditOptionController
import com.brivaza.chatai.ui.controller.OptionEditSelectionController
import com.brivaza.chatai.ui.controller.OptionEditTextAreaController
import com.brivaza.chatai.ui.controller.OptionEditTextController
import com.brivaza.chatai.ui.dialogs.LoginSelectDialog
import com.brivaza.chatai.vms.FavoriteVm
import com.brivaza.chatai.vms.WriterVm
import unnamed.ActionClickListener
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.EditOptionValue
import unnamed.OptionsClickListener
import unnamed.HomeViewModel
import unnamed.ScrollTouchListener
import unnamed.ScrollToBottomTask
import io.flutter.plugins.utils.StringUtils
import unnamed.TipDialog
import unnamed.TtsHelper
import unnamed.WriterObserver

class WriterActivity : VBActivity<ActivityWriterFunctionalBinding>() {
    /**
     * Set only in initView, after the intent data parses; submitContent and saveFavorite read it
     * and assume initView got past the early finish.
     */
    lateinit var mFunctional: WriterModel
    lateinit var mTts: TtsHelper

    /**
     * Public so that CopyResultAction can read the response text through it.
     */
    val writerVm: WriterVm by viewModels()
    private val favoriteVm: FavoriteVm by viewModels()
    private val secondaryVm: HomeViewModel by viewModels()

    override fun initView(bundle: Bundle?) {
        // Created before the intent is parsed so that onDestroy, which still runs after the early
        // finish below, never releases an uninitialized lateinit.
        mTts = TtsHelper(this)

        // A parse failure is caught and becomes null, so a malformed extra takes the same path as
        // a missing one.
        val data = intent.getStringExtra("KEY_DATA")?.let {
            try {
                gson.fromJson<WriterModel>(it, object : TypeToken<WriterModel>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Without a model there is nothing to render, so the activity closes and skips all view
        // setup.
        if (data == null) {
            finish()
            return
        }
        mFunctional = data

        // 日志
        UmengEvent.USE_MODULE.postMap(
            mapOf(
                "name" to data.title,
                "type" to AIType.WRITER.display
            )
        )

        binding.tvTitle.text = mFunctional.title
        binding.tvInfo.text = mFunctional.info

        // One EditOptionValue per option, in the model's order; the same objects go to the
        // controllers and to the generate, share and favorite listeners.
        val optionValues = mutableListOf<EditOptionValue>()
        mFunctional.options.forEach {
            val ov = EditOptionValue(option = it)
            optionValues.add(ov)
        }

        binding.tvAdd.setOnClickListener(ActionClickListener(this, 0))

        optionValues.forEach {
            val container = binding.containerOption
            val option = it.option
            // SINGLE_OPTION and MULTI_OPTION use the same controller and differ only in the
            // editable flag.
            val newItem = when (option.inputType) {
                AiOptionInputType.TEXT ->
                    OptionEditTextController(it, binding.containerOption).vb.root

                AiOptionInputType.TEXT_AREA ->
                    OptionEditTextAreaController(it, binding.containerOption).vb.root

                AiOptionInputType.SINGLE_OPTION ->
                    OptionEditOptionController(it, binding.containerOption, editable = false)
                        .vb.root

                AiOptionInputType.SELECTION ->
                    OptionEditSelectionController(this, it, binding.containerOption).vb.root

                AiOptionInputType.MULTI_OPTION ->
                    OptionEditOptionController(it, binding.containerOption, editable = true)
                        .vb.root
            }
            container.addView(newItem)
        }

        binding.btnGenerate.setOnClickListener(OptionsClickListener(this, optionValues, 0))

        binding.ivClear.setOnClickListener(ActionClickListener(this, 1))

        binding.ivCopy.setOnClickListener(ActionClickListener(this, 2))

        binding.ivShare.setOnClickListener(OptionsClickListener(this, optionValues, 1))

        val btnSound = binding.ivSound
        btnSound.setOnClickListener(ActionClickListener(this, 3))

        val btnSaveFavorite = binding.ivFavorite
        btnSaveFavorite.setOnClickListener(OptionsClickListener(this, optionValues, 2))

        // The result area starts hidden, and tvResult scrolls inside itself through
        // ScrollingMovementMethod with its own touch listener.
        binding.containerResult.visibility = View.GONE
        binding.tvResult.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvResult.setOnTouchListener(ScrollTouchListener())

        // Checks the status for this model, then registers the two observers, told apart by codes
        // 0 and 1.
        writerVm.checkStatus(mFunctional)
        writerVm.writerAdded.observe(this, WriterObserver(this, 0))
        writerVm.responses.observe(this, WriterObserver(this, 1))

        secondaryVm.attach(this)
    }

    /**
     * Must run inside a coroutine; the toast reports the boolean returned by ChatDbRepo.favorite.
     */
    suspend fun saveFavorite(msg: ChatMessage<String>, optionValues: List<EditOptionValue>) {
        val result = ChatDbRepo.instance.favorite(mFunctional, msg, optionValues)
        if (result) showToast("收藏成功")
        else showToast("收藏失败")
    }

    fun submitContent(content: String, checkLocal: Boolean) {
        // Measured after trimming, so whitespace-only input counts as empty; "  ab  " has length
        // 2. The untrimmed content is what gets sent.
        val length = content.trim().length
        // The checks run in order and the first match wins: empty, over 1500, too frequent, not
        // logged in, no paid access. An empty text from a logged-out user only shows the
        // empty-content toast.
        val intercept = when {
            length == 0 -> {
                showToast("内容不能为空")
                true
            }

            length > 1500 -> {
                showToast("内容不能大于1500")
                true
            }

            writerVm.isResponseFresh() -> {
                showToast("发送过于频繁")
                true
            }

            !UserManager.isLoggedIn() -> {
                LoginSelectDialog().show(supportFragmentManager, "login_dialog")
                true
            }

            // Passes false to hasPaidAccess; the tip dialog gets a key built from the model title.
            !UserManager.hasPaidAccess(false) -> {
                TipDialog.newInstance(
                    this,
                    "免费次数用完，请购买会员",
                    "writer_activity__${mFunctional.title}__send"
                )
                    .show(supportFragmentManager, "vip_dialog")
                true
            }

            else -> false
        }

        if (intercept) {
            return
        }

        // The local path needs both the caller's flag and a non-empty stored result, which is what
        // makes the !! below hold; a null result with checkLocal true falls through to sendMessage
        // with the model's role.
        if (
            checkLocal &&
            !StringUtils.isEmptyOrNull(mFunctional.result)
        ) {
            writerVm.getLocalResp(content, mFunctional.result!!)
        } else {
            writerVm.sendMessage(mFunctional.role, content)
        }

        // The scroll task is posted on scrollView with a 300 ms delay rather than run at once.
        binding.scrollView.postDelayed(ScrollToBottomTask(this), 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTts.release()
    }

    companion object {
        /**
         * Serializes the model to JSON and passes it through WriterOpenAction, matching the
         * KEY_DATA parse in initView.
         */
        fun open(context: Context, writer: WriterModel) {
            context.openActivity(WriterActivity::class.java, WriterOpenAction(writer.toJson()))
        }
    }
}
