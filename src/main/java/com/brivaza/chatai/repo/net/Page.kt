/*
 * Paging cursor where hasMore compares current with pages. next and refresh build new pages
 * keeping only size, so pages and total reset to 0.
 */
package com.brivaza.chatai.repo.net

import androidx.annotation.Keep

@Keep
open class Page(
    /**
     * 页码
     */
    var current: Int = 1,
    /**
     * 总页数
     */
    val pages: Int = 0,
    /**
     * 每页数量
     */
    val size: Int = 30,
    val total: Int = 0
) {
    fun hasMore() = current < pages
    fun next() = Page(current = current + 1, size = size)
    fun refresh() = Page(current = 1, size = size)
}
