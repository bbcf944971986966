/*
 * Edits a chat role configuration. parseConfig reads a RoleConfig from the intent's JSON extra,
 * and initView fills the role text and the context-count choice from it, falling back to
 * RoleConfig.NONE. The keyboard is toggled on the role field, and a watcher keeps the length
 * counter current. The confirm button gets a listener that holds the ContextCountSelector, from
 * which the chosen count can be read. ContextCountSelector maps four option views to record counts
 * and keeps exactly one selected after construction.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.google.gson.reflect.TypeToken
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.gson
import com.brivaza.chatai.databinding.ActivityChatRoleSetBinding
import com.brivaza.chatai.model.RoleConfig
import com.evrato.deep.R
import unnamed.ActivityClickListener
import unnamed.ContextCountClickListener
import unnamed.DialogClickListener

class ChatRoleSetActivity : VBActivity<ActivityChatRoleSetBinding>() {
    @Suppress("ConstPropertyName")
    companion object {
        const val DEFAULT_CODE = 0
        /**
         * Returns null when the intent or the KEY_CONFIG extra is missing, or when the JSON fails
         * to parse; in that case the stack trace is printed and the exception is swallowed.
         */
        fun parseConfig(intent: Intent?): RoleConfig? {
            return intent
                ?.getStringExtra(
                    "KEY_CONFIG"
                )
                ?.let {
                    try {
                        gson.fromJson<RoleConfig?>(
                            it,
                            object : TypeToken<RoleConfig>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        }
    }

    override fun initView(bundle: Bundle?) {
        val config = parseConfig(intent)
            ?: RoleConfig.NONE
        // toggleSoftInput flips the keyboard's state rather than always forcing it open.
        vb.etRole.requestFocus()
        (getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager)
            .toggleSoftInput(
                0, InputMethodManager.HIDE_NOT_ALWAYS
            )

        val contextCountSelector = ContextCountSelector(vb)
        // The with block evaluates to the chosen index, which then becomes the receiver of apply.
        with(config) {
            vb.etRole
                .setText(role ?: "")
            // A recordCount that is not among the options, for example 3, gives -1 from indexOf
            // and falls back to index 0. A recordCount of -1 matches the auto option at index 3.
            val index = contextCountSelector.countOptions.indexOf(recordCount)
            if (index < 0) 0 else index
        }.apply {
            contextCountSelector.select(this)
        }
        vb.etRole.hint = getString(R.string.ai_role_hint, 500)
        vb.etRole
            .addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Counts characters after each edit, so "abc" shows 3/500; the 500 is only
                // displayed here.
                override fun afterTextChanged(editable: Editable?) {
                    val length = editable?.length ?:0
                    vb.tvEditLenTips.text="$length/500"
                }

            })
        vb.btnConfirm
            .setOnClickListener(DialogClickListener(this, contextCountSelector))
        vb.btnSkip.setOnClickListener(ActivityClickListener(this))
        // Set last, as the setText above ran before the watcher: the counter counts the role
        // already in the field.
        vb.tvEditLenTips.text="${vb.etRole.length()}/500"
    }

    class ContextCountSelector(root: ActivityChatRoleSetBinding) {
        var selectedIndex = 0
        /**
         * Positions line up with optionViews, so index 3 pairs tvContextAuto with -1.
         */
        val countOptions = listOf(0, 2, 4, -1) // -1表示自动
        val optionViews = listOf(
            root.tvContext0, root.tvContext2, root.tvContext4, root.tvContextAuto
        )

        init {
            optionViews.forEachIndexed { i, tv ->
                tv.setOnClickListener(ContextCountClickListener(this, i))
            }
            // Starts on the first option; initView can then replace it with the configured count.
            select(0)
        }

        fun select(index: Int) {
            // Out-of-range indexes are ignored, which leaves the previous selection intact.
            if (index < 0 || index >= optionViews.size) return
            selectedIndex = index
            optionViews.forEachIndexed { i, tv ->
                tv.isSelected = (i == index)
            }
        }

    }
}
