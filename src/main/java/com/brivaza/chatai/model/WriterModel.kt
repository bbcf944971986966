/*
 * Holds a writing template whose format text has a ### slot for the user's input. editCheck
 * validates the model's own fields and then each option. format checks each value's length, orders
 * the values by formatIndex, fills each option's ### slot with its value, joins the results, and
 * puts that text into the model's own ### slot. Equality uses id only.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.isNotEmpty

@Keep
class WriterModel(
    var id: String,
    var title: String,
    var result: String?,//原始数据
    var desc: String,
    var info: String,
    var role: String? = "你是一个智能创作助手",
    var format: String,
    var icon: String = "",

    val options: List<WriterEditOption>,
) {


    /**
     * Returns the first failure found, checking the model's fields before its options, in list
     * order.
     */
    fun editCheck(): Rest<String> {
        if (title.isBlank()) {
            return Rest.createFailure(msg = "标题不能为空")
        }
        if (info.isBlank()) {
            return Rest.createFailure(msg = "简介不能为空")
        }
        if (desc.isBlank()) {
            return Rest.createFailure(msg = "附加信息不能为空")
        }
        if (format.isBlank() || !format.contains(PLACE_HOLDER)) {
            return Rest.createFailure(msg = "模板必须包含###")
        }
        if (options.isEmpty()) return Rest.success("成功")
        for (option in options) {
            val editCheck = option.editCheck()
            if (!editCheck.isSuccess) return editCheck
        }
        return Rest.success("成功")
    }

    fun title(): String {
        return title
    }


    companion object {
        const val PLACE_HOLDER = "###"
    }

    /**
     * Two models with the same id are equal even when their other fields differ, which also holds
     * for sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriterModel) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun format(list: List<EditOptionValue>): Rest<String> {
        for (formatValue in list) {
            // A null value counts as length 0, so it passes only when minLen is 0.
            val length = formatValue.value?.length ?: 0
            if (length < formatValue.option.minLen || length > formatValue.option.maxLen) {
                return Rest.createFailure(msg = "${formatValue.option.title} 的值长度须不小于${formatValue.option.minLen}, 不大于${formatValue.option.maxLen}")
            }
        }
        // The sort is stable, so values with equal formatIndex keep their list order. Values that
        // fail isNotEmpty are left out after the length check.
        var sorted = list.sortedWith(FormatIndexComparator())
            .filter { it.value.isNotEmpty() }
            .joinToString(separator = "") {
                it.option.format.replace(PLACE_HOLDER, "%s").format(it.value)
            }
        // With option format "主题:###", value "猫" and model format "写###", the result is "写主题:猫".
        val finalFormat = format.replace(PLACE_HOLDER, "%s")
        sorted = finalFormat.format(sorted)

        return Rest.success(sorted)
    }

    fun getIconUrl(): String {
        // A blank icon falls back to a bundled asset named by id.
        if (icon.isBlank()) {
            return "file:///android_asset/writer/$id.png"
        }
        return icon
    }

    class FormatIndexComparator : Comparator<EditOptionValue> {
        override fun compare(o1: EditOptionValue, o2: EditOptionValue): Int {
            val f1 = o1.option.formatIndex
            val f2 = o2.option.formatIndex
            return f1.compareTo(f2)
        }

    }
}
