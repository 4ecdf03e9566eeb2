/*
 * Builds dates from separate year, month and day numbers by formatting them as yyyy-MM-dd text and
 * parsing that back in the default locale and time zone, then compares or converts the result. A
 * parse failure becomes null, false or the current time, depending on the caller.
 */
package com.evvonix.cptant.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils2 {
    fun isDateBefore(date1: Date, year: Int, month: Int, day: Int): Boolean {
        val date2 = parseDate(year, month, day)
        return if (date2 != null) date1.before(date2) else false
    }

    fun parseDate(year: Int, month: Int, day: Int): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            sdf.parse(formatDate(year, month, day))
        } catch (e: Exception) {
            null
        }
    }

    fun formatDate(year: Int, month: Int, day: Int): String {
        // Month and day get one leading zero below 10, so (2023, 5, 7) becomes "2023-05-07".
        return year.toString() + "-" + (if (month < 10) "0" else "") + month + "-" + (if (day < 10) "0" else "") + day
    }

    /**
     * The parsed date is midnight at the start of that day, so today itself gives false and only
     * later dates give true.
     */
    fun isAfterToday(year: Int, month: Int, day: Int): Boolean {
        val today = Date()
        return isDateBefore(today, year, month, day)
    }

    fun padZero(singleInt: Int): String {
        if (singleInt < 10) {
            return "0$singleInt"
        }
        return singleInt.toString()
    }

    /**
     * 将日期时间字符串截取为仅日期部分
     * 如 "2023-05-15 10:30:00" 转换为 "2023-05-15"
     * @param dateTimeString 完整的日期时间字符串
     * @return 仅包含日期部分的字符串
     */
    fun truncateToDate(dateTimeString: String): String {
        // 如果长度大于10(yyyy-MM-dd的长度)，则截取前10个字符
        return if (dateTimeString.length > 10) dateTimeString.substring(0, 10) else dateTimeString
    }

    /**
     * 将年月日转换为时间戳（毫秒）
     * @param year 年
     * @param month 月 (1-12)
     * @param day 日
     * @return 时间戳（毫秒）
     */
    fun toMillis(year: Int, month: Int, day: Int): Long {
        val date = parseDate(year, month, day)
        return date?.time ?: System.currentTimeMillis()
    }
}
