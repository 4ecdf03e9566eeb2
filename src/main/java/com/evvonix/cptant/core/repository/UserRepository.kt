/*
 * Gathers the app's user-related network calls behind suspend functions, each getting the
 * UserInfoApi or UserGlobalApi service from NetManager and running the call inside the inherited
 * executeHttp, whose BaseResponse is returned as is. The methods keep no state between calls, so
 * they can be called in any order and from any coroutine. Callers either pass a ready map of
 * parameters or pass plain values that the method packs into a map with fixed key names. Request
 * bodies are built in two ways: a map turned into a body by convertToRequestBody2, or a Gson JSON
 * string turned into a body by convertToRequestBody.
 */
package com.evvonix.cptant.core.repository

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.ExpandFieldBean
import com.evvonix.cptant.core.bean.HobbLabelBean
import com.evvonix.cptant.core.bean.ProfessionBean
import com.evvonix.cptant.core.bean.ProvinceBean
import com.evvonix.cptant.core.bean.ReasonBean
import com.evvonix.cptant.core.bean.SystemConfigBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.bean.param.OperationParam
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

/**
 * Holds no fields of its own, so one instance can serve all callers; each method only adapts its
 * arguments and delegates.
 */
class UserRepository : BaseRepository() {

    /**
     * This overload passes a caller-built map beside the id to the service without turning it into
     * a body; the one-argument overload further down sends the id alone.
     */
    suspend fun getUsersFromImId(imId: String, map: HashMap<String, Any>): BaseResponse<UserInfoBean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).getUsersFromImId(imId, map)
        }
    }

    /**
     * Copies four fields of an AMap location fix into a map under the keys code, longitude,
     * latitude and locationText, then posts them as one body, so the server receives only these
     * four values.
     */
    suspend fun saveLocationInfo(amap: AMapLocation): BaseResponse<String> {
        val map = mutableMapOf<String, Any>()
        map["code"] = amap.adCode
        map["longitude"] = amap.longitude
        map["latitude"] = amap.latitude
        map["locationText"] = amap.address
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).updateLocationInfo(map.convertToRequestBody2())
        }
    }

    /**
     * The keys toUserId and noteName are the names the request carries, so renaming them changes
     * what is sent.
     */
    suspend fun setRemarkName(userId: Long, nickName: String): BaseResponse<Boolean> {
        val map = HashMap<String, Any>()
        map["toUserId"] = userId
        map["noteName"] = nickName
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).setRemarkName(map.convertToRequestBody2())
        }
    }

    /**
     * Unlike setRemarkName, this map goes to the service without being turned into a body, and the
     * target id sits under toUserID, cased differently from the keys in other methods; key
     * spellings must be kept exactly as written.
     */
    suspend fun unlockFriend(touserid: Long, unlockType: Int): BaseResponse<Boolean> {
        val map = HashMap<String, Any>()
        map["toUserID"] = touserid
        map["unlockType"] = unlockType
        // Passes false to executeHttp, as unlockWechat and getUserCard also do, while the other
        // methods rely on its default argument.
        return executeHttp(false) {
            NetManager.getApiService(UserInfoApi::class.java).unlockFriend(map)
        }
    }

    /**
     * Sends the all-lowercase keys touserid and unlockway as a converted body, and the result
     * carries a ReasonBean rather than a plain flag.
     */
    suspend fun unlockWechat(touserid: Long, unlockway: Int): BaseResponse<ReasonBean> {
        val map = HashMap<String, Any>()
        map["touserid"] = touserid
        map["unlockway"] = unlockway
        return executeHttp(false) {
            NetManager.getApiService(UserInfoApi::class.java).unlockWechat(map.convertToRequestBody2())
        }
    }

    suspend fun updateUserInfo(params: List<OperationParam>): BaseResponse<Boolean> {
        // The operation list is sent as a single string
        val s = GsonUtils.toJson(params)
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).updateUserInfo(s.convertToRequestBody())
        }
    }

    /**
     * Sends only the id, with no extra parameters, to a service method of the same name as the one
     * the overload above uses.
     */
    suspend fun getUsersFromImId(imId: String): BaseResponse<UserInfoBean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).getUsersFromImId(imId)
        }
    }

    suspend fun appConfig(itemCode: String): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).appConfig(itemCode)
        }
    }

    suspend fun cancelFollowUser(userId: Long): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).cancelFollowUser(userId)
        }
    }

    /**
     * The item key is fixed inside the method and passed exactly as written, so callers cannot ask
     * for another list through this wrapper.
     */
    suspend fun defaultAvatarList(): BaseResponse<List<SystemConfigBean>> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).defaultAvatarList("app_defult_avatar")
        }
    }

    suspend fun followUser(map: HashMap<String, Any>): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).followUser(map.convertToRequestBody2())
        }
    }

    suspend fun forgetPwd(map: HashMap<String, Any>): BaseResponse<Boolean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).forgetPwd(map.convertToRequestBody2())
        }
    }

    suspend fun getAppConfigList(): BaseResponse<List<SystemConfigBean>> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).sysConfigList()
        }
    }

    suspend fun getCityList(): BaseResponse<List<ProvinceBean>> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).getCityList()
        }
    }

    suspend fun getFollowCount(): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).getFollowCount()
        }
    }

    suspend fun getJobList(sex: Int): BaseResponse<List<ProfessionBean>> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).getUserJobList(sex)
        }
    }

    suspend fun getNewComerList(map: HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).getNewComerList(map)
        }
    }

    suspend fun getPowerNumber(countType: Int, userId: Long): BaseResponse<Int> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).getPowerNumber(countType, userId)
        }
    }

    suspend fun getTagGroupList(): BaseResponse<List<HobbLabelBean>> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).getTagGroupList()
        }
    }

    suspend fun getUserCard(uid: String): BaseResponse<UserInfoBean> {
        return executeHttp(false) {
            NetManager.getApiService(UserInfoApi::class.java).getUserCard(uid)
        }
    }

    /**
     * Reaches the same updateUserById service call as updateUserById below, so for a given id both
     * wrappers send the same request.
     */
    suspend fun getUserDetail(uId: String): BaseResponse<UserInfoBean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).updateUserById(uId)
        }
    }

    suspend fun getUserPhone(): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).getUserPhone()
        }
    }

    suspend fun infoExamine(): BaseResponse<List<String>> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).infoExamine()
        }
    }

    /**
     * Always sends 0 as the argument, so callers have no way to pass another value.
     */
    suspend fun infoUpdateCount(): BaseResponse<Int> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).infoUpdateCount(0)
        }
    }

    suspend fun invisibleUser(map: HashMap<String, Any>): BaseResponse<Boolean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).invisibleUser(map.convertToRequestBody2())
        }
    }

    suspend fun isSettingPwd(): BaseResponse<Boolean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).isSettingPwd()
        }
    }

    suspend fun logout(map: HashMap<String, Any>): BaseResponse<Boolean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).logout(map.convertToRequestBody2())
        }
    }

    suspend fun logoutReason(): BaseResponse<List<ReasonBean>> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).logoutReason()
        }
    }

    /**
     * The reply is read as a single ExpandFieldBean, while userSwitchList and userExpandAll return
     * lists of the same type.
     */
    suspend fun setUserSwitch(params: HashMap<String, Any>): BaseResponse<ExpandFieldBean> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).setUserSwitch(params.convertToRequestBody2())
        }
    }

    /**
     * Unlike updatePwd and forgetPwd, this map is first turned into a JSON string with Gson and
     * then into a body by convertToRequestBody, the same path updateUserInfo uses.
     */
    suspend fun updateMobile(map: HashMap<String, Any>): BaseResponse<Boolean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).updateMobile(GsonUtils.toJson(map).convertToRequestBody())
        }
    }

    suspend fun updatePwd(map: HashMap<String, Any>): BaseResponse<Boolean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).updatePwd(map.convertToRequestBody2())
        }
    }

    suspend fun updateUserById(uid: String): BaseResponse<UserInfoBean> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).updateUserById(uid)
        }
    }

    suspend fun userExpandAll(): BaseResponse<List<ExpandFieldBean>> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).userExpandAll()
        }
    }

    /**
     * itemType is forwarded unchanged, and the returned list is not filtered here.
     */
    suspend fun userSwitchList(itemType: Int): BaseResponse<List<ExpandFieldBean>> {
        return executeHttp {
            NetManager.getApiService(UserGlobalApi::class.java).userSwitchList(itemType)
        }
    }

    /**
     * userId and type go to the service as separate arguments rather than in a map, so no body
     * conversion happens here.
     */
    suspend fun visibleUser(userId: Long, type: Int): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java).visibleUser(userId, type)
        }
    }
}
