/*
 * Builds a row of six linked wheels for a date and time, and keeps the pick inside a range of
 * epoch millis. The picked values live in selected, one int per Calendar field. Picking a wheel
 * stores lower plus the wheel position, then refresh recomputes the bounds and items of every
 * later wheel, and finally the callback hears all six values. A wheel's bounds narrow to the
 * range's start or end fields only while every earlier field equals that end, so inside the range
 * the day wheel spans the whole month.
 */
package com.evvonix.cptant.pickerview

import android.content.Context
import android.view.Gravity
import android.view.View
import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import com.evvonix.cptant.pickerview.core.OnWheelPickedListener
import java.util.Calendar

/**
 * Year, month, day, hour, minute and second wheels that only offer moments between [from] and [to]
 * (epoch millis): each wheel's range follows the wheels before it. Months are 0-based here, as in
 * [Calendar]. Hide or show wheels with [setWheelPickerVisibility].
 */
class DateTimePicker(
    context: Context,
    private val from: Long,
    private val to: Long,
    private val mode: Int,
) : TextWheelRow(context) {

    /**
     * Derives the range from mode: MODE_PENDING starts now, MODE_BIRTHDAY ends now, and any other
     * mode, MODE_PERIOD included, spans 100 years either side of now.
     */
    constructor(context: Context, mode: Int) : this(context, rangeStart(mode), rangeEnd(mode), mode)

    override val wheels = List(FIELDS.size) { TextWheelPicker(context) }
    /**
     * lower and upper hold each wheel's current bounds. A wheel shows lower..upper, so its
     * position p stands for the value lower + p.
     */
    private val lower = IntArray(FIELDS.size)
    private val upper = IntArray(FIELDS.size)
    private val selected = IntArray(FIELDS.size)
    /**
     * minOf and maxOf let from and to come in either order.
     */
    private val fromFields = fieldsOf(minOf(from, to))
    private val toFields = fieldsOf(maxOf(from, to))
    /**
     * Set while refresh rewrites the adapters. setData makes each wheel report its clamped index
     * through the pick listener, and those reports must not be taken as user picks.
     */
    private var updating = false
    private var callback: OnDatePickListener? = null

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        fromFields.copyInto(selected)
        wheels.forEachIndexed { level, wheel ->
            wheel.setAdapter(TextWheelPickerAdapter())
            wheel.setOnWheelPickedListener(OnWheelPickedListener { _: AbstractWheelPicker?, position: Int, _: Any?, _: Boolean ->
                onWheelPicked(level, position)
            })
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Level 0 computes every wheel's range and turns each wheel to its pick, which starts at
        // the range's start.
        refresh(0)
    }

    val selectedYear: Int get() = selected[0]
    val selectedMonth: Int get() = selected[1]
    val selectedDay: Int get() = selected[2]
    val selectedHour: Int get() = selected[3]
    val selectedMinute: Int get() = selected[4]
    val selectedSecond: Int get() = selected[5]

    /** The picked moment in epoch millis. */
    val time: Long
        get() = Calendar.getInstance().apply {
            // clear zeroes every field, so the milliseconds are 0 and the moment is read in the
            // default time zone.
            clear()
            set(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5])
        }.timeInMillis

    fun getDateMode(): Int = mode

    fun setCallbackListener(listener: OnDatePickListener?) {
        callback = listener
    }

    /** Turns the date wheels to [year]-[month]-[day] (month 0-based), kept inside the range. */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        selected[0] = year
        selected[1] = month
        selected[2] = day
        // refresh clamps the values. For example, day 31 with month 3 (April) becomes 30 unless
        // the range ends sooner, and a year outside the range moves to its nearer end.
        refresh(0)
    }

    /**
     * Gives the wheels named in [wheelType] (TYPE_* bits) [visibility] (VISIBLE or GONE) and the
     * others the opposite.
     */
    fun setWheelPickerVisibility(wheelType: Int, visibility: Int) {
        val others = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        wheels.forEachIndexed { level, wheel ->
            wheel.visibility = if (wheelType and (TYPE_YEAR shl level) != 0) visibility else others
        }
    }

    private fun onWheelPicked(level: Int, position: Int) {
        // Turns away the reports that refresh causes itself.
        if (updating) return
        selected[level] = lower[level] + position
        refresh(level + 1)
        callback?.onDatePicked(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5])
    }

    /** Recomputes the range of every wheel from [level] on, keeping each pick inside its range. */
    private fun refresh(level: Int) {
        updating = true
        for (l in level until FIELDS.size) {
            // Example with a range starting 2024-03-15: while year 2024 is picked, the month wheel
            // starts at 2 (March, 0-based); with 2025 picked, it starts at FIELD_MIN, 0. For level
            // 0 both checks run over no fields, so the year wheel always spans the range's years.
            val atStart = (0 until l).all { selected[it] == fromFields[it] }
            val atEnd = (0 until l).all { selected[it] == toFields[it] }
            lower[l] = if (atStart) fromFields[l] else FIELD_MIN[l]
            upper[l] = if (atEnd) toFields[l] else fieldMax(l)
            selected[l] = selected[l].coerceIn(lower[l], upper[l])
            val wheel = wheels[l]
            // setData makes the wheel report through onDataSetChanged, which the updating flag
            // turns away.
            wheel.getAdapter()?.setData((lower[l]..upper[l]).map { label(l, it) })
            wheel.setCurrentItem(selected[l] - lower[l])
        }
        updating = false
    }

    /**
     * Days come from the year and month already clamped earlier in this refresh pass, for example
     * 29 for month 1 (February) of 2024.
     */
    private fun fieldMax(level: Int): Int = if (level == 2) {
        Calendar.getInstance().apply { clear(); set(selected[0], selected[1], 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
    } else {
        FIELD_MAX[level]
    }

    /**
     * Months show 1-based, so value 0 reads as 1 followed by the month suffix.
     */
    private fun label(level: Int, value: Int): String =
        (if (level == 1) value + 1 else value).toString() + SUFFIXES[level]


    companion object {
        /**
         * The bits start at 1 shl 1, and setWheelPickerVisibility tests TYPE_YEAR shl level. Level
         * 0 is TYPE_YEAR and level 5 is TYPE_SECOND.
         */
        const val TYPE_YEAR = 1 shl 1
        const val TYPE_MONTH = 1 shl 2
        const val TYPE_DAY = 1 shl 3
        const val TYPE_HOUR = 1 shl 4
        const val TYPE_MINUTE = 1 shl 5
        const val TYPE_SECOND = 1 shl 6

        /** From now on, 100 years ahead. */
        const val MODE_PENDING = 0
        /** Up to now, 100 years back. */
        const val MODE_BIRTHDAY = 1
        /** 100 years either side of now. */
        const val MODE_NORMAL = 2
        /** Between two given moments. */
        const val MODE_PERIOD = 3

        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        /**
         * These bound a field only where the range does not. The year entries are never read,
         * since the year wheel always takes the range's years. The day maximum is replaced by the
         * month's real length.
         */
        private val FIELD_MIN = intArrayOf(0, 0, 1, 0, 0, 0)
        private val FIELD_MAX = intArrayOf(0, 11, 31, 23, 59, 59)
        private val SUFFIXES = arrayOf("年", "月", "日", "时", "分", "秒")
        private const val YEARS_AROUND = 100

        private fun fieldsOf(millis: Long): IntArray {
            // Reads the fields in the default time zone, the same one the time property uses, so a
            // moment read back matches.
            val calendar = Calendar.getInstance().apply { timeInMillis = millis }
            return IntArray(FIELDS.size) { calendar.get(FIELDS[it]) }
        }

        /**
         * Shifts now by whole years and keeps the time of day.
         */
        private fun shiftedYears(years: Int): Long =
            Calendar.getInstance().apply { add(Calendar.YEAR, years) }.timeInMillis

        private fun rangeStart(mode: Int): Long =
            if (mode == MODE_PENDING) System.currentTimeMillis() else shiftedYears(-YEARS_AROUND)

        private fun rangeEnd(mode: Int): Long =
            if (mode == MODE_BIRTHDAY) System.currentTimeMillis() else shiftedYears(YEARS_AROUND)
    }
}
