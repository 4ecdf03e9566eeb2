/*
 * Fetches the banner list from the DynamicApi service, with the HTTP call wrapped by the base
 * repository's executeHttp into a BaseResponse.
 */
package com.evvonix.cptant.dynamic.repository

import com.evvonix.cptant.core.api.DynamicApi
import com.evvonix.cptant.core.bean.BannerBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class BannerRepository :BaseRepository(){

    suspend fun fetchBannerList():BaseResponse<List<BannerBean>>{
        return executeHttp {
            NetManager.getApiService(DynamicApi::class.java).bannerList()
        }
    }

}
