package com.brivaza.chatai.module

import com.brivaza.chatai.model.AiModelConfig
import unnamed.r81

/**
 * Type token used to read the AiModelConfig cached in SharedPreferences.
 */
class AiModelConfigToken : r81<AiModelConfig>()
