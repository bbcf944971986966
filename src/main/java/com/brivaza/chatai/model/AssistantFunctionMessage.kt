/*
 * A canned question and answer with an optional title and config. checkEdit requires both texts to
 * be non-empty and, when the config is Checkable, a passing check; a null config passes.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

import com.brivaza.base.bean.Rest

import unnamed.Checkable

@Keep
class AssistantFunctionMessage<F>(q: String, a: String,
                                  var title: String? = null, var config: F? = null)
    : ExampleMessage(q, a) {

    fun checkEdit(): Rest<String> {
        if (q.isNullOrEmpty() || a.isNullOrEmpty()) return Rest.createFailure(msg = "功能栏的问答不能为空")
        if (config is Checkable<*>) {
            if ((config as Checkable<*>).check().isSuccess.not()) {
                return Rest.createFailure(msg = "角色可以为空， 但是不能是空字符串")
            }
        }
        return Rest.createSuccess("成功")
    }
}
