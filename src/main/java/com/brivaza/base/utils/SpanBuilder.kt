/*
 * Builds one styled CharSequence from text pieces. addSpan records each piece with its spans and a
 * range local to that piece. build joins the pieces and moves each range by the total length of
 * the pieces before it. appendStyled adds a piece covered from start to end by one
 * TextAppearanceSpan.
 */
package com.brivaza.base.utils

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import unnamed.SpanItem

class SpanBuilder {
    val spans = mutableListOf<SpanItem>()

    fun addSpan(
        text: String,
        spanList: List<ParcelableSpan>? = null,
        start: Int = 0,
        end: Int = text.length
    ): SpanBuilder {
        // The span covers text[start, end), stored as its start and length.
        val element = SpanItem(
            text = text,
            spans = spanList,
            start = start,
            length = end - start
        )
        spans.add(element)
        return this
    }

    fun build(): CharSequence {
        // The joined text must exist first, because every span is placed by its offset into it.
        val text = spans.joinToString("") { it.text }
        val ssb = SpannableString(text)

        var index = 0
        spans.forEach { element ->
            element.spans?.forEach { span ->
                ssb.setSpan(
                    span,
                    index + element.start,
                    index + element.start + element.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Example: with pieces "ab" and "cde", a range 1..3 in the second piece becomes 3..5
            // in the joined text.
            index += element.text.length
        }

        return ssb
    }

    inline fun appendStyled(
        text: String,
        color: Int,
        size: Int,
        style: Int? = null,
    ): SpanBuilder {
        // A null style falls back to Typeface.NORMAL, and the font family and link color are left
        // null.
        addSpan(text, listOf(TextAppearanceSpan(null, style ?: Typeface.NORMAL, size, ColorStateList.valueOf(color), null)))
        return this
    }
}
