/*
 * A bottom-anchored, screen-wide dialog that gathers encounter filter choices into the shared
 * filterParams map and posts them as JSON when the user confirms. The city picker, time picker and
 * gender selectors each write their keys into the map as the user picks. resetFilter puts back the
 * defaults, which depend on the current user's gender from UserCache, and removes the address and
 * time keys. The confirm button serializes whatever the map holds at that moment. initView binds
 * the view, wires the clicks, builds the gender group and then calls resetFilter, so MeetSex is
 * always present before any confirm.
 */
package com.evvonix.cptant.encounter.ui.dialog

import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogEncounterFilterBinding

import com.evvonix.cptant.core.widget.selector.SelectorGroup

/**
 *  筛选器
 */
class EncounterFilterDialog : BaseDialogFragment() {

    /**
     * Set in initView; every access is null-safe, so calls made before binding do nothing.
     */
    var binding: ModuleEncounterDialogEncounterFilterBinding? = null

    override fun initView(view: View) {
        binding = ModuleEncounterDialogEncounterFilterBinding.bind(view)

        binding?.ivClose?.setThrottledClick {
            dismiss()
        }

        binding?.clAddress?.setThrottledClick {
            EncounterCityPickerDialog { _, city, district ->
                binding?.tvValue?.text = city
                // The label shows the picked city, while the map stores the picked district under
                // AddressCity.
                filterParams["AddressCity"] = district
            }.show(childFragmentManager,"enCity")
        }
        binding?.clTime?.setThrottledClick {
            // Opens a single-wheel picker, passing 2 as its argument; its callback gives a data
            // item and an optional time string.
            SingleWheelPickerDialog(
                2
            ) { data, time ->
                if (time != null) {
                    binding?.tvTimeValue?.text = time
                    filterParams["meetTime"] = time
                } else {
                    binding?.tvTimeValue?.text = data.value
                }
                // meetTimeType is written on every pick, stored as the string form of data.type.
                filterParams["meetTimeType"] = data.type.toString()
            }
                .show(childFragmentManager, "enPicker")
        }

        binding?.btnReset?.setThrottledClick {
            resetFilter()
        }
        binding?.btnPositive?.setThrottledClick {
            EventBusHelper.postEncounterFilter(buildFilterEvent())
            dismiss()
        }
        initGenderSelector()
        resetFilter()
    }

    /**
     * Puts the three gender views into one single-choice SelectorGroup, keyed by their tags.
     */
    private fun initGenderSelector() {
        val group = SelectorGroup()
        group.setChoiceMode(SelectorGroup.MODE_SINGLE_CHOICE)
        binding?.genderLimit?.setGroup("genderLimit", group)
        binding?.genderLady?.setGroup("genderLady", group)
        binding?.genderMale?.setGroup("genderMale", group)
        group.setOnSelectListener(object : SelectorGroup.OnSelectListener {
            override fun onSelect(groupTag: String?, tag: String?, isSelected: Boolean) {
                // Each branch sets the other two views to the opposite of the tapped one and
                // writes that view's MeetSex code. For example, tapping genderLady with isSelected
                // true clears genderLimit and genderMale and sets MeetSex to "1".
                when (groupTag) {
                    "genderLimit" -> {
                        binding?.genderLady?.setSelected(!isSelected)
                        binding?.genderMale?.setSelected(!isSelected)
                        filterParams["MeetSex"] = "2"
                    }

                    "genderLady" -> {
                        binding?.genderLimit?.setSelected(!isSelected)
                        binding?.genderMale?.setSelected(!isSelected)
                        filterParams["MeetSex"] = "1"
                    }

                    "genderMale" -> {
                        binding?.genderLady?.setSelected(!isSelected)
                        binding?.genderLimit?.setSelected(!isSelected)
                        filterParams["MeetSex"] = "0"
                    }
                }
            }
        })


    }

    /**
     * Also called from the reset button, so it sets the views and the map together.
     */
    fun resetFilter() {
        // A male user defaults to genderLady ("1"); any other user defaults to genderMale ("0").
        if (UserCache.isMale()) {
            binding?.genderLimit?.setSelected(false)
            binding?.genderLady?.setSelected(true)
            binding?.genderMale?.setSelected(false)
            filterParams["MeetSex"] = "1"
        } else {
            binding?.genderLimit?.setSelected(false)
            binding?.genderLady?.setSelected(false)
            binding?.genderMale?.setSelected(true)
            filterParams["MeetSex"] = "0"
        }
        binding?.tvValue?.text = "不限"
        binding?.tvTimeValue?.text = "不限"
        filterParams.remove("AddressCity")
        filterParams.remove("meetTime")
        filterParams.remove("meetTimeType")
    }

    private fun buildFilterEvent(): EventBusCallbackEntity {
        // The map becomes a JSON string, wrapped in an event with code 1.
        return EventBusCallbackEntity(1, GsonUtils.toJson(filterParams))
    }


    /**
     * Keys are MeetSex, AddressCity, meetTime and meetTimeType; all values written here are
     * strings.
     */
    val filterParams = mutableMapOf<String, Any>()

    override fun getLayoutId(): Int = R.layout.module_encounter_dialog_encounter_filter

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    companion object
}
