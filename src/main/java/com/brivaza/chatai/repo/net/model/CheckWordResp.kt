/*
 * Result of a sensitive-word check, where flagged words are judged against the categories of a
 * caller-supplied whitelist and explain builds the message shown to the user.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

import com.brivaza.chatai.model.Sensitive

/**
 * 查询敏感词库响应结果
 */
@Keep
class CheckWordResp(
    val code: Int,
    val msg: String,
    val return_str: String,
    val word_list: List<CensorWord>
) {
    /**
     * Lists each flagged keyword outside the whitelisted categories once, joined with "、".
     */
    fun explain(list: List<Sensitive>?): String {
        return if (isValid(list)) "内容合法" else {
            // 消息里包含的是设置白名单的分类
            val categories = list?.map { it.category }?.toSet() ?: emptyList()
            val errorWord = word_list.filter {
                !categories.contains(it.category)
            }
            val keys = errorWord.map { it.keyword }
                .toSet()
            "请勿发送${keys.joinToString("、")} 等敏感或者涉政词汇，请删除后发送"
        }
    }


    /**
     * Valid when nothing was flagged or every flagged category is whitelisted; flagged A and B
     * with list [A] fails on B, and a null list whitelists nothing.
     */
    fun isValid(list: List<Sensitive>?): Boolean {
        if (word_list.isEmpty()) return true
        val categories = list?.map { it.category }?.toSet() ?: emptyList()
        val errorWord = word_list.filter {
            !categories.contains(it.category)
        }
        return errorWord.isEmpty()
    }
}
