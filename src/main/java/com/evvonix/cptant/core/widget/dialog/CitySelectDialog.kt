/*
 * A full-width dialog anchored to the bottom of the screen lets the user pick a province and then
 * a city from two cascading wheels built from the cached province list. When the root view is
 * bound, the picker is built, preselecting the entry that matches currentCity by code. As the
 * wheels move, the pick listener keeps three selection fields up to date. The confirm button
 * passes those fields to the listener stored by setOnBackListener and then dismisses the dialog,
 * so the listener must be set before the user confirms.
 */
package com.evvonix.cptant.core.widget.dialog

import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.bean.ProvinceBean
import com.evvonix.cptant.core.databinding.DialogCitySelectBinding
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.pickerview.IPickerView
import com.evvonix.cptant.pickerview.MultipleTextWheelPicker
import com.evvonix.cptant.pickerview.PickOption
import me.jessyan.autosize.utils.AutoSizeUtils

class CitySelectDialog(context: Context) : BaseDialog(context) {
    /**
     * Set in initRootView; every use goes through ?. so calls made before binding do nothing.
     */
    private var binding: DialogCitySelectBinding? = null
    private var listener: CitySelectListener? = null
    /**
     * These start empty and are filled only by the pick listener, so confirming before it fires
     * passes empty strings.
     */
    private var selectedProvince: String = ""
    private var selectedCity: String = ""
    private var selectedCode: String = ""
    /**
     * City code to preselect; when it is null or empty, both wheels start at index 0.
     */
    private var currentCity: String? = null

    override fun getRootViewLayoutId(): Int {
        return R.layout.dialog_city_select
    }

    /**
     * Ignores screenWidth and always returns the full screen width.
     */
    override fun dialogWidth(screenWidth: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    override val gravity: Int = Gravity.BOTTOM

    override fun initRootView(rootView: View) {
        binding = DialogCitySelectBinding.bind(rootView)
        binding?.ivDelete?.setThrottledClick { dismiss() }
        initCityPicker()
    }

    /**
     * When the cached list is null no picker is added, but the confirm button is still wired
     * below.
     */
    private fun initCityPicker() {
        val provinceList: List<ProvinceBean>? = UserCache.getProvinceList()
        provinceList?.let { data ->
            val optionList = mutableListOf<List<Any>>()
            val pickerData = UserCache.toPickerData(data)
            var provinceIndex = 0
            var cityIndex = 0
            // Example: with "110105", take(2) gives "11", so the province whose code starts with
            // "11" sets provinceIndex, and the city whose code equals "110105" sets cityIndex.
            currentCity?.let {
                if (it.isNotEmpty()) {
                    pickerData.groups.forEachIndexed { i, bean ->
                        // A province matches when its code shares the first two digits with the city code
                        if (it.take(2) == bean.code.take(2)) {
                            bean.options.forEachIndexed { j, city ->
                                if (currentCity == city.code) {
                                    // This changes only on an exact code match; with no match it
                                    // stays at 0.
                                    cityIndex = j
                                }
                            }
                            // If several provinces share the prefix, the last one in the list
                            // wins.
                            provinceIndex = i
                        }
                    }
                }
            }
            // The first column lists every province, and the second starts with the cities of the
            // preselected province.
            optionList.add(pickerData.groups)
            // Indexing groups here requires at least one province in the cached data.
            optionList.add(pickerData.groups[provinceIndex].options)
            MultipleTextWheelPicker(context, listOf(provinceIndex, cityIndex), optionList)
                .apply {
                    // Returns the city list of the province picked in the first wheel, which
                    // becomes the second column.
                    setOnCascadeWheelListener { _, index ->
                        pickerData.groups[index[0]].options
                    }
                    setMultiDataPickListener { index, _, _ ->
                        val province = pickerData.groups[index[0]]
                        selectedProvince = province.name
                        // Guards against a city index carried over from a longer list; when it is
                        // out of range, only the province changes and the city and code keep their
                        // old values.
                        if (index[1] < province.options.size) {
                            val city = province.options[index[1]]
                            selectedCity = city.name
                            selectedCode = city.code
                        }
                    }
                    initPicker()
                    applyPickerOption(createPickerOption())
                }
                .also { box ->
                    binding?.apply {
                        pickerParentView.addView(box)
                    }
                }
        }
        binding?.apply {
            // Sends the stored selection and then closes; with no listener set, it only dismisses.
            btnConfirm.setThrottledClick {
                listener?.onCitySelected(
                    selectedProvince,
                    selectedCity,
                    selectedCode
                )
                dismiss()
            }
        }
    }

    /**
     * Copies each PickOption value onto the picker; vertical padding goes on the top and bottom of
     * its view only.
     */
    private fun IPickerView.applyPickerOption(option: PickOption) {
        asView().setPadding(0, option.verPadding, 0, option.verPadding)
        setTextColor(option.itemTextColor)
        setVisibleItemCount(option.visibleItemCount)
        setTextSize(option.itemTextSize)
        setItemSpace(option.itemSpace)
        setShadow(option.shadowGravity, option.shadowFactor)
        setScrollMoveFactor(option.fingerMoveFactor)
        setScrollAnimFactor(option.flingAnimFactor)
        setScrollOverOffset(option.overScrollOffset)
    }

    /**
     * Picker 默认配置
     */
    private fun createPickerOption(): PickOption {
        // Spacing is converted from dp and text size from sp to pixels here, so both scale with
        // screen density.
        return PickOption.Builder()
            .setVisibleItemCount(7)
            .setItemSpace(SizeUtils.dp2px(13f))
            .setItemTextColor(ContextCompat.getColor(this.context, R.color.color_ffffff))
            .setItemTextSize(AutoSizeUtils.sp2px(this.context, 18f))
            .setShadowGravity(AbstractWheelPicker.SHADOW_RIGHT)
            .setShadowFactor(0.7f)
            .setFingerMoveFactor(0.8f)
            .setFlingAnimFactor(0.7f)
            .setOverScrollOffset(36)
            .build()
    }

    /**
     * Stores the listener that the confirm button reports to; a later call replaces the earlier
     * listener.
     */
    fun setOnBackListener(listener: CitySelectListener) {
        this.listener = listener
    }

    interface CitySelectListener {
        fun onCitySelected(province: String, city: String, cityCode: String)
    }
}
