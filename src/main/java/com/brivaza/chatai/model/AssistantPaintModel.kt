/*
 * Painter model whose icons fall back to bundled assets named by id: id x gives painter_icon/x.png
 * and x_small.png. A set icon serves for both.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class AssistantPaintModel(config: PainterConfig) : AiModel<PainterConfig,Any>(config){
    override fun getType() = AIType.PAINT

    override val iconUrl: String
        get() = if (icon.isNullOrEmpty()) {
            "file:///android_asset/painter_icon/$id.png"
        } else {
            icon!!
        }
    override val smallIconUrl: String
        get() = if (icon.isNullOrEmpty()) {
            "file:///android_asset/painter_icon/${id}_small.png"
        } else {
            icon!!
        }
}
