package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

/**
 * AI模型返回信息
 * @param display 显示名称
 * @param model 具体模型名称
 * @param desc 描述
 */
@Keep
class AiModelInfoResp(
    val display: String,
    val model: String,
    val desc: String
)
