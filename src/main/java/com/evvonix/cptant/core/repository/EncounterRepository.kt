/*
 * Gets and sends encounter data through the network layer, and every method is a suspend function,
 * so callers must run it in a coroutine. Each call asks NetManager for an EncounterApi service
 * afresh, so no service instance is stored in this class. Each method returns whatever
 * BaseResponse executeHttp produces.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.EncounterApi
import com.evvonix.cptant.core.bean.EncounterBean
import com.evvonix.cptant.core.bean.EncounterThemeBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse
import okhttp3.RequestBody

/**
 * Each method wraps exactly one EncounterApi call in executeHttp and returns its result.
 */
class EncounterRepository : BaseRepository(){


    suspend fun getMeetThemes(): BaseResponse<List<EncounterThemeBean>> {
        return executeHttp {
            NetManager.getApiService(EncounterApi::class.java).getMeetThemes()
        }
    }

    /**
     * The params map is forwarded as given, with no key checks here, so an empty map still reaches
     * getMeets; getPushMeets and getJoinMeets do the same.
     */
    suspend fun getMeets(params: Map<String, Any>): BaseResponse<List<EncounterBean>> {
        return executeHttp {
            NetManager.getApiService(EncounterApi::class.java).getMeets(params)
        }
    }

    suspend fun getPushMeets(params: Map<String, Any>): BaseResponse<List<EncounterBean>> {
        return executeHttp {
            NetManager.getApiService(EncounterApi::class.java).getPushMeets(params)
        }
    }

    suspend fun getJoinMeets(params: Map<String, Any>): BaseResponse<List<EncounterBean>> {
        return executeHttp {
            NetManager.getApiService(EncounterApi::class.java).getJoinMeets(params)
        }
    }

    /**
     * The id is passed straight through without validation, so a value such as 0 still goes to the
     * API.
     */
    suspend fun getMeetDetail(mid: Long): BaseResponse<EncounterBean> {
        return executeHttp {
            NetManager.getApiService(EncounterApi::class.java).getMeetDetail(mid)
        }
    }

    suspend fun participateMeet(mid: Long): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(EncounterApi::class.java).participateMeet(mid)
        }
    }

    suspend fun deleteMeet(mid: Long): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(EncounterApi::class.java).deleteMeet(mid)
        }
    }

    /**
     * The caller must build the whole RequestBody, since nothing here adds to it.
     */
    suspend fun pushMeet(params: RequestBody): BaseResponse<String> {
        // This is the only call that passes false as executeHttp's first argument; the others use
        // its default.
        return executeHttp(false) {
            NetManager.getApiService(EncounterApi::class.java).pushMeet(params)
        }
    }

}
