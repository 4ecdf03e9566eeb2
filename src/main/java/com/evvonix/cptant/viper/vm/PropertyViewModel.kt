/*
 * Forwards bill, price and VIP lookups to one PropertyRepository and returns each BaseResponse
 * unchanged, leaving success checks to the caller. Every function suspends, so it must run inside
 * a coroutine, and nothing is cached here.
 */
package com.evvonix.cptant.viper.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.BillBean
import com.evvonix.cptant.core.bean.PriceBean
import com.evvonix.cptant.core.bean.VipPowerBean
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.viper.repository.PropertyRepository
import com.cyvimex.net.response.BaseResponse

class PropertyViewModel:BaseViewModel() {

    /**
     * Created eagerly with the view model and shared by every fetch.
     */
    private val repository = PropertyRepository()

    suspend fun fetchBills(params: Map<String, Any>): BaseResponse<List<BillBean>> {
        return repository.billingList(params)
    }

    /**
     * systemType is passed through to the repository as given.
     */
    suspend fun fetchPrices(systemType: Int): BaseResponse<List<PriceBean>> {
        return repository.payPriceList(systemType)
    }

    suspend fun fetchVipPowers(powerType: Int): BaseResponse<List<VipPowerBean>> {
        return repository.vipPowerList(powerType)
    }

    suspend fun fetchVipPrices(): BaseResponse<List<VipPriceBean>> {
        return repository.vipPriceList()
    }

}
