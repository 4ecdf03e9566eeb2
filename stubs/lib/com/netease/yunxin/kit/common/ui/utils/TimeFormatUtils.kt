package com.netease.yunxin.kit.common.ui.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Stand-in for the IM UIKit's TimeFormatUtils: a message time as the list shows it (today: time, this year: date, else: full date; no time, as a conversation with no message has: nothing). */
object TimeFormatUtils {
    @JvmStatic
    fun formatMillisecond(context: Context?, millisecond: Long): String {
        if (millisecond <= 0) return ""
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millisecond }
        val pattern = when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd"
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
            now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1 -> "'昨天' HH:mm"
            else -> "MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(then.time)
    }
}
