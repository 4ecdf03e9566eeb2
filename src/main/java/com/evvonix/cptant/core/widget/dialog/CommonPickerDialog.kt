/*
 * Shows a bottom dialog with one wheel picker, chosen by pickerType: birth date, resident city
 * (province then city), height and weight, or profession (parent then child). initRootView sets
 * the texts and calls the matching init method. That method builds the picker, styles it through
 * createPickerOptions and applyPickerOptions, adds it to pickerParentView and binds the confirm
 * button. The multi-wheel pickers' select callbacks write into the private fields. The confirm
 * handler reads those fields, passes them to the PickerListener and dismisses. The date picker's
 * values are read directly from the picker when confirm is pressed.
 */
package com.evvonix.cptant.core.widget.dialog

import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.bean.ProfessionBean
import com.evvonix.cptant.core.bean.ProfessionChildBean
import com.evvonix.cptant.core.databinding.DialogCommonPickerBinding
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.DateUtils2
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.pickerview.DateTimePicker
import com.evvonix.cptant.pickerview.IPickerView
import com.evvonix.cptant.pickerview.MultipleTextWheelPicker
import com.evvonix.cptant.pickerview.PickOption
import com.evvonix.cptant.pickerview.PickerData
import com.orhanobut.logger.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Calendar
import java.util.Date

/**
 * 通用选择器 (生日、常驻城市、身高体重、职业)
 */
