/*
 * Wraps a lazily created user-info repository with suspend functions for recommended users, likes,
 * follows, visitors, tabs, album size, user detail, hiding and the black list. Each method except
 * loadUserPage forwards its arguments unchanged and returns the repository's response as is, so
 * callers build those request maps themselves. loadUserPage alone builds its own parameters.
 */
package com.evvonix.cptant.user.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.DynamicAlbumSizeBean
import com.evvonix.cptant.core.bean.TitleTabBean
import com.evvonix.cptant.core.bean.TotalUserBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.bean.UserVisitorBean
import com.evvonix.cptant.user.repository.UserInfoRepository
import com.cyvimex.net.response.BaseResponse

class UserInfoViewModel : BaseViewModel() {
    private val repository: UserInfoRepository by lazy { UserInfoRepository() }

    /**
     * Requests one page of recommended users with a fixed page size of six. For page 2 the map
     * becomes Page=2 and PageSize=6.
     */
    suspend fun loadUserPage(page: Int) : BaseResponse<List<UserInfoBean>> {
        // mutableMapOf keeps insertion order, so Page comes before PageSize in the map.
        val params = mutableMapOf<String, Any>()
        params["Page"] = page
        params["PageSize"] = 6
        return repository.getRecommendUserList(params)
    }

    /**
     * The map reaches the repository unchanged. Its keys and value types are up to the caller.
     */
    suspend fun sendTant(map : HashMap<String, Any>) : BaseResponse<Boolean> {
        return repository.sendTant(map)
    }

    suspend fun getLikeMeList(map : HashMap<String, Any>) : BaseResponse<TotalUserBean> {
        return repository.getLikeMeList(map)
    }
    suspend fun getMutualLikeList(map : HashMap<String, Any>) : BaseResponse<TotalUserBean> {
        return repository.getMutualLikeList(map)
    }
    suspend fun getTabs() : BaseResponse<List<TitleTabBean>> {
        return repository.getTabGroupList()
    }
    suspend fun getAlbumSize(uid : Long) : BaseResponse<DynamicAlbumSizeBean> {
        return repository.getDynAlbumSize(uid)
    }
    suspend fun getGuessYouLike(params: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
        return repository.getGuessDoLike(params)
    }
    /**
     * Unlike loadUserPage, the page is passed as its own argument beside params rather than inside
     * the map.
     */
    suspend fun queryUsersByTab(page: Int,params: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
        return repository.getIndexPage(page,params)
    }
    suspend fun getVisitorList(map : HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
        return repository.getVisitorList(map)
    }

    suspend fun getMyVisitorList(map : HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
        return repository.getMyVisitorList(map)
    }
    suspend fun getVisitors() : BaseResponse<UserVisitorBean> {
        return repository.getUserVisitor()
    }
    suspend fun getFollowList(map: HashMap<String, Any>): BaseResponse<TotalUserBean> {
        return repository.getFollowList(map)
    }

    /**
     * The id is a String here, while showUser and cancelFollow take Long user ids.
     */
    suspend fun getUserDetail(id: String):BaseResponse<UserInfoBean> {
        return repository.getUserDetail(id)

    }

    suspend fun hideUser(map: HashMap<String, Any>): BaseResponse<Boolean> {
        return repository.invisibleUser(map)
    }
    /**
     * Unlike hideUser, which takes a map, this takes the user id and type directly and returns a
     * String response.
     */
    suspend fun showUser(userId:Long, type: Int):BaseResponse<String>{
        return repository.visibleUser(userId,type)
    }
    suspend fun followUser(map: HashMap<String,Any>): BaseResponse<String> {
        return repository.followUser(map)

    }
    suspend fun cancelFollow(userId:Long): BaseResponse<String>{
        return repository.cancelFollowUser(userId)
    }
    suspend fun getBlackList(map: HashMap<String, Any>):BaseResponse<List<UserInfoBean>>{
        return repository.blackList(map)
    }
}
