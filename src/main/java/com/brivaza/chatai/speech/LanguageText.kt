/*
 * Pairs recognized text with the language the request named.
 */
package com.brivaza.chatai.speech

import androidx.annotation.Keep

@Keep
open class LanguageText(
    val language: Language,
    var text: String,
)
