/*
 * Lets the user pick a year, month and day in a bottom dialog and passes the result as a string to
 * the constructor's callback. initView binds the layout and calls initPicker. initPicker builds a
 * DateTimePicker that runs from the start of 2000 to the current month, styles it with
 * createPickerConfig's options, adds it to flPickerFrame and preselects today. Only the commit
 * button calls the callback; cancel just dismisses.
 */
package com.evvonix.cptant.viper.ui.dialog

import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.DateUtils2
import com.evvonix.cptant.pickerview.DateTimePicker
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentDatePickerBinding
import com.evvonix.cptant.pickerview.PickOption
import com.evvonix.cptant.pickerview.WheelStyler
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Calendar
import java.util.Date

/**
 * The default callback ignores the chosen date, so a dialog created without one only shows the
 * picker.
 */
class DatePickerDialogFragment(val callback: (String) -> Unit = {})
    : BaseDialogFragment() {
    override val closesWhenRecreated = true

    private var binding: ModuleViperDialogFragmentDatePickerBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.module_viper_dialog_fragment_date_picker
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentDatePickerBinding.bind(view)
        initPicker()
    }

    // Sets seven visible rows, 13dp spacing and white 18sp text. The dp and sp sizes are converted
    // to pixels before they reach the picker.
    private fun createPickerConfig(): PickOption {
        return PickOption.Builder()
            .setVisibleItemCount(WHEEL_ITEM_COUNT)
            .setItemSpace(SizeUtils.dp2px(13f))
            .setItemTextColor(ContextCompat.getColor(requireContext(), CoreR.color.color_ffffff))
            .setItemTextSize(AutoSizeUtils.sp2px(requireContext(), 18f))
            .setShadowGravity(AbstractWheelPicker.SHADOW_RIGHT)
            .setShadowFactor(0.4f)
            .setFingerMoveFactor(0.8f)
            .setFlingAnimFactor(0.7f)
            .setOverScrollOffset(CENTER_GRAVITY_OFFSET)
            .build()
    }

    private fun initPicker() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // toMillis takes a 1-based month, so the 0-based Calendar.MONTH gets +1 for the end bound,
        // whose day is fixed at 31.
        val startDate = DateUtils2.toMillis(2000, 1, 1)
        val endDate = DateUtils2.toMillis(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            31
        )
        val type = 3
        val picker = DateTimePicker(requireContext(), startDate, endDate, type).apply {
            setWheelPickerVisibility(6, View.VISIBLE)
        }

        WheelStyler.applyConfig(picker, createPickerConfig())
        binding?.flPickerFrame?.addView(picker)
        // Unlike toMillis above, setSelectedDate receives the 0-based Calendar.MONTH unchanged.
        // This matches the +1 applied to selectedMonth at commit.
        picker.setSelectedDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        picker.setCallbackListener { year, month, day, hour, minute, second ->
            onPickerChanged(year, month, day, hour, minute, second)
        }

        binding?.tvCancel?.setThrottledClick {
            dismiss()
        }
        binding?.tvCommit?.setThrottledClick {
            // Builds year-month-day without zero padding, adding 1 to the picker's month:
            // selectedMonth 2 and selectedDay 5 give "<year>-3-5".
            callback.invoke("${picker.selectedYear}-${picker.selectedMonth + 1}-${picker.selectedDay}")
            dismiss()
        }
    }

    private fun onPickerChanged(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int,
    ) {
    }

    companion object {
        /**
         * Number of wheel rows visible at once. CENTER_GRAVITY_OFFSET is passed unchanged to
         * setOverScrollOffset.
         */
        private const val WHEEL_ITEM_COUNT = 7
        private const val CENTER_GRAVITY_OFFSET = 36
    }
}
