/*
 * Selects user, assistant or both records, each with a numeric code.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
enum class AiRecordType(val type: Int, val displayName: String) {
    USER(1, "仅用户"),
    ASSISTANT(2, "仅助手"),
    ALL(3, "用户和助手");
}
