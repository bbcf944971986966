/*
 * Page subclass carrying one page's records. page copies the inherited paging fields into a plain
 * Page without records.
 */
package com.brivaza.chatai.repo.net

import androidx.annotation.Keep

@Keep
class PageData<T>(records: List<T>) : Page() {

    val records: List<T> = records

    val page: Page
        get() = Page(
            current = current,
            pages = pages,
            size = size,
            total = total
        )

}
