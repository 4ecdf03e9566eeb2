/*
 * Returns the banner list response from a repository that is created lazily on first access,
 * unchanged, for the caller to unwrap.
 */
package com.evvonix.cptant.dynamic.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.BannerBean
import com.evvonix.cptant.dynamic.repository.BannerRepository
import com.cyvimex.net.response.BaseResponse

class BannerViewModel : BaseViewModel() {

    private val repositoryLazy = lazy { BannerRepository() }
    val repository get() = repositoryLazy.value

    suspend fun loadBanners(): BaseResponse<List<BannerBean>> {
        return repository.fetchBannerList()
    }
}
