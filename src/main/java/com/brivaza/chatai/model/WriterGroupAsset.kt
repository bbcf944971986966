/*
 * Group title with template keys, not yet resolved into model objects.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class WriterGroupAsset(
    val title: String,
    // 引用key
    val modules: List<String>?
)
