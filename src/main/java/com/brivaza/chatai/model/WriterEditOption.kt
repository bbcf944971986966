package com.brivaza.chatai.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest

/**
 * Edit form for one input of a writer model. format must hold the ### slot that the value fills.
 */
@Keep
class WriterEditOption(
    var inputType: AiOptionInputType,
    var title: String,
    var example: String?,
    var extras: List<String>?,

    var format: String,

    var maxLen: Int = 300,
    var minLen: Int = 0,

    var formatIndex: Int = 0,
) {

    fun editCheck(): Rest<String> {
        if (title.isBlank()) {
            return Rest.createFailure(msg = "标题不能为空")
        }
        if (format.isBlank() || !format.contains(WriterModel.PLACE_HOLDER)) {
            return Rest.createFailure(msg = "模板必须包含###")
        }
        // These choice types take their choices from extras, so an empty or null list cannot be
        // answered.
        if (inputType == AiOptionInputType.SELECTION || inputType == AiOptionInputType.MULTI_OPTION || inputType == AiOptionInputType.SINGLE_OPTION) {
            if (extras.isNullOrEmpty()) {
                return Rest.createFailure(msg = "输入类型为 ${inputType.displayName} 时候，额外数据不能为空")
            }
        }
        return Rest.success("成功")
    }

    /**
     * The value fills the ### slot of format, as in WriterModel.format; format goes to
     * String.format, so any other % in it is read as a format specifier.
     */
    fun result(value: String): String {
        return format.replace(WriterModel.PLACE_HOLDER, "%s").format(value)
    }
}
