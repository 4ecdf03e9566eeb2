/*
 * Fetches app-wide and user data through two repositories and stores what comes back in local
 * stores (UserCache, KvStore, SystemConfigUtils), or passes it to caller callbacks. Most methods
 * launch a coroutine in viewModelScope, call a repository, wrap the response with asChain and act
 * only in onSuccess when the result is non-null; error handlers are empty, so failures leave the
 * stores unchanged and skip callbacks. The suspend methods instead return the raw BaseResponse, so
 * the caller handles success and errors. saveLocationInfo leads into updateUserByMyself, which
 * depends on a user id already held in UserCache.
 */
package com.evvonix.cptant.core.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.bean.VersionBean
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.repository.AppGlobalRepository
import com.evvonix.cptant.core.repository.UserRepository
import com.evvonix.cptant.core.utils.DeviceIdUtils
import com.evvonix.cptant.core.utils.DeviceInfoUtils
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ktx.asChain
import kotlinx.coroutines.launch

class AppViewModel : BaseViewModel() {
    /**
     * Set only by updateUserInfo with the Boolean result; setting value directly relies on
     * viewModelScope running on the main thread.
     */
    val updateResult = MutableLiveData<Boolean>()

    /** 用户个人资料 */
    private val userRepository by lazy { UserRepository() }

    private val appRepository by lazy { AppGlobalRepository() }

    /**
     * 用户上传手机信息
     */
    fun updateMobileData(context: Context, block: (() -> Unit)? = null) {
        // Device details are gathered synchronously on the calling thread; only the request-body
        // conversion and network call run in the coroutine.
        val params = HashMap<String, Any>()
        params["mac"] = DeviceInfoUtils.getMac()
        params["devCode"] = DeviceIdUtils.getDeviceId(context)
        params["appVersion"] = AppUtils.getAppVersionName()
        params["devModel"] = DeviceInfoUtils.getDeviceModel(context)
        params["devBrand"] = DeviceInfoUtils.getBrand()
        params["ip"] = DeviceInfoUtils.getIp()
        params["imei"] = ""
        viewModelScope.launch {
            val bodyParams = params.convertToRequestBody2()
            val body = appRepository.updateMobileData(bodyParams)
            body.asChain().onSuccess {
                // The callback runs only on success; on error nothing is invoked, so callers
                // cannot use it as a completion signal.
                block?.invoke()
            }.onErrorCallback {
            }.action()
        }
    }

    /**
     * 通过配置编码获取相对应的配置信息
     */
    suspend fun getAppConfig(itemCode: String): BaseResponse<String> {
        // Must be called from a coroutine; the response is returned unchecked, so the caller must
        // test success itself.
        return userRepository.appConfig(itemCode)
    }

    /**
     * 应用公共配置：配置列表
     */
    fun getAppConfigList() {
        viewModelScope.launch {
            val body = userRepository.getAppConfigList()
            body.asChain().onSuccess {
                // A null result leaves any previously saved configuration list as it was.
                it.result?.let { list ->
                    // 保存配置信息
                    SystemConfigUtils.saveSystemConfigList(list)
                }
            }.onErrorCallback {
            }.action()
        }
    }

    /**
     * 获取应用版本
     */
    suspend fun getAppVersion(): BaseResponse<VersionBean> {
        return appRepository.appVersion()
    }

    /**
     * 获取城市列表
     */
    fun getCityList() {
        viewModelScope.launch {
            val body = userRepository.getCityList()
            body.asChain().onSuccess {
                it.result?.let { list ->
                    UserCache.saveProvinceList(list)
                }
            }.onError { }.action()
        }
    }

    /**
     * 获取默认头像
     */
    fun getDefaultAvatar() {
        viewModelScope.launch {
            val body = userRepository.defaultAvatarList()
            body.asChain().onSuccess {
                if (it.result != null) {
                    // Entries are scanned in list order: value "0" goes to saveLadyDefaultAvatar
                    // and value "1" to saveMaleDefaultAvatar, each with the entry's label. Any
                    // other value is ignored, and a repeated value calls the same save again for
                    // each match.
                    it.result?.let { list ->
                        list.forEach { avatarBean ->
                            if (avatarBean.value == "0") {
                                UserCache.saveLadyDefaultAvatar(avatarBean.label)
                            }
                            if (avatarBean.value == "1") {
                                UserCache.saveMaleDefaultAvatar(avatarBean.label)
                            }
                        }
                    }
                }
            }.onError { }.action()
        }
    }

