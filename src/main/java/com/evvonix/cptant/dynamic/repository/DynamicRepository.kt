/*
 * Runs the dynamic-feed and comment endpoints of DynamicApi, each wrapped in BaseRepository's
 * executeHttp, as suspend functions. The repository holds no state of its own. Each method fetches
 * the service from NetManager again and forwards its arguments, so no call order is needed. Only
 * dynamicComment and createDynamic turn their map into a request body first; the others pass maps
 * through as they are.
 */
package com.evvonix.cptant.dynamic.repository

import com.evvonix.cptant.core.api.DynamicApi
import com.evvonix.cptant.core.bean.CommentBean
import com.evvonix.cptant.core.bean.DynamicBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse
import retrofit2.http.Path

class DynamicRepository : BaseRepository() {

    suspend fun dynamicLikeOrStep(dynamicId: Long, map: HashMap<String, Any>) = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).dynamicLikeOrStep(dynamicId, map)
    }

    /**
     * Unlike most methods here, the map is converted by convertToRequestBody2 before sending,
     * while dynamicId and commentId are forwarded unchanged. The declared return type fixes the
     * payload as a single CommentBean.
     */
    suspend fun dynamicComment(
        dynamicId: Long,
        commentId: Long,
        map: HashMap<String, Any>
    ): BaseResponse<CommentBean> = executeHttp {
        NetManager.getApiService(DynamicApi::class.java)
            .dynamicComment(dynamicId, commentId, map.convertToRequestBody2())
    }

    suspend fun likeOrStep(commentId: Long, map: HashMap<String, Any>) = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).likeOrStep(commentId, map)
    }

    suspend fun deleteComment(commentId: Long) = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).deleteComment(commentId)
    }

    suspend fun dynamicListFromTopic(
        topicText: String,
        map: HashMap<String, Any>
    ): BaseResponse<List<DynamicBean>> = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).dynamicListFromTopic(topicText, map)
    }

    /**
     * Passes false to executeHttp, as createDynamic does, while every other method uses the
     * default argument.
     */
    suspend fun dynamicDetail(id: Long) = executeHttp(false) {
        NetManager.getApiService(DynamicApi::class.java).dynamicDetail(id)
    }

    suspend fun commentList(
        id: Long,
        map: HashMap<String, Any>
    ): BaseResponse<List<CommentBean>> = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).commentList(id, map)
    }

    suspend fun replyList(
        id: Long,
        map: HashMap<String, Any>
    ): BaseResponse<List<CommentBean>> = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).replyList(id, map)
    }

    suspend fun dynamicListByUserId(userId: Long, map: HashMap<String, Any>) = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).dynamicListByUserId(userId, map)
    }

    /**
     * Takes any read-only Map rather than a HashMap, and sends it as a converted request body
     * instead of as a plain map.
     */
    suspend fun createDynamic(map: Map<String, Any>) = executeHttp(false) {
        NetManager.getApiService(DynamicApi::class.java).createDynamic(map.convertToRequestBody2())
    }

    suspend fun dynamicDelete(@Path("TrendID") trendId: Long) = executeHttp  {
        NetManager.getApiService(DynamicApi::class.java).dynamicDelete(trendId)
    }

    suspend fun tabGroupList() = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).tabGroupList()
    }

    suspend fun dynamicList(tabType: Int, map: HashMap<String, Any>): BaseResponse<List<DynamicBean>> =
        executeHttp {
            NetManager.getApiService(DynamicApi::class.java).dynamicList(tabType, map)
        }


    /**
     * state is forwarded as a raw Int with no range check here, so any value reaches the API call.
     */
    suspend fun dynamicVisible(dynId: Long, state: Int) = executeHttp {
        NetManager.getApiService(DynamicApi::class.java).dynamicVisible(dynId, state)
    }
}
