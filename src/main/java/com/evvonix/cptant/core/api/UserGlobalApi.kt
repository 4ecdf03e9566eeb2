/*
 * Declares Retrofit suspend calls for profile and location updates, dictionary and app
 * configuration lookups, tag, city and job lists, per-user expand settings and permission counts.
 * Values travel three ways: a caller-encoded RequestBody for PATCH, PUT and POST, a path segment
 * for the Int keys sex and itemType, and query parameters for the string codes and the count
 * lookup. Every path begins with '/', so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.ExpandFieldBean
import com.evvonix.cptant.core.bean.HobbLabelBean
import com.evvonix.cptant.core.bean.ProfessionBean
import com.evvonix.cptant.core.bean.ProvinceBean
import com.evvonix.cptant.core.bean.SystemConfigBean
import com.cyvimex.net.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getPowerNumber adds its queries in parameter order, so countType 1 and userId 42 give
 * /User/Bus/User/PowerNumber?countType=1&userId=42. getUserJobList(2) requests
 * /User/UserJob/UserJob/2.
 */
interface UserGlobalApi {
    /**
     * 更新用户信息
     * @param params RequestBody 参数根据字段而定
     */
    @PATCH("/User/UserInfo/Patch")
    suspend fun updateUserInfo(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * 更新用户位置信息
     */
    @PUT("/User/UserInfo/Location")
    suspend fun updateLocationInfo(@Body params: RequestBody): BaseResponse<String>

    /**
     * 获取特殊占位（默认头像）
     */
    @GET("/api/sysDictData/DataList")
    suspend fun defaultAvatarList(@Query("code") code: String): BaseResponse<List<SystemConfigBean>>

    /**
     * 标签组集合
     */
    @GET("/User/Tag/TagGroupList")
    suspend fun getTagGroupList(): BaseResponse<List<HobbLabelBean>>

    /**
     * 城市数据
     */
    @GET("/User/City/City")
    suspend fun getCityList(): BaseResponse<List<ProvinceBean>>

    /**
     * 获取职业数据
     * @param sex Int 性别
     */
    @GET("/User/UserJob/UserJob/{sex}")
    suspend fun getUserJobList(@Path("sex") sex: Int): BaseResponse<List<ProfessionBean>>

    /**
     * 用户配置项列表
     */
    @GET("/User/UserExpand/UserExpandAll")
    suspend fun userExpandAll(): BaseResponse<List<ExpandFieldBean>>

    /**
     * 用户配置项列表
     */
    @GET("/User/UserExpand/UserExpandByType/{itemType}")
    suspend fun userSwitchList(@Path("itemType") itemType: Int): BaseResponse<List<ExpandFieldBean>>

    /**
     * 设置用户配置项
     */
    @POST("/User/UserExpand/SetUserExpandByCode")
    suspend fun setUserSwitch(@Body params: RequestBody): BaseResponse<ExpandFieldBean>

    /**
     * 系统配置
     */
    @GET("/User/AppConfig/SysConfigList")
    suspend fun sysConfigList(): BaseResponse<List<SystemConfigBean>>

    /**
     * 获取app配置
     */
    @GET("/User/AppConfig/Value")
    suspend fun appConfig(@Query("itemCode") itemCode: String): BaseResponse<String>

    /**
     * 获取权限次数
     */
    @GET("/User/Bus/User/PowerNumber")
    suspend fun getPowerNumber(
        @Query("countType") countType: Int,
        @Query("userId") userId: Long
    ): BaseResponse<Int>
}
