/*
 * Keyword flagged by the sensitive-word check, with its category.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
class CensorWord(
    val keyword: String,
    val category: String
)
