/*
 * Shows a bottom-anchored, screen-wide dialog with a single text wheel whose entries depend on
 * type, and reports the confirmed entry through onConfirm. initWheelPicker builds the entry list,
 * styles the wheel and records each picked position in selectedItem, which the confirm button then
 * reads. For type 0, an entry whose type is 1 opens EncounterTimePickerDialog as a child dialog.
 * The formatted time that dialog returns is passed along as the text argument.
 */
package com.evvonix.cptant.encounter.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.TextBean
import com.evvonix.cptant.core.extend.setOnClick
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogSingleWheelPickerBinding
import com.evvonix.cptant.pickerview.IPickerView
import com.evvonix.cptant.pickerview.PickOption
import com.evvonix.cptant.pickerview.WheelStyler
import com.evvonix.cptant.pickerview.SingleTextWheelPicker
import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import com.evvonix.cptant.pickerview.TextWheelPickerAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

class SingleWheelPickerDialog(
    val type: Int = 0,
    val onConfirm: (id: TextBean, text: String?) -> Unit = { _, _ -> },
) : BaseDialogFragment() {
    override val closesWhenRecreated = true

    private var binding: ModuleEncounterDialogSingleWheelPickerBinding? = null

    override fun initView(rootView: View) {
        binding = ModuleEncounterDialogSingleWheelPickerBinding.bind(rootView)
        binding?.ivClose?.setOnClick {
            dismiss()
        }
        initWheelPicker()
        binding?.btnConfirm?.setOnClick {
            // Confirm does nothing until the wheel-picked listener has stored an entry, since
            // selectedItem starts as null.
            val selectedItem = selectedItem ?: return@setOnClick
            if (type == 0) {
                //时间
                if (selectedItem.type == 1) {
                    // The nested dialog is shown with childFragmentManager, so it belongs to this
                    // fragment; its callback forwards the item with the time string and then
                    // dismisses this dialog.
                    EncounterTimePickerDialog {
                        onConfirm.invoke(selectedItem, it)
                        dismiss()
                    }.show(childFragmentManager, "cEnTime")
                } else {
                    onConfirm.invoke(selectedItem, null)
                    dismiss()
                }
            } else if (type == 1) {
                onConfirm.invoke(selectedItem, null)
                dismiss()
            } else if (type == 2) {
                onConfirm.invoke(selectedItem, null)
                dismiss()
            }
        }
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

    private fun initWheelPicker() {
        val testData = mutableListOf<TextBean>()
        // Type 0 and type 2 get the same three entries, and type 1 gets a different list of four;
        // any other type leaves the list empty.
        if (type == 0 || type == 2) {
            testData.add(TextBean(0, "某个周末"))
            testData.add(TextBean(1, "具体时间"))
            testData.add(TextBean(2, "商议确定"))
        } else if (type == 1) {
            testData.add(TextBean(0, "我买单"))
            testData.add(TextBean(1, "对方买单"))
            testData.add(TextBean(2, "AA"))
            testData.add(TextBean(3, "商议确定"))
        }


        val picker = SingleTextWheelPicker(requireContext())
        applyOption(picker, buildPickerOption())
        // The position reported by the wheel indexes testData directly, so the adapter must be
        // built from this same list in the same order; for example, position 1 under type 1
        // selects TextBean(1, "对方买单").
        picker.setOnWheelPickedListener { _: AbstractWheelPicker?, position: Int, _: Any?, _: Boolean ->
            selectedItem = testData[position]
        }
        picker.setAdapter(TextWheelPickerAdapter(testData))
        binding?.pickerParentView?.addView(picker)
    }

    // Holds the last entry reported by the wheel listener; the confirm button reads it.
    private var selectedItem :TextBean? = null

    private fun applyOption(pickerView: IPickerView, option: PickOption) {
        WheelStyler.applyConfig(pickerView, option)
    }

    override fun calcWidth(screenWidth: Int) = ScreenUtils.getScreenWidth()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.module_encounter_dialog_single_wheel_picker

    companion object
}
