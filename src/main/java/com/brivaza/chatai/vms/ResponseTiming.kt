package com.brivaza.chatai.vms

/**
 * How soon after the last accepted send another may follow.
 */
object ResponseTiming {
    /** A send within this many milliseconds of the last one is refused as too frequent. */
    const val freshWindowMillis = 3_000L
}
