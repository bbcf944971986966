/*
 * Lists time units, each with a display name, a numeric value, an English name and its length in
 * milliseconds from toMs. The overloads multiply that length by an Int or Double count. The fixed
 * units are built from smaller ones, and MONTH measures the current calendar month.
 */
package com.brivaza.base.utils

import java.util.Calendar

enum class TimeUnit(val displayName: String, val value: Int, val enName: String) {
    UNKNOW(displayName = "未知", value = -1, "none") {
        // UNKNOW has no length, so every count scaled by it gives 0.
        override fun toMs(): Long = 0L
    },

    MS(displayName = "毫秒", value = 0, "ms") {
        override fun toMs(): Long = 1L
    },
    SECOND(displayName = "秒", value = 1, "second") {
        override fun toMs(): Long = 1_000L
    },
    MINUTE(displayName = "分钟", value = 2, "minute") {
        private val mValue = 60_000L
        override fun toMs(): Long = mValue

    },
    HOUR(displayName = "小时", value = 3, "hour") {
        // MINUTE is declared before HOUR, so its value is already set while HOUR is built: 60,000
        // × 60 = 3,600,000.
        private val mValue = MINUTE.toMs() * 60
        override fun toMs(): Long = mValue
    },
    DAY(displayName = "天", value = 4, "day") {
        private val mValue = HOUR.toMs() * 24
        override fun toMs(): Long = mValue
    },
    WEEK(
        displayName = "周", value = 5,
        enName = "week"
    ) {
        private val mValue = DAY.toMs() * 7
        override fun toMs(): Long = mValue
    },
    MONTH(
        displayName = "月", value = 6,
        enName = "month"
    ) {
        override fun toMs(): Long {
            // Going to the first of next month and back one day lands on this month's last day,
            // whose number is the day count. In a leap-year February that is 29, giving
            // 2,505,600,000 ms.
            val calendar = Calendar.getInstance().apply {
                add(Calendar.MONTH, 1)
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.DAY_OF_MONTH, -1)
            }
            val days = calendar.get(Calendar.DAY_OF_MONTH)
            return DAY.toMs() * days
        }
    };

    companion object {}

    abstract fun toMs(): Long

    fun toMs(value: Int): Long =
        toMs() * value

    fun toMs(value: Double): Long =
        (toMs() * value).toLong()
}
