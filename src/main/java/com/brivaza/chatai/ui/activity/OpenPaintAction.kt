/*
 * Writes the assistant model as JSON into the launch intent, under the key that
 * PaintActivity.initView reads back.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent

import com.brivaza.base.utils.toJson
import com.brivaza.chatai.model.AssistantPaintModel

class OpenPaintAction(private val assistant: AssistantPaintModel) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_FUNCATIONAL", assistant.toJson())
    }

}
