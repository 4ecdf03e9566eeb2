package com.evvonix.cptant.encounter.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.t_2
import com.blankj.utilcode.util.u_2
import com.blankj.utilcode.util.x_2
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setOnClick
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogFragmentTimePickerBinding
import com.evvonix.cptant.pickerview.DateTimePicker
import pickeroption.PickerOption
import wheelpicker.PickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Bottom dialog for picking a date and time. The result reaches onTimePicked as text, and then the
 * dialog closes.
 */
class EncounterTimePickerDialog(
    val onTimePicked: (String) -> Unit,
) : BaseDialogFragment() {

    /**
     * Null until initView binds the root view, hence the safe calls below.
     */
    private var binding: ModuleEncounterDialogFragmentTimePickerBinding? = null

    override fun initView(rootView: View) {
        binding = ModuleEncounterDialogFragmentTimePickerBinding.bind(rootView)
        binding?.ivClose?.setOnClick {
            dismiss()
        }
        initPicker()
    }

    private fun buildPickerOption(): PickerOption {
        return PickerOption.Builder()
            .padding(7)
            .itemSpace(u_2.a(13f))
            .textColor(ContextCompat.getColor(requireContext(), com.evvonix.cptant.core.R.color.color_ffffff))
            .itemSpace(AutoSizeUtils.dp2px(context, 20f))
            .textSize(AutoSizeUtils.sp2px(context, 18f))
            .itemStyle(2)
            .itemStyleFactor(0.4f)
            .scrollMoveFactor(0.8f)
            .scrollAnimFactor(0.7f)
            .scrollOverOffset(36)
            .build()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initPicker() {
        val cd = Calendar.getInstance()
        cd.time = Date()
        val picker = DateTimePicker(context, 0)
        applyOption(picker, buildPickerOption())
        picker.setDisplayTypes(64, 8)

        // Options are applied before the picker is attached to the parent view.
        binding?.pickerParentView?.addView(picker)
        binding?.btnConfirm?.setOnClick {
            // The pattern stops at minutes, so seconds are dropped. A new SimpleDateFormat is
            // built on each click with the default locale, which is what the lint suppression
            // above allows.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val time = x_2.f(picker.time, sdf)
            // The callback runs before dismiss, while this fragment is still attached.
            onTimePicked.invoke(time)
            dismiss()
        }
    }

    private fun applyOption(pickerView: PickerView, option: PickerOption) {
        // Only top and bottom padding come from the option; left and right stay zero.
        pickerView.getView().setPadding(0, option.getPadding(), 0, option.getPadding())
        pickerView.setTextColor(option.getTextColor())
        pickerView.setVisibleItemCount(option.getVisibleItemCount())
        pickerView.setTextSize(option.getTextSize())
        pickerView.setItemSpace(option.getItemSpace())
        pickerView.setItemStyle(option.getItemStyle(), option.getItemStyleFactor())
        pickerView.setScrollMoveFactor(option.getScrollMoveFactor())
        pickerView.setScrollAnimFactor(option.getScrollAnimFactor())
        pickerView.setScrollOverOffset(option.getScrollOverOffset())
    }

    override fun calcWidth(screenWidth: Int) = t_2.c()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.module_encounter_dialog_fragment_time_picker
}
