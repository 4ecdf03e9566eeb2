package com.evvonix.cptant.pickerview

/** Told the date and time a [DateTimePicker] shows whenever one of its wheels changes; month is 0-based. */
fun interface OnDatePickListener {
    fun onDatePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int)
}
