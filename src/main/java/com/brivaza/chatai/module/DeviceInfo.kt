/*
 * Holds device identifiers and a type defaulting to 1; @Keep protects it from shrinking.
 */
package com.brivaza.chatai.module

import androidx.annotation.Keep

@Keep
class DeviceInfo(
    var oaid: String? = null,
    var androidId: String? = null,
    val type: Int = 1
)
