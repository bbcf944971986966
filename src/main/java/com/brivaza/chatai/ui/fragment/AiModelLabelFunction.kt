/*
 * Maps an AiModelInfo to its display text, for use as a label function.
 */
package com.brivaza.chatai.ui.fragment

import com.brivaza.chatai.model.AiModelInfo

object AiModelLabelFunction : (AiModelInfo) -> String {
    override fun invoke(it: AiModelInfo) = it.display
}
