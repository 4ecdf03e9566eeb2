/*
 * Shows a bottom-anchored dialog as wide as the screen, holding a date-and-time wheel, and hands
 * the chosen moment back as text. initView binds the layout, wires the close button and builds the
 * picker. The picker is styled through WheelStyler with the option from buildPickerOption before
 * it is added to the parent view. Pressing confirm formats the picker's time, passes the string to
 * onTimePicked and then dismisses.
 */
package com.evvonix.cptant.encounter.ui.dialog

import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setOnClick
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogFragmentTimePickerBinding
import com.evvonix.cptant.pickerview.IPickerView
import com.evvonix.cptant.pickerview.PickOption
import com.evvonix.cptant.pickerview.WheelStyler
import com.evvonix.cptant.pickerview.DateTimePicker
import java.text.SimpleDateFormat
import me.jessyan.autosize.utils.AutoSizeUtils

class EncounterTimePickerDialog(
    val onTimePicked: (String) -> Unit = {},
) : BaseDialogFragment() {
    override val closesWhenRecreated = true

    // Holds the view binding set in initView; the safe calls below leave the views untouched while
    // it is null.
    private var binding: ModuleEncounterDialogFragmentTimePickerBinding? = null

    override fun initView(rootView: View) {
        binding = ModuleEncounterDialogFragmentTimePickerBinding.bind(rootView)
        binding?.ivClose?.setOnClick {
            dismiss()
        }
        initPicker()
    }

    private fun buildPickerOption(): PickOption {
        return PickOption.Builder()
            .setVerPadding(7)
            .setItemSpace(SizeUtils.dp2px(13f))
            .setItemTextColor(ContextCompat.getColor(requireContext(), com.evvonix.cptant.core.R.color.color_ffffff))
            .setItemSpace(AutoSizeUtils.dp2px(requireContext(), 20f))
            .setItemTextSize(AutoSizeUtils.sp2px(requireContext(), 18f))
            .setShadowGravity(AbstractWheelPicker.SHADOW_RIGHT)
            .setShadowFactor(0.4f)
            .setFingerMoveFactor(0.8f)
            .setFlingAnimFactor(0.7f)
            .setOverScrollOffset(36)
            .build()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initPicker() {
        val picker = DateTimePicker(requireContext(), 0)
        applyOption(picker, buildPickerOption())
        picker.setWheelPickerVisibility(64, 8)

        binding?.pickerParentView?.addView(picker)
        binding?.btnConfirm?.setOnClick {
            // The pattern gives minute precision on a 24-hour clock, so seconds in the picked time
            // are dropped from the string; SimpleDateFormat here uses the default locale and time
            // zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val time = TimeUtils.millis2String(picker.time, sdf)
            // The callback runs before dismiss, so the caller receives the string while this
            // dialog is still showing.
            onTimePicked.invoke(time)
            dismiss()
        }
    }

    private fun applyOption(pickerView: IPickerView, option: PickOption) {
        WheelStyler.applyConfig(pickerView, option)
    }

    // Ignores the passed screenWidth and returns the width from ScreenUtils, so the dialog spans
    // the full screen.
    override fun calcWidth(screenWidth: Int) = ScreenUtils.getScreenWidth()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.module_encounter_dialog_fragment_time_picker
}
