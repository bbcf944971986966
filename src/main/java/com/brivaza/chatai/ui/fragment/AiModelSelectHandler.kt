/*
 * Handles a model choice by saving it to the app's shared preferences under the current-model key,
 * then showing the choice's display text and description in the fragment's model row.
 */
package com.brivaza.chatai.ui.fragment

import com.brivaza.chatai.App
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.model.AiModelInfo
import unnamed.AppSettingFragment

class AiModelSelectHandler(
    private val fragment: AppSettingFragment
) : (Int, AiModelInfo) -> Unit {
    override fun invoke(index: Int, data: AiModelInfo) {
        // Persist the chosen model by its enum name
        val settings = App.appSettings
        val editor = settings.spManager.getSp().edit()
        editor.putString(AppSettings.KEYS.CURRENT_AI_MODEL.name, data.model.name)
        // commit() writes synchronously, so the new model is stored before the labels change.
        editor.commit()
        fragment.vb.tvValueSetModel.text = data.display
        fragment.vb.tvDescSetModel.text = data.desc
    }
}
