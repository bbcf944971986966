/*
 * Pairs a chat model with a display label and a description.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

import com.brivaza.chatai.repo.net.model.ChatModel

@Keep
class AiModelInfo(val model:ChatModel,val display:String,val desc:String) {

}
