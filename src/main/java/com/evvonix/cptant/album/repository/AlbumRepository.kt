/*
 * Wraps the album endpoints of UserInfoApi as suspend calls that each return the server's
 * BaseResponse. Every method follows the same path: it takes a fresh service from NetManager,
 * makes one API call inside BaseRepository's executeHttp, and returns that result. The methods
 * keep no state and need no particular call order. Some pass their arguments to the API unchanged,
 * while the map-based writes are first turned into a request body with convertToRequestBody2.
 */
package com.evvonix.cptant.album.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.bean.param.AlbumPhotoParam
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class AlbumRepository : BaseRepository() {

    /**
     * Both userId and map go to the API as given; unlike the other map methods, the map is not
     * converted into a request body.
     */
    suspend fun userAlbum(userId:Long, map: HashMap<String, Any>): BaseResponse<List<AlbumBean>>{
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java)
                .userAlbum(userId, map)
        }
    }

    /**
     * The list is copied into an array before the call.
     */
    suspend fun addPhoto(list: List<AlbumPhotoParam>): BaseResponse<String>{
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java)
                .addPhoto(list.toTypedArray())
        }
    }

    suspend fun deletePhoto(map: HashMap<String, Any>): BaseResponse<String>{
        return executeHttp{
            NetManager.getApiService(UserInfoApi::class.java)
                .deletePhoto( map.convertToRequestBody2())
        }
    }

    /**
     * Builds its own one-entry body, so ids [7, 3, 9] are sent under "ids" as a LongArray in that
     * same order.
     */
    suspend fun albumSort(ids: List<Long>): BaseResponse<Boolean>{
        val map = HashMap<String, Any>()
        map["ids"] = ids.toLongArray()
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java)
                .albumSort( map.convertToRequestBody2())
        }
    }

    suspend fun changePhotoState(map: HashMap<String, Any>): BaseResponse<String>{
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java)
                .changePhotoState( map.convertToRequestBody2())
        }
    }

    suspend fun unlockPhoto(map: HashMap<String, Any>): BaseResponse<String>{
        // This is the only call here that passes an argument to executeHttp; the others call it
        // without one.
        return executeHttp(false) {
            NetManager.getApiService(UserInfoApi::class.java)
                .unlockPhoto( map.convertToRequestBody2())
        }
    }

    suspend fun haveReadDestroyCount(): BaseResponse<Int>{
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java)
                .haveReadDestroyCount()
        }
    }

    suspend fun recoverPhotoHaveSeen(): BaseResponse<Boolean>{
        return executeHttp {
            NetManager.getApiService(UserInfoApi::class.java)
                .recoverPhotoHaveSeen()
        }
    }
}
