package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

/**
 * AI模型配置
 * @param current_model 当前默认模型名
 * @param test_ratio 测试比率
 * @param models 模型列表
 */
@Keep
class AiModelConfigResp(
    val models: List<AiModelInfoResp>,
    val current_model: String,
    val test_ratio: Int
)
