/*
 * Collects birthday, height and weight, residence city and job during registration, submits them,
 * and then routes the user onward. Each row opens a CommonPickerDialog of one PickerType, and that
 * dialog's listener fills a field and its label. refreshNextButton enables Next only when height,
 * weight, cityCode and jobId are all non-empty. Birthday is prefilled, and city can also come from
 * a location lookup. On Next, a state of 3 or 4 is sent along with the fields; after success the
 * app-wide user is refreshed and navigation branches on that state.
 */
package com.evvonix.cptant.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.evvonix.cptant.core.R.color
import com.evvonix.cptant.core.R.drawable
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.addBackPressedCallback
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.permission.PermissionHelper
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.DateUtils2
import com.evvonix.cptant.core.utils.LocationHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.widget.dialog.CommonPickerDialog
import com.evvonix.cptant.core.widget.dialog.PickerType
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentBasicInfoCompletingBinding
import com.evvonix.cptant.login.vm.RegistViewModel
import com.cyvimex.net.dialog.DialogFactory
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date

class InfoBasicCompletingFragment : BaseFragment() {
    private var _binding: ModuleLoginFragmentBasicInfoCompletingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the sex chosen on an earlier step in the same activity is read
     * here.
     */
    private val registViewModel: RegistViewModel by activityViewModels()
    // 与Application共享的ViewModel
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // The store comes from the BaseApp application, so this AppViewModel is shared across
            // the whole app rather than tied to this activity; any other Application type throws.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    /**
     * Created on first use; onDestroyView calls release on it even if no location was ever
     * requested.
     */
    private val locationUtil: LocationHelper by lazy { LocationHelper() }
    /**
     * Empty means no city is chosen yet; it is one of the four values that gate the Next button.
     */
    private var  cityCode = ""
    private var province = ""
    private var cityName = ""
    private var  jobName = ""      //职业名称
    private var height="";      //身高
    private  var weight="";      //体重
    /**
     * Set once by initBirthday during view creation, so it is never empty when submitted.
     */
    private var birthday = ""
    private var jobId = "";      //职业ID
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleLoginFragmentBasicInfoCompletingBinding.inflate(inflater, container, false)
        binding.btnNext.setOnPressedImageBgRound(24f)
        // All rows are set up before disableNextButton runs at the end of this method.
        initBirthday()
        initFigure()
        initCity()
        initProfession()
        binding.btnNext.setThrottledClick(block = {
            val sex = registViewModel.sex
            if (sex == -1) {
                // A sex of -1 means none was picked in registViewModel, so the cached user's sex
                // is used instead. Sex 1 maps to state 4, and anything else maps to state 3. For
                // example, with -1 and a cached sex of 1 the state is 4, and with -1 and no cached
                // user, null == 1 is false, so the state is 3.
                if (UserCache.getUserInfo()?.sex == 1) {
                    updateUserInfoReq(4)
                }else{
                    updateUserInfoReq(3)
                }
            } else if (registViewModel.sex == 1) {
                updateUserInfoReq(4)
            } else {
                updateUserInfoReq(3)
            }

        })

