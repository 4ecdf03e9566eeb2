/*
 * Wraps each UserInfoApi endpoint in a suspend function that returns a BaseResponse, covering
 * user, visitor, search, follow, like and album requests. Every method gets the service through
 * NetManager.getApiService(UserInfoApi::class.java) inside a lambda passed to the inherited
 * executeHttp, so the request runs only when executeHttp calls that lambda. Query-style maps go to
 * the API unchanged. The follow, invisible, delete-history and sendTant calls first turn their map
 * into a request body with convertToRequestBody2. The class declares no fields, so these calls
 * share no state here and need no particular order.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.DynamicAlbumSizeBean
import com.evvonix.cptant.core.bean.KeyWordBean
import com.evvonix.cptant.core.bean.TitleTabBean
import com.evvonix.cptant.core.bean.TotalUserBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.bean.UserVisitorBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class UserInfoRepository : BaseRepository() {

    /**
     * tabId and map both go straight to indexPage, and no keys are added here, so the caller's map
     * must already hold every parameter the endpoint expects.
     */
    suspend fun getIndexPage(tabId: Int, map: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).indexPage(tabId, map) }
    }

    /**
     * 获取推荐用户
     */
    suspend fun getRecommendUserList(map: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).recommendUserList(map) }
    }

    /**
     * 获取我的人气
     */
    suspend fun getUserVisitor(): BaseResponse<UserVisitorBean> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).userVisitor() }
    }

    /**
     * 获取访客列表
     */
    suspend fun getVisitorList(map: HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).visitorList(map) }
    }

    /**
     * 获取我看过的
     */
    suspend fun getMyVisitorList(map: HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).myVisitorList(map) }
    }

    // 隐身操作
    suspend fun visibleUser(visibleUid: Long, visible: Int): BaseResponse<String> {
        // Unlike invisibleUser below, this sends the target uid and the visible flag as separate
        // arguments rather than a converted body, and its response carries a String instead of a
        // Boolean.
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).visibleUser(visibleUid, visible) }
    }

    // 隐身操作
    suspend fun invisibleUser(map: HashMap<String, Any>): BaseResponse<Boolean> {
        // convertToRequestBody2 is called on the caller's map, so its entries become the request
        // body rather than query parameters.
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).invisibleUser(map.convertToRequestBody2()) }
    }


    suspend fun getTabGroupList(): BaseResponse<List<TitleTabBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).tabGroupList() }
    }

    suspend fun searchUser(map: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).searchUser(map) }
    }

    suspend fun searchKeyWordList(map: Map<String, Any>): BaseResponse<List<KeyWordBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).searchKeyWordList(map) }
    }

    suspend fun clearHistorySearch(): BaseResponse<Boolean> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).clearHistorySearch() }
    }

    suspend fun deleteHistorySearchWord(
        ids: List<Long>
    ): BaseResponse<Boolean> {
        // The body is built here rather than by the caller. For example, ids [3, 7] become the
        // single entry "ids" -> longArrayOf(3, 7), and an empty list still sends "ids" with an
        // empty array.
        val map = mutableMapOf<String, Any>()
        map["ids"] = ids.toLongArray()
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java)
                .deleteHistorySearchWord(map.convertToRequestBody2())
        }
    }

    /**
     * 好友 - 获取猜你喜欢列表
     */
    suspend fun getGuessDoLike(params: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).guessDoLike(params) }
    }

    suspend fun getUserDetail(uId: String): BaseResponse<UserInfoBean> {
        // Passes false as executeHttp's first argument, as sendTant does, while the other methods
        // here leave that argument out. The uid string is passed to updateUserById.
        return executeHttp(false) { NetManager.getApiService(UserInfoApi::class.java).updateUserById(uId) }
    }



    suspend fun blackList(map: HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).blackList(map) }
    }

    suspend fun followUser(map: HashMap<String, Any>): BaseResponse<String> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).followUser(map.convertToRequestBody2()) }
    }

    suspend fun cancelFollowUser(followId: Long): BaseResponse<String> {
        // Takes a single Long id as the argument instead of a map converted to a body, unlike
        // followUser above.
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).cancelFollowUser(followId) }
    }

    /**
     * 获取关注用户列表
     */
    suspend fun getFollowList(map: HashMap<String, Any>): BaseResponse<TotalUserBean> {
        // followLists, likeMeList and mutualLikeList all return TotalUserBean rather than a bare
        // list, so callers read the users through that wrapper.
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).followLists(map) }
    }

    /**
     * 获取喜欢列表
     */
    suspend fun getLikeMeList(map: HashMap<String, Any>): BaseResponse<TotalUserBean> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).likeMeList(map) }
    }

    /**
     * 获取互相喜欢用户列表
     */
    suspend fun getMutualLikeList(map: HashMap<String, Any>): BaseResponse<TotalUserBean> {
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).mutualLikeList(map) }
    }

    suspend fun sendTant(map: HashMap<String, Any>): BaseResponse<Boolean> {
        // Like getUserDetail, this passes false to executeHttp, and the map is sent as a request
        // body.
        return executeHttp(false) { NetManager.getApiService(UserInfoApi::class.java).sendTant(map.convertToRequestBody2()) }
    }

    /**
     * 获取动态相片册
     */
    suspend fun getDynAlbumSize(uid: Long): BaseResponse<DynamicAlbumSizeBean> {
        // Only the uid is sent, and no paging map is taken.
        return executeHttp { NetManager.getApiService(UserInfoApi::class.java).getDynAlbumSize(uid) }
    }
}
