/*
 * Wraps a server reply's numeric code, message and payload; code 0 counts as success.
 */
package com.brivaza.base.bean

import androidx.annotation.Keep

@Keep
class BaseResp<T>(
    var code: Int,
    var msg: String,
    var data: T
) {
    val success: Boolean
        get() = code == 0

    override fun toString(): String {
        return "ret=$code,msg=$msg, data=$data"
    }
}