        // Registers a back-press callback whose block returns true on every press.
        addBackPressedCallback(0) { true }
        // Starts disabled because height, weight, city and job are still blank at this point.
        disableNextButton()
        return binding.root
    }


    private fun initFigure() {
        setPlaceholderStyle(binding.tvHeightValue)
        setPlaceholderStyle(binding.tvWeightValue)
        // Passes registViewModel.sex to the picker as gender, even when it is still -1.
        binding.clHeightAndWeight.setThrottledClick(block = {
            val commonPickerDialog = CommonPickerDialog(
                requireContext(),
                PickerType.TYPE_FIGURE,
                gender = registViewModel.sex
            )

            commonPickerDialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
                // Stores both values in the fields that gate Next and the request, then turns the
                // labels from grey placeholder to white.
                override fun onFigurePicked(height: String, weight: String) {
                    this@InfoBasicCompletingFragment.height = height;
                    this@InfoBasicCompletingFragment.weight = weight;
                    binding.tvHeightValue.text = height;
                    binding.tvWeightValue.text = weight;
                    binding.tvHeightValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), color.color_ffffff
                        )
                    )
                    binding.tvWeightValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), color.color_ffffff
                        )
                    )
                    refreshNextButton();

                }

                // The listener interface requires all four callbacks; in this dialog only
                // onFigurePicked acts.
                override fun onProfessionPicked(
                    job: String,
                    jobId: String,
                ) {
                }

                override fun onCityPicked(
                    province: String,
                    city: String,
                    cityCode: String,
                ) {

                }

                override fun onDatePicked(
                    date: String,
                    year: String,
                    month: String,
                    day: String,
                ) {

                }
            })
            commonPickerDialog.show()
        })
    }

    private fun initProfession() {
        setPlaceholderStyle(binding.tvProfessionValue)
        binding.clProfession.setThrottledClick(block = {
            val commonPickerDialog = CommonPickerDialog(
                requireContext(),
                PickerType.TYPE_OCCUPATION,
            )
            commonPickerDialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
                override fun onProfessionPicked(
                    job: String,
                    jobId: String,
                ) {
                    // Only the id is kept as state and submitted; the job name lives only in the
                    // label.
                    this@InfoBasicCompletingFragment.jobId = jobId;
                    binding.tvProfessionValue.text = job;
                    binding.tvProfessionValue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), color.color_ffffff
                        )
                    )
                    refreshNextButton();
                }

                override fun onCityPicked(
                    province: String,
                    city: String,
                    cityCode: String,
                ) {
                }

                override fun onFigurePicked(height: String, weight: String) {

                }

                override fun onDatePicked(
                    date: String,
                    year: String,
                    month: String,
                    day: String,
                ) {
                }

            })
            commonPickerDialog.show()
        })
    }

    private fun setPlaceholderStyle(textView: TextView) {
        // Changes only the label; the backing field stays empty, so refreshNextButton still treats
        // the item as unset.
        textView.text = "请选择"
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                color.color_777777
            )
        )
    }


    /**
     * Shows a grey background and text colour along with the disabled state.
     */
    private fun disableNextButton() {
        binding.btnNext.setEnabledState(
            false,
            drawable.shape_btn_custom_gray_unselected,
            ContextCompat.getColor(requireContext(), color.color_ababab)
        )
    }

    private fun refreshNextButton() {
        // Birthday is not checked because it is always prefilled. Example: height "170", weight
        // "60", jobId "5" but cityCode "" keeps the button disabled.
        if (height.isNotEmpty() && weight.isNotEmpty() && cityCode.isNotEmpty() && jobId.isNotEmpty()) {
            binding.btnNext.setEnabledState(true)
        } else {
            disableNextButton()
        }
    }

    /**
     * 完善信息
     * @param sexValue      提交的性别状态值
     */
    fun updateUserInfoReq(
        sexValue: Int,
    ) {
        // Values go out exactly as held in the fields; the state is the 3 or 4 chosen by the Next
        // click.
        val list = arrayListOf<OperationParam>()
        list.add(OperationParam("state", value = sexValue.toString()));
        list.add(OperationParam("birthday", value = birthday));
        list.add(OperationParam("citycode", value = cityCode));
        list.add(OperationParam("height", value = height));
        list.add(OperationParam("weight", value = weight));
        list.add(OperationParam("jobid", value = jobId));

        // The request runs inside scopeWithDialog, and the chain's success and error blocks are
        // only attached when action() is called.
        scopeWithDialog {
            registViewModel.updateUserInfo(list).asChain()
                .onSuccess {
                    // The app-wide user is refreshed first, whichever navigation branch follows.
                    appViewModel.updateUserByMyself()
                    // Only state 3 opens the auth route; every other state goes to
                    // uploadAvatarFragment. The user is refreshed through appViewModel first,
                    // whichever branch runs.
                    if (sexValue == 3) {
                        // Opens the auth navigation route with authNavigationState 0 rather than
                        // staying in this graph.
                        ARouter.getInstance().build("/auth/navigation/male/act").withInt("authNavigationState", 0).navigation()
                    } else {
                        // State 4 continues to the avatar upload step in this navigation graph.
                        navigateTo(R.id.uploadAvatarFragment)
                    }

                }
                .onError {

                }
                .action()
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Location updates are released while the view is torn down, before the binding is
        // cleared.
        locationUtil.release()
        _binding = null
    }

    /**
     * 定位当前城市
     */
    private fun getLocation() {
        // The loading dialog is shown only after permission is granted, and it is dismissed in the
        // callback whether or not a location was found.
        var loadingDialog = DialogFactory.getLoadingDialog(requireActivity());
        PermissionHelper.checkLocalPermission(requireActivity(),
            onAgree = {
                loadingDialog.show()
                locationUtil.requestLocation { _, location ->
                    if (location != null && location.errorCode == 0) {
                        Logger.d("当前定位城市：" + location.city + ",定位cityCode:" + location.cityCode + ",adCode:" + location.adCode)
                        // The result is read as province at index 0, city at index 1 and city code
                        // at index 2.
                        var findCityCode = UserCache.findRegionByAdCode(location.adCode)
                        // The _binding check skips UI updates if the callback arrives after the
                        // view is destroyed; an empty result leaves the fields unchanged.
                        if (findCityCode.isNotEmpty() && _binding != null) {
                            binding.tvProvinceValue.text = findCityCode[0];
                            binding.tvCityValue.text = findCityCode[1];
                            binding.tvProvinceValue.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), color.color_ffffff
                                )
                            )
                            binding.tvCityValue.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), color.color_ffffff
                                )
                            )
                            cityCode = findCityCode[2]
                            refreshNextButton();
                        }
                    } else {
                        // A null location or a non-zero errorCode leaves cityCode as it was and
                        // only logs the error.
                        Logger.e("定位失败code=${location?.errorCode},${location?.errorInfo}")
                    }
                    loadingDialog.dismiss();
                }
            })

    }

    /**
     * 初始化日期
     */
    private fun initBirthday() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Defaults to exactly 18 years before today.
        val year = calendar.get(Calendar.YEAR) -18
        // Calendar.MONTH is zero-based, so a month index of 2 is shown and stored as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        binding.tvYearValue.text = "$year"
        binding.tvMouthValue.text = DateUtils2.padZero(month)
        binding.tvDayValue.text = DateUtils2.padZero(day)

        // Prefilled so that birthday never blocks Next, even if the user never opens the date
        // picker.
        birthday =  DateUtils2.formatDate(year,month,day);

        // The dialog calls failureBlock to show the toast asking for an age over 18.
        binding.clBirth.setThrottledClick(block = {
            val commonPickerDialog = CommonPickerDialog(
                requireContext(),
                PickerType.TYPE_BIRTH,
                failureBlock = {
                    show("请设置年龄大于18岁")

                }
            )
            commonPickerDialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
                override fun onCityPicked(
                    province: String,
                    city: String,
                    cityCode: String,
                ) {

                }

                override fun onFigurePicked(height: String, weight: String) {

                }

                override fun onProfessionPicked(
                    job: String,
                    jobId: String,
                ) {

                }

                override fun onDatePicked(
                    date: String,
                    year: String,
                    month: String,
                    day: String,
                ) {
                    // The dialog's date string is stored as the submitted birthday; year, month
                    // and day are used only for display.
                    birthday = date
                    binding.tvYearValue.text = year
                    binding.tvMouthValue.text = month
                    binding.tvDayValue.text = day
                    refreshNextButton();
                }

            })
            commonPickerDialog.show()
        })
    }


    /**
     * 初始化居住城市
     */
    private fun initCity() {
        // Both labels start as placeholders until a city is picked or located.
        setPlaceholderStyle(binding.tvProvinceValue)
        setPlaceholderStyle(binding.tvCityValue)

        binding.btnLocation.setThrottledClick(block = {
            getLocation()
        })

        binding.clResidentCity.setThrottledClick(block = {
            val provinceList = UserCache.getProvinceList()
            //没有城市数据时重新请求
            if (provinceList.isNullOrEmpty()) {
                // With no cached provinces, this only starts a city-list fetch and shows no
                // dialog, so the user has to tap again once the data arrives.
                appViewModel.getCityList()
            } else {
                val commonPickerDialog = CommonPickerDialog(
                    requireContext(),
                    PickerType.TYPE_RESIDENCE_CITY,
                )
                // Preselects the current code, which may be empty or may have been set by the
                // location lookup.
                commonPickerDialog.setDefaultCityCode(cityCode)
                commonPickerDialog.setOnBackListener(object : CommonPickerDialog.PickerListener {
                    override fun onCityPicked(
                        province: String,
                        city: String,
                        cityCode: String,
                    ) {
                        // A manual pick overwrites any code set earlier by location.
                        this@InfoBasicCompletingFragment.cityCode = cityCode;
                        binding.tvProvinceValue.text = province;
                        binding.tvCityValue.text = city;
                        binding.tvProvinceValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), color.color_ffffff
                            )
                        )
                        binding.tvCityValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), color.color_ffffff
                            )
                        )
                        refreshNextButton();
                    }

                    override fun onFigurePicked(height: String, weight: String) {
                    }


                    override fun onProfessionPicked(
                        job: String,
                        jobId: String,
                    ) {
                    }

                    override fun onDatePicked(
                        date: String,
                        year: String,
                        month: String,
                        day: String,
                    ) {
                    }

                })
                commonPickerDialog.show()
            }

        })
    }

}