class CommonPickerDialog(
    context: Context,
    val pickerType: PickerType,
    private val title: String? = null,
    private val gender: Int = 0,
    val failureBlock: (() -> Unit)? = null,     // 失败过程，只用于出生日期，判断年龄是否合法
) : BaseDialog(context) {

    /**
     * Stays null until initRootView binds the root view. Every use goes through ?., so calls made
     * before that do nothing.
     */
    private var binding: DialogCommonPickerBinding? = null

    /**
     * Only onCitySelected fills these three fields. If no selection callback has fired, confirm
     * reports empty strings.
     */
    private var province = ""
    private var city = ""
    private var cityCode = ""

    /**
     * Holds a label such as "175cm". The unit is stripped only when confirm is pressed.
     */
    private var height = ""

    private var weight = ""

    private var job = ""

    /**
     * The selected profession's id, converted to a String in onProfessionSelected.
     */
    private var jobId = ""

    private var listener: PickerListener? = null
    /**
     * Read only inside initCityPicker. Setting it after the city picker has been built has no
     * effect on the initial selection.
     */
    private var defaultCityCode: String? = null

    /**
     * Each dialog calls at most one of these methods, the one that matches its pickerType, and
     * only from the confirm button.
     */
    interface PickerListener {

        /**
         * 日期返回
         */
        fun onDatePicked(date: String, year: String, month: String, day: String)

        /**
         * 城市返回
         */
        fun onCityPicked(province: String, city: String, cityCode: String)

        /**
         * 身高体重返回
         */
        fun onFigurePicked(height: String, weight: String)

        /**
         * 职业返回
         */
        fun onProfessionPicked(job: String, jobId: String)
    }

    override fun getRootViewLayoutId(): Int {
        return R.layout.dialog_common_picker
    }

    override fun initRootView(rootView: View) {
        window?.setWindowAnimations(R.style.AnimBottom)
        binding = DialogCommonPickerBinding.bind(rootView)

        binding?.btnConfirm?.setOnPressedImageBgRound(24f)

        binding?.ivDelete?.setThrottledClick {
            this@CommonPickerDialog.dismiss()
        }

        // Any pickerType not handled below closes the dialog straight away, without building a
        // picker.
        when (pickerType) {
            PickerType.TYPE_BIRTH -> {
                binding?.tvSubtitle?.text = "你的出生日期是？"
                // The custom title is used only for the birth type. Every other type gets a fixed
                // title.
                if (title.isNullOrEmpty()) {
                    binding?.tvTitle?.text = "选择出生日期"
                } else {
                    binding?.tvTitle?.text = title
                }
                binding?.image1?.setImageResource(R.mipmap.img_dialog_birthday)
                initDatePicker()
            }

            PickerType.TYPE_RESIDENCE_CITY -> {
                binding?.tvSubtitle?.text = "你的常驻城市是？"
                binding?.tvTitle?.text = "选择常驻城市"
                binding?.image1?.setImageResource(R.mipmap.img_dialog_resident_city)
                initCityPicker()
            }

            PickerType.TYPE_FIGURE -> {
                binding?.tvSubtitle?.text = "你的身高体重是？"
                binding?.tvTitle?.text = "选择身高体重"
                binding?.image1?.setImageResource(R.mipmap.img_dialog_figure)
                initFigurePicker()
            }

            PickerType.TYPE_OCCUPATION -> {
                binding?.tvSubtitle?.text = "你的职业是？"
                binding?.tvTitle?.text = "选择职业"
                binding?.image1?.setImageResource(R.mipmap.img_dialog_profession)
                initProfessionPicker()
            }

            else -> {
                this@CommonPickerDialog.dismiss()
            }
        }
    }

    /**
     * Builds a fresh PickOption on each call, so each picker gets its own style object.
     */
    private fun createPickerOptions(): PickOption =
        PickOption.Builder()
            .setVisibleItemCount(7)
            .setItemSpace(SizeUtils.dp2px(13F))
            .setItemTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            .setItemTextSize(AutoSizeUtils.sp2px(context, 18F))
            .setShadowGravity(AbstractWheelPicker.SHADOW_RIGHT)
            .setShadowFactor(0.4F)
            .setFingerMoveFactor(0.8F)
            .setFlingAnimFactor(0.7F)
            .setOverScrollOffset(36)
            .build()

    /**
     * Copies the option values onto the picker view. The vertical padding is not set in
     * createPickerOptions, so it comes from PickOption's own value.
     */
    private fun applyPickerOptions(pickerView: IPickerView, option: PickOption) {
        pickerView.asView().setPadding(
            0, option.verPadding, 0, option.verPadding
        )
        pickerView.setTextColor(option.itemTextColor)
        pickerView.setVisibleItemCount(option.visibleItemCount)
        pickerView.setTextSize(option.itemTextSize)

        pickerView.setItemSpace(option.itemSpace)

        pickerView.setShadow(
            option.shadowGravity,
            option.shadowFactor
        )

        pickerView.setScrollMoveFactor(option.fingerMoveFactor)
        pickerView.setScrollAnimFactor(option.flingAnimFactor)
        pickerView.setScrollOverOffset(option.overScrollOffset)
    }

    private fun initCityPicker() {
        UserCache.getProvinceList()?.let { provinces ->
            val data = UserCache.toPickerData(provinces)
            var provinceIndex = 0
            var cityIndex = 0

            // 默认城市定位
            defaultCityCode?.takeIf { it.isNotEmpty() }?.let { code ->
                data.groups.forEachIndexed { pIndex, province ->
                    if (code.take(2) == province.code.take(2)) {
                        // Provinces are matched on the first two characters of the code. For
                        // example, a code of "440300" matches a province coded "440000". If
                        // several provinces match, the last one wins. cityIndex changes only on an
                        // exact city code match and stays 0 otherwise.
                        provinceIndex = pIndex
                        province.options.forEachIndexed { cIndex, city ->
                            if (defaultCityCode == city.code) {
                                cityIndex = cIndex
                            }
                        }
                    }
                }
            }

            val selections = listOf(provinceIndex, cityIndex)
            // The second wheel starts with the city list of the preselected province. Later
            // changes come from the cascade listener.
            val optionsList = arrayListOf<Any>(
                data.groups,
                data.groups[provinceIndex].options
            )

            val picker = MultipleTextWheelPicker(context, selections, optionsList)
            // Returns the cities of the province in the first wheel. wheelIndex is not used.
            picker.setOnCascadeWheelListener { wheelIndex, selectedIndices ->
                getCitiesOfProvince(data, wheelIndex, selectedIndices)
            }
            picker.setMultiDataPickListener { selectedIndices, values, extras ->
                onCitySelected(data, this, selectedIndices, values, extras)
            }
            // initPicker runs before styling and before the picker is added to the layout.
            picker.initPicker()
            applyPickerOptions(picker, createPickerOptions())
            binding?.pickerParentView?.addView(picker)
        }

        // This binding is outside the let block, so it exists even when the province list is null.
        // In that case confirm reports empty strings.
        binding?.btnConfirm?.setThrottledClick {
            listener?.onCityPicked(province, city, cityCode)
            this@CommonPickerDialog.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDatePicker() {
        val endCalendar = Calendar.getInstance().apply { time = Date() }
        val currentYear = endCalendar.get(Calendar.YEAR)
        val currentMonth = endCalendar.get(Calendar.MONTH)
        val currentDay = endCalendar.get(Calendar.DAY_OF_MONTH)

        val dateUtils = DateUtils2
        // The selectable range runs from 1 January 1970 through 31 December of the current year.
        val startMillis = dateUtils.toMillis(1970, 1, 1)

        val picker = DateTimePicker(
            context, startMillis, dateUtils.toMillis(currentYear, 12, 31),
            1
        )
        picker.setWheelPickerVisibility(112, 8)

        val options = createPickerOptions()
        applyPickerOptions(picker, options)
        binding?.pickerParentView?.addView(picker)
        // 默认选中 18 年前的今天
        picker.setSelectedDate(currentYear - 18, currentMonth, currentDay)

        // onDateChanged has an empty body. The confirm handler reads selectedYear, selectedMonth
        // and selectedDay from the picker instead.
        picker.setCallbackListener { year, month, day, hour, minute, second ->
            onDateChanged(year, month, day, hour, minute, second)
        }

        binding?.btnConfirm?.setThrottledClick {
            if (pickerType == PickerType.TYPE_BIRTH) {
                // The picker's month is zero-based, hence the +1 here and in the formatted output.
                // When the date 18 years after the selection is still after today, failureBlock
                // runs and the dialog stays open. Otherwise the listener gets the date and the dialog
                // closes. The handler does nothing for any type other than TYPE_BIRTH.
                if (dateUtils.isAfterToday(picker.selectedYear + 18, picker.selectedMonth + 1, picker.selectedDay)) {
                    // Example: if the chosen date is 17 years before today, adding 18 gives a date
                    // about a year in the future. That counts as after today, so failureBlock runs
                    // instead of the listener.
                    failureBlock?.invoke()
                } else {
                    listener?.onDatePicked(
                        dateUtils.formatDate(
                            picker.selectedYear,
                            picker.selectedMonth + 1,
                            picker.selectedDay
                        ),
                        picker.selectedYear.toString(),
                        dateUtils.padZero(picker.selectedMonth + 1),
                        dateUtils.padZero(picker.selectedDay)
                    )
                    this@CommonPickerDialog.dismiss()
                }
            }
        }
    }

    private fun onDateChanged(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {

    }

    /**
     * The result depends only on selections[0]. The provinceIndex parameter is ignored.
     */
    private fun getCitiesOfProvince(
        data: PickerData,
        provinceIndex: Int,
        selections: List<Int>
    ): List<PickerData.PickerOption> = data.groups[selections[0]].options

    private fun onCitySelected(
        data: PickerData,
        dialog: CommonPickerDialog,
        indices: List<Int>,
        selections: List<*>,
        optionsList: List<*>
    ) {
        // The province name is always updated. The city fields change only when the second index
        // is within the province's city list; otherwise they keep their previous values.
        val province = data.groups[indices[0]]
        dialog.province = province.name
        if (indices[1] < province.options.size) {
            val city = province.options[indices[1]]
            dialog.city = city.name
            dialog.cityCode = city.code
        }
    }

    private fun initFigurePicker() {
        val additionalOptions = arrayListOf<List<String>>()
        val heightOptions = arrayListOf<String>()
        val weightOptions = arrayListOf<String>()

        val userInfo = UserCache.getUserInfo()
        // Each list has 91 labels: 140 to 230 cm and 30 to 120 kg. A label's index equals the
        // height minus 140, or the weight minus 30.
        for (i in 140..230) heightOptions.add("${i}cm")
        additionalOptions.add(heightOptions)
        for (i in 30..120) weightOptions.add("${i}kg")
        additionalOptions.add(weightOptions)

        // Example: a stored height of 175 and weight of 60 give indices 35 and 30. Each value must
        // be above 0 to be used.
        val defaultWeight = if (userInfo != null && userInfo.weight > 0) userInfo.weight - 30 else -1
        val defaultHeight = if (userInfo != null && userInfo.height > 0) userInfo.height - 140 else -1

        val selections: ArrayList<Int> = arrayListOf()
        // Stored values are used only when both height and weight are known. If only one is known,
        // the gender defaults apply.
        if (defaultWeight > -1 && defaultHeight > -1) {
            selections.add(defaultHeight)
            selections.add(defaultWeight)
        } else if (gender == 0) {
            selections.add(25)
            selections.add(19)
        } else {
            selections.add(35)
            selections.add(39)
        }

        val picker = MultipleTextWheelPicker(context, selections, additionalOptions)
        picker.setMultiDataPickListener { indices, values, extras ->
            onFigureSelected(this, heightOptions, weightOptions, indices, values, extras)
        }
        picker.initPicker()
        applyPickerOptions(picker, createPickerOptions())
        binding?.pickerParentView?.addView(picker)

        binding?.btnConfirm?.setThrottledClick {
            // dropLast(2) strips "cm" or "kg", so "175cm" becomes "175". If no selection was
            // recorded, both values are empty strings.
            listener?.onFigurePicked(height.dropLast(2), weight.dropLast(2))
            this@CommonPickerDialog.dismiss()
        }
    }

    private fun onFigureSelected(
        dialog: CommonPickerDialog,
        heightOptions: List<String>,
        weightOptions: List<String>,
        indices: List<Int>,
        selections: List<*>,
        optionsList: List<*>
    ) {
        // Both indices are needed to read one label from each list. A shorter list leaves the
        // previous values in place.
        if (indices.size >= 2) {
            dialog.height = heightOptions[indices[0]]
            dialog.weight = weightOptions[indices[1]]
        }
    }

    private fun initProfessionPicker() {
        UserCache.getProfessionList()?.let { professions ->
            val selections = listOf(0, 0)
            // The picker starts on the first profession and its first child. How the wheel data is
            // built from the list is handled by UserCache.buildPickerOptions.
            val optionsList = UserCache.buildPickerOptions(professions, selections)
            val picker = MultipleTextWheelPicker(context, selections, optionsList)

            picker.setOnCascadeWheelListener { wheelIndex, selectedIndices ->
                getProfessionChildren(professions, wheelIndex, selectedIndices)
            }
            picker.setMultiDataPickListener { indices, values, extras ->
                onProfessionSelected(professions, this, indices, values, extras)
            }
            picker.initPicker()
            applyPickerOptions(picker, createPickerOptions())
            binding?.pickerParentView?.addView(picker)

            // The confirm button is bound only when the profession list is not null. Otherwise
            // this method sets no confirm handler.
            binding?.btnConfirm?.setThrottledClick {
                listener?.onProfessionPicked(job, jobId)
                this@CommonPickerDialog.dismiss()
            }
        }
    }

    /**
     * Returns the children of the profession in the first wheel. firstSelection is not used.
     */
    private fun getProfessionChildren(
        professions: List<ProfessionBean>,
        firstSelection: Int,
        selections: List<Int>
    ): List<ProfessionChildBean> = professions[selections[0]].children

    private fun onProfessionSelected(
        professions: List<ProfessionBean>,
        dialog: CommonPickerDialog,
        indices: List<Int>,
        selections: List<*>,
        optionList: List<*>
    ) {
        // The parent's name and id are stored first. A child within range then overwrites them. A
        // NullPointerException while reading the children is logged and keeps the parent values.
        val professionBean = professions[indices[0]]
        dialog.job = professionBean.showname
        dialog.jobId = professionBean.id.toString()
        try {
            if (indices[1] < professionBean.children.size) {
                dialog.job = professionBean.children[indices[1]].showname
                dialog.jobId = professionBean.children[indices[1]].id.toString()
            }
        } catch (e: NullPointerException) {
            Logger.d("二级没有数据")
        }
    }

    /**
     * The listener is read only when confirm is pressed, so it can be set at any point before
     * that.
     */
    fun setOnBackListener(listener: PickerListener) {
        this.listener = listener
    }

    fun setDefaultCityCode(defaultShowCityCode: String) {
        this.defaultCityCode = defaultShowCityCode
    }

    /**
     * Together with the full-screen width below, this anchors the dialog to the bottom edge across
     * the whole width.
     */
    override val gravity: Int = Gravity.BOTTOM

    override fun dialogWidth(screenWidth: Int): Int = screenWidth

}
