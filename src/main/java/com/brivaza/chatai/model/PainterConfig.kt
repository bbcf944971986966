/*
 * Image-generation settings; newPrompt derives a modified copy.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class PainterConfig(val cfg_scale: Float,
                    val count: Int,
                    val height: Int,
                    /**
                     * 绘画风格的id
                     */
                    val paintStyleId: Int,
                    val prompt: String,
                    val prompt_cn: String,
                    val width: Int) {

    /**
     * Returns a new instance and leaves this one untouched. The prompt gets a comma-joined suffix,
     * so "cat" plus "red" gives "cat,red", while prompt_cn is replaced outright.
     */
    fun newPrompt(extPrompt: String, cnPrompt: String): PainterConfig {
        return PainterConfig(this.cfg_scale, this.count, this.height, this.paintStyleId, "$prompt,$extPrompt", cnPrompt, this.width)
    }

}
