/*
 * Carries one received reply's text and its creation time as a string.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class ReceiveMessage(val content: String, val createTime: String)
