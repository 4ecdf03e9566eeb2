/*
 * Shows a bottom-sheet filter dialog for picking gender, an age range, online-only, a city and
 * three VIP-gated status flags, then hands the choices to whoever listens. The seek bar, online
 * switch, city picker, both selector groups and resetFilters all write into one shared map,
 * filterParams. initView binds the controls and then calls resetFilters, so the starting gender
 * depends on the cached user's own gender. On confirm the map is turned into JSON with GsonUtils,
 * wrapped with the dialog type and posted on the LiveEventBus key TYPE_FILTER_CALLBACK, and then
 * the dialog closes.
 */
package com.evvonix.cptant.user.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.widget.RangeSlideSeekBar
import com.evvonix.cptant.core.widget.dialog.CitySelectDialog
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserDialogFragmentUserFilterBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evvonix.cptant.core.widget.selector.SelectorGroup

class UserFilterDialog @JvmOverloads constructor(
    type: Int = TYPE_SEARCH_USER
) : BaseDialogFragment() {
    // Kept in the arguments, which the system hands back when it re-creates the dialog.
    init { arguments = bundleOf("type" to type) }
    /**
     * Reads the value from the arguments on each access instead of keeping the constructor value.
     * requireArguments throws if arguments are null, and the init block sets them on construction.
     */
    private val type get() = requireArguments().getInt("type")

    /**
     * Set in initView and reached only through safe calls, so any binding access before the view
     * is bound does nothing.
     */
    private var binding: ModuleUserDialogFragmentUserFilterBinding? = null

    private val viewModel: AppViewModel by viewModels()

    /**
     * Request fields keyed by the names the receiver reads; every value written here is a String.
     * A missing key means that filter is not applied.
     */
    private val filterParams = mutableMapOf<String, Any>()
    override fun getLayoutId() = R.layout.module_user_dialog_fragment_user_filter

    /**
     * Ignores the width it is given and fills the whole screen width.
     */
    override fun calcWidth(width: Int) = ScreenUtils.getScreenWidth()
    override fun getGravity() = Gravity.BOTTOM
    override fun initView(view: View) {
        binding = ModuleUserDialogFragmentUserFilterBinding.bind(view)
        binding?.ivClose?.setThrottledClick { dismiss() }
        // The tribe-user type hides the city and online controls, so NowCitycode and OnlineState
        // stay unset after resetFilters.
        if (TYPE_TRIBE_USER == type) {
            binding?.clCity?.setVisibility(View.GONE)
            binding?.clOnlineSwitch?.setVisibility(View.GONE)
        } else {
            binding?.clCity?.setVisibility(View.VISIBLE)
            binding?.clOnlineSwitch?.setVisibility(View.VISIBLE)
        }
        setupGenderSelectors()
        setupStateSelectors()
        // Stores the bounds in ascending order whichever thumb is lower. For example, min 40 and
        // max 25 give sAge "25" and eAge "40".
        binding?.slideSeekBar?.setUpdateRangeListener(object : RangeSlideSeekBar.RangeUpdateListener {
            override fun onRangeChanged(minRange: Int, maxRange: Int) {
                if (minRange > maxRange){
                    filterParams["sAge"] = maxRange.toString()
                    filterParams["eAge"] = minRange.toString()
                } else {
                    filterParams["sAge"] = minRange.toString()
                    filterParams["eAge"] = maxRange.toString()
                }

            }
        })
        // Runs after the selectors and seek bar are bound, so the defaults reach both the widgets
        // and filterParams before any user input.
        resetFilters()

        // Requests the city list only when UserCache holds no province list.
        if (UserCache.getProvinceList() == null) {
            viewModel.getCityList()
        }

        binding?.switchBtn?.setOnCheckedChangeListener { buttonView, isChecked ->
            onOnlineCheckedChanged(buttonView, isChecked)
        }
        binding?.clCity?.setThrottledClick {
            CitySelectDialog(requireContext()).apply {
                // The listener keeps a reference to this dialog so it can write the chosen city
                // into tvCity and filterParams.
                setOnBackListener(CityPickListener(this@UserFilterDialog))
                show()
            }
        }
        binding?.btnReset?.setThrottledClick {
            resetFilters()
        }
        binding?.btnPositive?.setThrottledClick {
            // Known types are echoed back unchanged, so subscribers can tell which screen the
            // filter is for; any other value falls through to TYPE_TRIBE. For example, type 3
            // posts TYPE_FIND_DATE and type 7 posts TYPE_TRIBE.
            val entity = if (TYPE_TRIBE_USER == type) {
                EventBusCallbackEntity(TYPE_TRIBE_USER, GsonUtils.toJson(filterParams))
            }else if (TYPE_SEARCH_USER == type){
                EventBusCallbackEntity(TYPE_SEARCH_USER, GsonUtils.toJson(filterParams))
            }else if (TYPE_FIND_DATE == type){
                EventBusCallbackEntity(TYPE_FIND_DATE, GsonUtils.toJson(filterParams))
            }else{
                EventBusCallbackEntity(TYPE_TRIBE, GsonUtils.toJson(filterParams))
            }
            // Posted before dismiss, with the map serialized as it stands at the moment of the
            // click.
            LiveEventBus.get(TYPE_FILTER_CALLBACK, EventBusCallbackEntity::class.java).post(entity)
            dismiss()
        }

    }

    /**
     * When checked, sends OnlineState "1"; when unchecked, removes the key instead of sending
     * another value.
     */
    private fun onOnlineCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            filterParams["OnlineState"] = "1"
        } else {
            filterParams.remove("OnlineState")
        }
    }


    /**
     * Single-choice group whose listener also deselects the other two buttons by hand. Sex is "-1"
     * for any, "0" for lady and "1" for male. Choosing lady hides diamondSelector and choosing
     * male hides choiceSelector.
     */
    private fun setupGenderSelectors() {
        val genderGroup = SelectorGroup().apply {
            setChoiceMode(SelectorGroup.MODE_SINGLE_CHOICE)
        }

        binding?.genderLimit?.setGroup("genderLimit", genderGroup)
        binding?.genderLady?.setGroup("genderLady", genderGroup)
        binding?.genderMale?.setGroup("genderMale", genderGroup)

        genderGroup.setOnSelectListener(object : SelectorGroup.OnSelectListener {
            override fun onSelect(groupTag: String?, tag: String?, isSelect: Boolean) {
                // groupTag is the first argument given to setGroup, so these strings must match
                // the calls above.
                when (groupTag) {
                    "genderLimit" -> {
                        binding?.genderLady?.setSelected(!isSelect)
                        binding?.genderMale?.setSelected(!isSelect)
                        binding?.realSelector?.setVisibility(View.VISIBLE)
                        binding?.choiceSelector?.setVisibility(View.VISIBLE)
                        binding?.diamondSelector?.setVisibility(View.VISIBLE)
                        filterParams["Sex"] = "-1"
                    }
                    "genderLady" -> {
                        binding?.genderLimit?.setSelected(!isSelect)
                        binding?.genderMale?.setSelected(!isSelect)
                        binding?.realSelector?.setVisibility(View.VISIBLE)
                        binding?.choiceSelector?.setVisibility(View.VISIBLE)
                        binding?.diamondSelector?.setVisibility(View.GONE)
                        filterParams["Sex"] = "0"
                    }
                    "genderMale" -> {
                        binding?.genderLady?.setSelected(!isSelect)
                        binding?.genderLimit?.setSelected(!isSelect)
                        binding?.realSelector?.setVisibility(View.VISIBLE)
                        binding?.choiceSelector?.setVisibility(View.GONE)
                        binding?.diamondSelector?.setVisibility(View.VISIBLE)
                        filterParams["Sex"] = "1"
                    }
                }
            }
        })
    }

    /**
     * The group allows multiple choice, but each VIP branch clears the other two selectors, so the
     * widgets show at most one of the three as selected. For non-VIP users the tap is undone, the
     * field is set to "" and the VIP purchase dialog opens.
     */
    private fun setupStateSelectors() {
        val stateGroup = SelectorGroup().apply {
            setChoiceMode(SelectorGroup.MODE_MULTIPLE_CHOICE)
        }

        binding?.realSelector?.setGroup("realSelector", stateGroup)
        binding?.choiceSelector?.setGroup("choicenessSelector", stateGroup)
        binding?.diamondSelector?.setGroup("vipSelector", stateGroup)

        stateGroup.setOnSelectListener(object : SelectorGroup.OnSelectListener {
            override fun onSelect(groupTag: String?, tag: String?, isSelect: Boolean) {
                when (groupTag) {
                    "realSelector" -> {
                        if (UserCache.isVip()) {
                            binding?.choiceSelector?.setSelected(false)
                            binding?.diamondSelector?.setSelected(false)
                            if (isSelect) {
                                filterParams["Realstate"] = "1"
                            } else {
                                // Deselecting stores an empty string rather than removing the key.
                                // resetFilters removes the key instead.
                                filterParams["Realstate"] = ""
                            }
                        } else {
                            binding?.realSelector?.setSelected(false)
                            filterParams["Realstate"] = ""
                            showVipOpenDialog()
                        }
                    }
                    "choicenessSelector" -> {
                        if (UserCache.isVip()) {
                            binding?.realSelector?.setSelected(false)
                            binding?.diamondSelector?.setSelected(false)
                            if (isSelect) {
                                filterParams["Goodstate"] = "1"
                            } else {
                                filterParams["Goodstate"] = ""
                            }
                        } else {
                            binding?.choiceSelector?.setSelected(false)
                            filterParams["Goodstate"] = ""
                            showVipOpenDialog()
                        }
                    }
                    "vipSelector" -> {
                        if (UserCache.isVip()) {
                            binding?.realSelector?.setSelected(false)
                            binding?.choiceSelector?.setSelected(false)
                            if (isSelect) {
                                filterParams["Vipstate"] = "1"
                            } else {
                                filterParams["Vipstate"] = ""
                            }
                        } else {
                            binding?.diamondSelector?.setSelected(false)
                            filterParams["Vipstate"] = ""
                            showVipOpenDialog()
                        }
                    }
                }
            }

        })
    }

    /**
     * Defaults to the opposite gender: a male user gets lady ("0"), and anyone else gets male
     * ("1"). It also sets ages 18 to 35, turns the online switch off, clears the city text and the
     * three state selectors, and drops their keys from filterParams.
     */
    private fun resetFilters() {
        if (UserCache.isMale()) {
            binding?.genderLimit?.setSelected(false)
            binding?.genderLady?.setSelected(true)
            binding?.genderMale?.setSelected(false)
            filterParams["Sex"] = "0"
            binding?.realSelector?.setVisibility(View.VISIBLE)
            binding?.choiceSelector?.setVisibility(View.VISIBLE)
            binding?.diamondSelector?.setVisibility(View.GONE)
        } else {
            binding?.genderLimit?.setSelected(false)
            binding?.genderLady?.setSelected(false)
            binding?.genderMale?.setSelected(true)
            filterParams["Sex"] = "1"
            binding?.realSelector?.setVisibility(View.VISIBLE)
            binding?.choiceSelector?.setVisibility(View.GONE)
            binding?.diamondSelector?.setVisibility(View.VISIBLE)
        }

        binding?.slideSeekBar?.setRange(18, 35)
        filterParams["sAge"] = "18"
        filterParams["eAge"] = "35"
        binding?.switchBtn?.setChecked(false)
        filterParams.remove("OnlineState")
        binding?.tvCity?.setText("不限")
        filterParams.remove("NowCitycode")
        binding?.realSelector?.setSelected(false)
        binding?.choiceSelector?.setSelected(false)
        binding?.diamondSelector?.setSelected(false)
        filterParams.remove("Vipstate")
        filterParams.remove("Realstate")
        filterParams.remove("Goodstate")

    }

    /**
     * Looks up the dialog provider through ARouter by path. The as cast throws if navigation
     * returns null or an object of another type. The dialog is shown on childFragmentManager, so
     * it is nested inside this dialog.
     */
    private fun showVipOpenDialog() {
        val provider = ARouter.getInstance()
            .build("/viper/open/dialog/frag")
            .navigation() as CustomVipOpenDialogProvider
        provider.showOpenVipDialog(
            "GJSXTC",
            0L,
            childFragmentManager
        )
    }

    /**
     * Receives the picked city. tvCity shows the city name, while filterParams gets the code under
     * NowCitycode.
     */
    private class CityPickListener(private val dialog: UserFilterDialog) : CitySelectDialog.CitySelectListener {
        override fun onCitySelected(
            province: String,
            city: String,
            cityCode: String
        ) {
            dialog.binding?.tvCity?.setText(city)
            dialog.filterParams["NowCitycode"] = cityCode
        }
    }

    companion object {
        /**
         * These ints are the type passed into the dialog and echoed back in
         * EventBusCallbackEntity.
         */
        const val TYPE_TRIBE_USER = 1
        const val TYPE_SEARCH_USER = 2
        const val TYPE_FIND_DATE = 3
        const val TYPE_TRIBE = 4

        /**
         * Subscribers must observe this key with EventBusCallbackEntity as the event class to
         * receive the filter JSON.
         */
        const val TYPE_FILTER_CALLBACK = "userFilterCallback"

    }
}
