/*
 * Question and answer pair with an image flag; valid() accepts it only when both texts are
 * non-blank.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
open class ExampleMessage(var q: String, var a: String, var img: Boolean = false) {

    override fun toString(): String {
        return "q:$q\n a=$a"
    }

    fun valid(): Boolean {
        return !q.isNullOrBlank() && !a.isNullOrBlank()
    }
}
