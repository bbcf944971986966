package com.brivaza.chatai.module

import com.brivaza.chatai.repo.net.model.AiModelConfigResp
import unnamed.r81

/**
 * Type token used to parse the "val" JSON string into AiModelConfigResp.
 */
class AiModelConfigRespToken : r81<AiModelConfigResp>()
