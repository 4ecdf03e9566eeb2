/*
 * Wraps calls to the UserInfoApi service in suspend functions: each one gets the service from
 * NetManager inside an executeHttp block and returns that block's result, and the functions share
 * no state, so they can be called in any order.
 */
package com.evvonix.cptant.viper.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.BillBean
import com.evvonix.cptant.core.bean.PriceBean
import com.evvonix.cptant.core.bean.PrivilegeBean
import com.evvonix.cptant.core.bean.VipPowerBean
import com.evvonix.cptant.core.bean.VipPriceBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class PropertyRepository : BaseRepository() {

    /**
     * params goes to the API unchanged.
     */
    suspend fun billingList(params: Map<String, Any>) = executeHttp {
        // The service is looked up again inside each block instead of being kept in a field.
        val api = NetManager.getApiService(UserInfoApi::class.java)
        api.billingList(params)
    }

    suspend fun payPriceList(systemType: Int) = executeHttp {
        val api = NetManager.getApiService(UserInfoApi::class.java)
        api.payPriceList(systemType)
    }


    suspend fun vipPowerList(type: Int) = executeHttp {
        val api = NetManager.getApiService(UserInfoApi::class.java)
        api.vipPowerList(type)
    }

    suspend fun vipPriceList() = executeHttp {
        val api = NetManager.getApiService(UserInfoApi::class.java)
        // Passes the fixed argument 1, while payPriceList and vipPowerList take theirs from the
        // caller.
        api.vipPriceList(1)
    }

    suspend fun allPowerList() = executeHttp {
        val api = NetManager.getApiService(UserInfoApi::class.java)
        api.powerList()
    }

}
