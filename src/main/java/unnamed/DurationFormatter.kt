package unnamed

/**
 * A duration in milliseconds as hours, minutes and seconds, e.g. "2小时5分钟3秒".
 */
object DurationFormatter {
    fun format(millis: Long): String {
        // Leftover milliseconds are dropped: 3723999 gives 1小时2分钟3秒, and under a minute only
        // seconds show.
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return buildString {
            if (hours > 0) append(hours).append("小时")
            if (hours > 0 || minutes > 0) append(minutes).append("分钟")
            append(seconds % 60).append("秒")
        }
    }
}
