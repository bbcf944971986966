/*
 * Shareable request and response pair, tagged with an AI type and a category name. It also carries
 * the two labels shown above the request and the response. The factories fill those labels per
 * type: writer and paint share one label pair, and assistant uses question and answer labels.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class ShareContent(
    /**
     * 类型
     */
    val type: AIType,
    /**
     * AI分类名称
     */
    val functionalName: String,
    /**
     * 前端提示文本：请求内容的标题
     */
    val reqTitle: String,
    /**
     * 前端提示文本：响应内容的标题
     */
    val respTitle: String,
    /**
     * 请求内容
     */
    val req: String,
    /**
     * 响应内容
     */
    val resp: String,
) {

    companion object {

        fun ofWriter(title: String, req: String, resp: String): ShareContent {
            return ShareContent(AIType.WRITER, title, "创作要求", "创作内容", req, resp)
        }

        fun ofPaint(title: String, req: String, resp: String): ShareContent {
            return ShareContent(AIType.PAINT, title, "创作要求", "创作内容", req, resp)
        }

        fun ofAssistant(title: String, req: String, resp: String): ShareContent {
            return ShareContent(AIType.ASSISTANT, title, "问题内容", "回答内容", req, resp)
        }
    }

}
