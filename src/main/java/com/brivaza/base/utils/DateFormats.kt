package com.brivaza.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The server's date format, "yyyy-MM-dd HH:mm:ss" in China's time.
 */
val chineseDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

/** The day of [millis], as "yyyy-MM-dd". */
fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))

/** The minute of [millis], as "yyyy-MM-dd HH:mm". */
fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))
