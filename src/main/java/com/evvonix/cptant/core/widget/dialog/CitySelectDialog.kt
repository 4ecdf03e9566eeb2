package com.evvonix.cptant.core.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.t_2
import com.blankj.utilcode.util.u_2
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.bean.ProvinceBean
import com.evvonix.cptant.core.databinding.DialogCitySelectBinding
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.pickerview.MultipleTextWheelPicker
import picker.PickerStyle
import wheel.PickerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Bottom-anchored dialog with a province wheel and a dependent city wheel; the choice reaches
 * CitySelectListener only when confirm is pressed.
 */
class CitySelectDialog(context: Context) : BaseDialog(context) {
    private var binding: DialogCitySelectBinding? = null
    private var listener: CitySelectListener? = null
    /**
     * These three stay empty until the pick listener runs, so confirming before any pick reports
     * empty strings.
     */
    private var selectedProvince: String = ""
    private var selectedCity: String = ""
    private var selectedCode: String = ""
    /**
     * City code used to preselect both wheels; null or empty leaves both at index 0.
     */
    private var currentCity: String? = null

    override fun getRootViewLayoutId(): Int {
        return R.layout.dialog_city_select
    }

    override fun dialogWidth(screenWidth: Int): Int {
        return t_2.c()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initRootView(rootView: View) {
        binding = DialogCitySelectBinding.bind(rootView)
        binding?.ivDelete?.setThrottledClick { dismiss() }
        initCityPicker()
    }

    private fun initCityPicker() {
        // Without a cached province list no picker is added, yet confirm is still wired below.
        val provinceList: List<ProvinceBean>? = UserCache.getProvinceList()
        provinceList?.let { data ->
            val optionList = mutableListOf<List<Any>>()
            val pickerData = UserCache.toPickerData(data)
            var provinceIndex = 0
            var cityIndex = 0
            currentCity?.let {
                if (it.isNotEmpty()) {
                    pickerData.provinces.forEachIndexed { i, bean ->
                        // A province matches when its code shares the first two digits with the city code
                        if (it.take(2) == bean.code.take(2)) {
                            // The city index changes only on an exact code match, otherwise it
                            // stays 0; if several provinces share the prefix, the last one wins.
                            bean.cities.forEachIndexed { j, city ->
                                if (currentCity == city.code) {
                                    cityIndex = j
                                }
                            }
                            provinceIndex = i
                        }
                    }
                }
            }
            optionList.add(pickerData.provinces)
            // The second wheel must start with the cities of provinceIndex so the initial indices
            // line up.
            optionList.add(pickerData.provinces[provinceIndex].cities)
            MultipleTextWheelPicker(context, listOf(provinceIndex, cityIndex), optionList)
                .apply {
                    // Returns the city list of the newly chosen province to refill the second
                    // wheel.
                    setOnCascadeWheelListener { _, index ->
                        pickerData.provinces[index[0]].cities
                    }
                    setMultiDataPickListener { index, _, _ ->
                        val province = pickerData.provinces[index[0]]
                        selectedProvince = province.name
                        // When the city index is past this province's list, the province name
                        // updates but the previous city and code are kept.
                        if (index[1] < province.cities.size) {
                            val city = province.cities[index[1]]
                            selectedCity = city.name
                            selectedCode = city.code
                        }
                    }
                    setup()
                    applyPickerOption(createPickerOption())
                }
                .also { box ->
                    binding?.apply {
                        pickerParentView.addView(box)
                    }
                }
        }
        binding?.apply {
            // Notifies any listener, then always dismisses.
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

    private fun PickerView.applyPickerOption(option: PickerStyle) {
        getView().setPadding(0, option.getPaddingVertical(), 0, option.getPaddingVertical())
        setTextColor(option.getTextColor())
        setVisibleItemCount(option.getVisibleItemCount())
        setTextSize(option.getTextSize())
        setItemSpace(option.getItemSpace())
        setEffect(option.getEffectType(), option.getEffectFactor())
        setScrollMoveFactor(option.getScrollMoveFactor())
        setScrollAnimFactor(option.getScrollAnimFactor())
        setScrollOverOffset(option.getScrollOverOffset())
    }

    /**
     * Picker 默认配置
     */
    private fun createPickerOption(): PickerStyle {
        return PickerStyle.Builder()
            .setVisibleItemCount(7)
            .setItemSpace(u_2.a(13f))
            .setTextColor(ContextCompat.getColor(this.context, R.color.color_ffffff))
            .setTextSize(AutoSizeUtils.sp2px(this.context, 18f))
            .setEffectType(2)
            .setEffectFactor(0.7f)
            .setScrollMoveFactor(0.8f)
            .setScrollAnimFactor(0.7f)
            .setScrollOverOffset(36)
            .build()
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnBackListener(listener: CitySelectListener) {
        this.listener = listener
    }

    interface CitySelectListener {
        fun onCitySelected(province: String, city: String, cityCode: String)
    }
}
