/*
 * Gson type token so responses can be parsed as AiModelConfigResp.
 */
package com.brivaza.chatai.module

import com.brivaza.chatai.repo.net.model.AiModelConfigResp
import com.google.gson.reflect.TypeToken

class AiModelConfigRespToken : TypeToken<AiModelConfigResp>()
