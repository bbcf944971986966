/*
 * Groups a titled list of writing templates, presumably for display.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class WriterGroup(
    val title: String,
    val modules: List<WriterModel>
)
