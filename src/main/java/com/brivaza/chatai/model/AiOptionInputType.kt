/*
 * Input control kinds for an option, each carrying a display name.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
enum class AiOptionInputType(val displayName: String){
    TEXT("单行输入"),
    TEXT_AREA("多行输入"),
    SELECTION("下拉选项"),
    SINGLE_OPTION("单选项"),
    MULTI_OPTION("多选项"),
}
