package unnamed

import android.text.ParcelableSpan

/**
 * One piece of a SpanBuilder text: the spans cover [length] characters from [start].
 */
class SpanItem(val text: String, val spans: List<ParcelableSpan>?, val start: Int, val length: Int)
