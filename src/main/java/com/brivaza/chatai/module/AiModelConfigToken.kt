/*
 * Gson type token used to parse the stored AiModelConfig JSON.
 */
package com.brivaza.chatai.module

import com.brivaza.chatai.model.AiModelConfig
import com.google.gson.reflect.TypeToken

class AiModelConfigToken : TypeToken<AiModelConfig>()
