/*
 * Prompt entry keyed by act; valid when a sample or a prompt is present.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
data class PromptData(val act: String, val desc: String?, val sample: String?, val prompt: String?) {
    fun valid(): Boolean {
        return sample != null || prompt != null
    }
}
