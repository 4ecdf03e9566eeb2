/*
 * Turns timestamps into Chinese labels for relative time, chat time and online status. Most
 * helpers go through elapsedSeconds, which accepts seconds or milliseconds and measures against
 * the current clock. Results therefore shift with the device clock and with the default time zone
 * that Calendar and SimpleDateFormat use.
 */
package com.evvonix.cptant.core.utils

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 时间 / 在线状态格式化工具
 */
object TimeFormatter {

    /**
     * timeSpan is in seconds. Uses 372-day years and 31-day months with integer division, so 45
     * days ago gives "1个月前". Anything up to one minute ago, or in the future, gives "刚刚".
     */
    fun formatTimeAgo(timeSpan: Long): String? {
        val span = System.currentTimeMillis() - timeSpan * 1000
        return when {
            span > 372L * 24 * 60 * 60 * 1000 -> "${(span / (372L * 24 * 60 * 60 * 1000))}年前"
            span > 31L * 24 * 60 * 60 * 1000 -> "${(span / (31L * 24 * 60 * 60 * 1000))}个月前"
            span > 24 * 60 * 60 * 1000 -> "${(span / (24 * 60 * 60 * 1000))}天前"
            span > 60 * 60 * 1000 -> "${(span / (60 * 60 * 1000))}个小时前"
            span > 60 * 1000 -> "${(span / (60 * 1000))}分钟前"
            else -> "刚刚"
        }
    }

    fun isWithinMinute(date: Long): Boolean = elapsedSeconds(date) < 60
    fun isWithinDay(date: Long): Boolean = elapsedSeconds(date) < 24 * 60 * 60
    fun isWithinWeek(date: Long): Boolean {
        val s = elapsedSeconds(date)
        // Each earlier bound is below the last one, so this is true exactly when fewer than 7 days
        // of seconds have passed, negative values included.
        return s < 60 || s < 3600 || s < 24 * 3600 || s < 2 * 24 * 3600
            || s < 3 * 24 * 3600 || s < 4 * 24 * 3600 || s < 5 * 24 * 3600
            || s < 6 * 24 * 3600 || s < 7 * 24 * 3600
    }

    @SuppressLint("SimpleDateFormat")
    fun formatChatTime(data: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // parse throws ParseException when the text does not match the pattern.
        val date: Date? = sdf.parse(data)
        val calendar = Calendar.getInstance()
        var dateFormat = ""
        if (date != null) {
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            dateFormat = when {
                TimeUtils.isToday(data) -> "${padTwoDigits(hour)}:${padTwoDigits(minute)}"
                // This branch is reached only when the date is not today, and any time under 48
                // hours ago is labelled 昨天. Older dates show the year only when it is before the
                // current year; Calendar months start at zero, hence the +1.
                elapsedSeconds(calendar.timeInMillis) < (48 * 60 * 60) ->
                    "昨天 ${padTwoDigits(hour)}:${padTwoDigits(minute)}"
                Calendar.getInstance()[Calendar.YEAR] > year ->
                    "${year}年${padTwoDigits(month + 1)}月${padTwoDigits(day)} ${padTwoDigits(hour)}:${padTwoDigits(minute)}"
                else ->
                    "${padTwoDigits(month + 1)}月${padTwoDigits(day)} ${padTwoDigits(hour)}:${padTwoDigits(minute)}"
            }
        }
        return dateFormat
    }

    /**
     * Sorts elapsed seconds into buckets: online under 30 minutes, just online under an hour, then
     * whole hours up to a day (7200 s gives "2小时前"). After that come day labels up to four days,
     * recent activity under a week, and empty text beyond.
     */
    fun formatOnlineStatus(date: Long): String {
        val s = elapsedSeconds(date)
        return when {
            s < 30 * 60 -> "在线"
            s < 60 * 60 -> "刚刚在线"
            s < 24 * 3600 -> "${s / 3600}小时前"
            s < 2 * 24 * 3600 -> "一天前"
            s < 3 * 24 * 3600 -> "两天前"
            s < 4 * 24 * 3600 -> "三天前"
            s < 7 * 24 * 3600 -> "最近活跃"
            else -> ""
        }
    }

    /**
     * Uses the same buckets as formatOnlineStatus with a trailing dot; the empty case has no dot.
     */
    fun formatOnlineStatusWithDot(date: Long): String {
        val s = elapsedSeconds(date)
        return when {
            s < 30 * 60 -> "在线·"
            s < 60 * 60 -> "刚刚在线·"
            s < 24 * 3600 -> "${s / 3600}小时前·"
            s < 2 * 24 * 3600 -> "一天前·"
            s < 3 * 24 * 3600 -> "两天前·"
            s < 4 * 24 * 3600 -> "三天前·"
            s < 7 * 24 * 3600 -> "最近活跃·"
            else -> ""
        }
    }

    /** 时间戳距当前秒数 */
    fun elapsedSeconds(ts: Long): Int {
        // Values of 12 digits or more are taken as millis (in seconds that is past the year 5000);
        // smaller ones are taken as seconds and scaled by 1000. A time a little ahead of the
        // clock gives a negative count.
        val target = if (ts >= 100_000_000_000L) ts else ts * 1000
        return ((System.currentTimeMillis() - target) / 1000).toInt()
    }

    fun padTwoDigits(n: Int): String = if (n < 10) "0$n" else n.toString()
}
