/*
 * Bottom-sheet picker for choosing a province and city from the cached province list. setupPicker
 * builds a two-level cascading wheel, preselecting from selectedCity, and the pick listener copies
 * the current choice into province, city and district. The confirm button passes those three
 * strings to onConfirm and dismisses; if the list is not cached, no wheel is added and confirm
 * still reports whatever is stored.
 */
package com.evvonix.cptant.encounter.ui.dialog

import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogFragmentCityPickerBinding
import com.evvonix.cptant.pickerview.IPickerView
import com.evvonix.cptant.pickerview.MultipleTextWheelPicker
import com.evvonix.cptant.pickerview.PickOption
import com.evvonix.cptant.pickerview.WheelStyler
import me.jessyan.autosize.utils.AutoSizeUtils

class EncounterCityPickerDialog(val onConfirm: (province: String,city: String,zone: String) -> Unit = { _, _, _ -> }) :BaseDialogFragment(){
    override val closesWhenRecreated = true
    private var binding: ModuleEncounterDialogFragmentCityPickerBinding? = null
    private var selectedCity: String? = null
    // These start empty and change only in the pick listener, so confirming before it runs passes
    // empty strings.
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    override fun getLayoutId(): Int {
        return R.layout.module_encounter_dialog_fragment_city_picker
    }

    override fun calcWidth(windowWidth: Int): Int {
        // Spans the full screen width and, with bottom gravity, sits at the screen's lower edge.
        return  ScreenUtils.getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(view: View) {
        binding= ModuleEncounterDialogFragmentCityPickerBinding.bind(view)
        binding?.apply {
            ivClose?.setThrottledClick{
                this@EncounterCityPickerDialog.dismiss()
            }
        }
        setupPicker()
    }

    private fun createPickerOption(): PickOption {
        return PickOption.Builder()
            .setVisibleItemCount(7)
            .setItemSpace(SizeUtils.dp2px(13f))
            .setItemTextColor(ContextCompat.getColor(requireContext(),com.evvonix.cptant.core.R.color.color_ffffff))
            .setItemSpace(AutoSizeUtils.dp2px(requireContext(), 20f))
            .setItemTextSize(AutoSizeUtils.sp2px(requireContext(), 18f))
            .setShadowGravity(AbstractWheelPicker.SHADOW_RIGHT)
            .setShadowFactor(0.4f)
            .setFingerMoveFactor(0.8f)
            .setFlingAnimFactor(0.7f)
            .setOverScrollOffset(36)
            .build()
    }

    private fun setupPicker() {
        val provinceList= UserCache.getProvinceList()
        if (provinceList!=null){
            val dataList = ArrayList<Any>()
            val pickerData = UserCache.toPickerData(provinceList)
            val city=selectedCity
            // preselect the province and city whose code matches selectedCity
            val index=if (city.isNullOrEmpty()) listOf(0, 0) else {
                var firstIndex = 0
                var secondIndex = 0
                // A group matches when the first two characters of its code equal those of
                // selectedCity, e.g. 440300 matches a group coded 44xxxx; the child with the exact
                // code sets the second index. A later matching group overrides an earlier one, and
                // with no match both indexes stay 0.
                pickerData.groups.forEachIndexed { mainIndex, group ->
                    if (city.take(2) == group.code.take(2)){
                        group.options.forEachIndexed { childIndex, childData ->
                            if (city == childData.code) {
                                secondIndex = childIndex
                            }
                        }
                        firstIndex = mainIndex
                    }
                }
                listOf(firstIndex, secondIndex)
            }
            // Column one holds all provinces and column two the options of the preselected
            // province; the cascade listener refills column two later.
            dataList.add(pickerData.groups)
            dataList.add(pickerData.groups[index[0]].options)
            val pickerView = MultipleTextWheelPicker(requireContext(),index,dataList)
            // Returns the option list of the province now selected on the first wheel; level is
            // not used.
            pickerView.setOnCascadeWheelListener { level, selectedIndex ->
                pickerData.groups[selectedIndex[0]].options
            }
            pickerView.setMultiDataPickListener { indexes, _, _ ->
                pickerData.groups[indexes[0]].name.apply {
                    province=this
                }
                // Guards against a city index left over from a longer list after the province
                // changes; the province is still updated, but city and district keep their
                // previous values. District receives the option's code, not a name.
                if (pickerData.groups[indexes[0]].options.size > indexes[1]) {
                    pickerData.groups[indexes[0]].options[indexes[1]].name.apply {
                        this@EncounterCityPickerDialog.city = this
                        district=pickerData.groups[indexes[0]].options[indexes[1]].code
                    }
                }
            }
            pickerView.initPicker()
            pickerView.applyOption(createPickerOption())
            binding?.pickerParentView?.addView(pickerView)
        }
        binding?.apply {
            btnConfirm?.setThrottledClick{
                onConfirm.invoke(province,city,district)
                this@EncounterCityPickerDialog.dismiss()
            }
        }
    }

    // Delegates styling of this wheel to WheelStyler with the given option.
    private fun IPickerView.applyOption(option: PickOption) {
        WheelStyler.applyConfig(this, option)
    }
}
