/*
 * Declares Retrofit suspend calls about other users and the signed-in account: lookups, search and
 * recommendation lists, follow, visitor and block lists, prices, bills, albums, photo unlocking,
 * phone and password changes, and sign-off. Most list calls take a Map<String, Any> whose entries
 * become query parameters. Most writes take a caller-encoded RequestBody. addPhoto alone sends a
 * typed array, which the converter registered with Retrofit serializes. POST or PUT calls without
 * @Body, such as haveReadDestroyCount, send an empty body.
 */
package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.bean.BillBean
import com.evvonix.cptant.core.bean.DynamicAlbumSizeBean
import com.evvonix.cptant.core.bean.KeyWordBean
import com.evvonix.cptant.core.bean.PriceBean
import com.evvonix.cptant.core.bean.PrivilegeBean
import com.evvonix.cptant.core.bean.ReasonBean
import com.evvonix.cptant.core.bean.TitleTabBean
import com.evvonix.cptant.core.bean.TotalUserBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.bean.UserVisitorBean
import com.evvonix.cptant.core.bean.VipPowerBean
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.bean.param.AlbumPhotoParam
import com.cyvimex.net.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface UserInfoApi {
    /**
     * 获取用户IMId信息
     * @param imId 通过IMID获取用户信息
     */
    @GET("/User/UserInfo/search/Imid/{IMID}")
    suspend fun getUsersFromImId(@Path("IMID") imId: String): BaseResponse<UserInfoBean>

    /**
     * 获取用户IMId信息
     * @param imId 通过IMID获取用户信息
     * @param params Map 请求参数
     */
    @GET("/User/UserInfo/search/Imid/{IMID}")
    suspend fun getUsersFromImId(
        @Path("IMID") imId: String,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<UserInfoBean>

    /**
     * 用户名片
     */
    @GET("/User/UserInfo/ImCard/{IMID}")
    suspend fun getUserCard(@Path("IMID") uid: String): BaseResponse<UserInfoBean>

    /**
     * 获取用户信息
     */
    @GET("/User/UserInfo/User/{uid}")
    suspend fun updateUserById(@Path("uid") uid: String): BaseResponse<UserInfoBean>

    /**
     * 猜你喜欢
     * @param params Map 请求参数
     */
    @GET("/User/UserInfo/search/GuessYouLike")
    suspend fun guessDoLike(@QueryMap params: Map<String, Any>): BaseResponse<List<UserInfoBean>>

    /**
     * 搜索用户
     * @param params Map 搜索参数
     */
    @GET("/User/UserInfo/search")
    suspend fun searchUser(@QueryMap params: Map<String, Any>): BaseResponse<List<UserInfoBean>>

    /**
     * 获取历史搜索关键词
     */
    @GET("/User/search/page")
    suspend fun searchKeyWordList(@QueryMap params: Map<String, Any>): BaseResponse<List<KeyWordBean>>

    /**
     * 删除历史关键词
     */
    @POST("/User/search/delete")
    suspend fun deleteHistorySearchWord(@Body ids: RequestBody): BaseResponse<Boolean>

    /**
     * 清空历史关键词
     */
    @POST("/User/search/delete/user")
    suspend fun clearHistorySearch(): BaseResponse<Boolean>

    /**
     * 设置备注名称
     */
    @PUT("/User/UserInfo/NoteName")
    suspend fun setRemarkName(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * 新人推荐列表
     */
    @GET("/User/UserInfo/NewComerList")
    suspend fun getNewComerList(@QueryMap params: Map<String, Any>): BaseResponse<List<UserInfoBean>>

    /**
     * 权限列表
     */
    @GET("/User/Vip/GroupPower")
    suspend fun powerList(): BaseResponse<List<PrivilegeBean>>

    /**
     * 推荐首页
     * @param tabValue Int 频道
     * @param params Map<String, Any> 参数
     */
    @GET("/User/UserInfo/index/page/{tabValue}")
    suspend fun indexPage(
        @Path("tabValue") tabValue: Int,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<UserInfoBean>>

    /**
     * 解锁好友
     */
    @POST("/User/UserInfo/UnLockFriend")
    suspend fun unlockFriend(@QueryMap params: Map<String, Any>): BaseResponse<Boolean>

    /**
     * 解锁微信
     * @param params RequestBody 参数
     */
    @POST("/User/UserUnlock/WX")
    suspend fun unlockWechat(@Body params: RequestBody): BaseResponse<ReasonBean>

    /**
     * 更换手机号
     * @param params RequestBody 参数
     */
    @POST("/User/Login/UpdatePhoneNum")
    suspend fun updateMobile(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * 获取当前登录用户已关注的用户列表
     * @param params Map<String, Any> 参数
     */
    @GET("/User/UserInfo/CurrentUser/UserFollows")
    suspend fun followLists(@QueryMap params: Map<String, Any>): BaseResponse<TotalUserBean>

    /**
     * 关注者用户列表
     * @param params Map<String, Any> 参数
     */
    @GET("/User/UserInfo/CurrentUser/FollowUsers")
    suspend fun likeMeList(@QueryMap params: Map<String, Any>): BaseResponse<TotalUserBean>

    /**
     * 互相关注
     * @param params Map<String, Any> 参数
     */
    @GET("/User/UserInfo/CurrentUser/FollowYouAndMe")
    suspend fun mutualLikeList(@QueryMap params: Map<String, Any>): BaseResponse<TotalUserBean>

    /**
     * 获取当前登录用户的访问者列表
     * @param params Map<String, Any> 参数
     */
    @GET("/User/UserInfo/CurrentUser/VisitorUsers")
    suspend fun visitorList(@QueryMap params: Map<String, Any>): BaseResponse<List<UserInfoBean>>

    /**
     * 已访问用户列表
     * @param params Map<String, Any> 参数
     */
    @GET("/User/UserInfo/CurrentUser/UserVisitors")
    suspend fun myVisitorList(@QueryMap params: Map<String, Any>): BaseResponse<List<UserInfoBean>>

    /**
     * 当前登录用户的访客信息
     */
    @GET("/User/UserVisitor/CurrentUser/VisitorUser")
    suspend fun userVisitor(): BaseResponse<UserVisitorBean>

    /**
     * vip价格
     */
    @GET("/User/Vip/Price")
    suspend fun vipPriceList(@Query("DevType") type: Int): BaseResponse<List<VipPriceBean>>

    /**
     * vip权限
     */
    @GET("/User/Vip/Power")
    suspend fun vipPowerList(@Query("powerType") type: Int): BaseResponse<List<VipPowerBean>>

    /**
     * 已关注用户人数
     */
    @GET("/User/Bus/User/Follow/Count")
    suspend fun getFollowCount(): BaseResponse<String>

    /**
     * 用户充值价格列表
     */
    @GET("/User/Pay/Price")
    suspend fun payPriceList(@Query("SystemType") type: Int): BaseResponse<List<PriceBean>>

    /**
     * 用户充值账单
     */
    @GET("/User/UserBill/groupBill")
    suspend fun billingList(@QueryMap params: Map<String, Any>): BaseResponse<List<BillBean>>

    /**
     * 登出原因列表
     */
    @GET("/User/Bus/OffReason")
    suspend fun logoutReason(): BaseResponse<List<ReasonBean>>

    /**
     * 登出
     */
    @POST("/User/Bus/User/Off")
    suspend fun logout(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * 关注用户
     */
    @POST("/User/UserFollow/CurrentUser/FollowUser")
    suspend fun followUser(@Body params: RequestBody): BaseResponse<String>

    /**
     * 取消关注用户
     */
    @DELETE("/User/UserFollow/CurrentUser/FollowUser/{followUserId}")
    suspend fun cancelFollowUser(@Path("followUserId") followUserId: Long): BaseResponse<String>

    /**
     * 获取动态与相册总数量
     */
    @GET("/User/Bus/User/{uid}/TrendAndPhone/Count")
    suspend fun getDynAlbumSize(@Path("uid") uid: Long): BaseResponse<DynamicAlbumSizeBean>

    /**
     * 用户相册
     */
    @GET("/User/UserPhoto/Photos/{userID}")
    suspend fun userAlbum(
        @Path("userID") userID: Long,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<AlbumBean>>

    /**
     * 添加相册
     */
    @POST("/User/UserPhoto/Photo")
    suspend fun addPhoto(@Body params: Array<AlbumPhotoParam>): BaseResponse<String>

    /**
     * 删除相册
     */
    @POST("/User/UserPhoto/List/State")
    suspend fun deletePhoto(@Body params: RequestBody): BaseResponse<String>

    /**
     * 更改相册权限
     */
    @PUT("/User/UserPhoto/List/DisplayState")
    suspend fun changePhotoState(@Body params: RequestBody): BaseResponse<String>

    /**
     * 获取当前登录用户的手机号码
     */
    @GET("/User/Bus/UserPhone")
    suspend fun getUserPhone(): BaseResponse<String>

    /**
     * 屏蔽列表
     */
    @GET("/User/UserInfo/CurrentUser/NoDisplayUser")
    suspend fun blackList(@QueryMap params: Map<String, Any>): BaseResponse<List<UserInfoBean>>

    /**
     * 屏蔽用户
     */
    @POST("/User/NoDisplayUser/NoDisplayUser")
    suspend fun invisibleUser(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * 取消屏蔽
     */
    @DELETE("/User/NoDisplayUser/{NoUserID}")
    suspend fun visibleUser(
        @Path("NoUserID") userId: Long,
        @Query("NoType") type: Int
    ): BaseResponse<String>

    /**
     * 解锁照片
     */
    @POST("/User/UserPhoto/Look")
    suspend fun unlockPhoto(@Body params: RequestBody): BaseResponse<String>

    /**
     * 销毁记录个数
     */
    @PUT("/User/UserPhoto/PhotoLook/Count")
    suspend fun haveReadDestroyCount(): BaseResponse<Int>

    /**
     * 恢复用户已销毁的图片
     */
    @PUT("/User/UserPhoto/restPhotoLook")
    suspend fun recoverPhotoHaveSeen(): BaseResponse<Boolean>

    /**
     * 用户标签列表
     */
    @GET("/User/Bus/Index/Tabs")
    suspend fun tabGroupList(): BaseResponse<List<TitleTabBean>>

    /**
     * 是否设置密码
     */
    @POST("/User/Bus/User/Pwd/state")
    suspend fun isSettingPwd(): BaseResponse<Boolean>

    /**
     * 探员资料审核原因
     */
    @GET("/User/UserInfo/UserInfoExamine")
    suspend fun infoExamine(): BaseResponse<List<String>>

    /**
     * 资料修改次数
     */
    @GET("/User/UserInfo/GetVIPPatchCounts")
    suspend fun infoUpdateCount(@Query("powerType") powerType: Int): BaseResponse<Int>

    /**
     * 随机推荐列表
     */
    @GET("/User/UserInfo/tanyuan/List")
    suspend fun recommendUserList(@QueryMap params: Map<String, Any>): BaseResponse<List<UserInfoBean>>

    /**
     * 发送探元
     */
    @POST("/User/UserInfo/tanyuan")
    suspend fun sendTant(@Body ids: RequestBody): BaseResponse<Boolean>

    /**
     * 用户相册/动态排序
     */
    @PUT("/User/UserPhoto/Sort")
    suspend fun albumSort(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * 提交忘记密码
     */
    @POST("/User/Login/FogetPassword")
    suspend fun forgetPwd(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * 修改密码
     */
    @POST("/User/Login/UpdatePassword")
    suspend fun updatePwd(@Body params: RequestBody): BaseResponse<Boolean>
}