    /**
     * 获取显示微信开关
     */
    fun getShowAccountSwitch() {
        viewModelScope.launch {
            // The string result is kept under "systemConfigIsShowAccount"; readers must use this
            // exact key.
            val body = userRepository.appConfig("AZ_WX_SHOW")
            body.asChain().onSuccess {
                it.result?.let { str ->
                    KvStore.putString("systemConfigIsShowAccount", str)
                }
            }.onErrorCallback { }.action()
        }
    }

    /**
     * 获取显示阅后即焚开关
     */
    fun getShowReadBurnSwitch() {
        viewModelScope.launch {
            // Same pattern as getShowAccountSwitch, but stored under "systemConfigIsShowReadBurn".
            val body = userRepository.appConfig("AN_YHJF_SHOW")
            body.asChain().onSuccess {
                it.result?.let { str ->
                    KvStore.putString("systemConfigIsShowReadBurn", str)
                }
            }.onErrorCallback { }.action()
        }
    }

    /**
     * 获取标签组列表
     */
    fun getTagGroupList() {
        viewModelScope.launch {
            val body = userRepository.getTagGroupList()
            body.asChain().onSuccess {
                it.result?.let { list ->
                    UserCache.saveHobbyList(list)
                }
            }.onError { }.action()
        }
    }

    /**
     * 获取职业列表
     */
    fun getUserJobList(sex: Int) {
        viewModelScope.launch {
            // The sex argument only filters the request; the returned list is saved under the same
            // cache entry whatever sex was asked for.
            val body = userRepository.getJobList(sex)
            body.asChain().onSuccess {
                it.result?.let { list ->
                    UserCache.saveProfessionList(list)
                }
            }.onError { }.action()
        }
    }

    /**
     * 地理位置上传
     */
    fun saveLocationInfo(amap: AMapLocation) {
        viewModelScope.launch {
            // A successful save with a non-null result triggers a refresh of the current user's
            // profile; the result itself is not used.
            val location = userRepository.saveLocationInfo(amap)
            location.asChain().onSuccess {
                it.result?.let { list ->
                    updateUserByMyself()
                }
            }.onError { }.action()
        }
    }

    /**
     * 更新用户信息，针对自身用户
     */
    fun updateUserByMyself(
        block: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The cached id is sent as a string, so the request uses whatever UserCache currently
            // holds.
            val userId = UserCache.getUserId()
            val body = userRepository.updateUserById(userId.toString())
            body.asChain().onSuccess {
                it.result?.let { info ->
                    UserCache.saveUserInfo(info)
                    // The callback follows the cache write, so it can read the refreshed profile;
                    // it is skipped on error or null result.
                    block?.invoke()
                }
            }.onError { }.action()
        }
    }

    /**
     * 更新用户信息,针对其他人用户
     */
    fun updateUserInfoById(
        userId: Long,
        block: ((info: UserInfoBean) -> Unit)? = null
    ) {
        viewModelScope.launch {
            // Uses the same repository call as updateUserByMyself, but leaves the cache alone and
            // only hands the profile to the callback.
            val body = userRepository.updateUserById(userId.toString())
            body.asChain().onSuccess {
                it.result?.let { info ->
                    block?.invoke(info)
                }
            }.onError { }.action()
        }
    }

    /**
     * 获取用户扩展信息
     */
    private fun getUserExpandList() {
        viewModelScope.launch {
            val body = userRepository.userExpandAll()
            body.asChain().onSuccess {
                it.result
            }.onErrorCallback {
            }.action()
        }
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo(params: MutableList<OperationParam>) {
        viewModelScope.launch {
            val body = userRepository.updateUserInfo(params)
            body.asChain().onSuccess {
                it.result?.let {
                    // Here it is the Boolean result from the inner let, which shadows the
                    // response.
                    updateResult.value = it
                }
            }.onError { }.action()
        }
    }

    /**
     * Suspend counterpart of updateUserInfo that returns the response instead of posting to
     * updateResult.
     */
    suspend fun updateUserInfo2(params: MutableList<OperationParam>): BaseResponse<Boolean> {
        return userRepository.updateUserInfo(params)
    }
}
