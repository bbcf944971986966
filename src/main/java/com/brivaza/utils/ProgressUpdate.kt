/*
 * Callback that copy invokes with the cumulative byte count after each chunk.
 */
package com.brivaza.utils

interface ProgressUpdate {
    fun onProgress(progress:Int)
}
