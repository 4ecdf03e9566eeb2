/*
 * Applies a successful banner response to the fragment's banner header. A null result changes
 * nothing and an empty list hides the header. A non-empty list is copied into the fragment's
 * banner list, pushed to the banner adapter, and given a circle indicator.
 */
package com.evvonix.cptant.dynamic.ui

import android.view.View
import com.evvonix.cptant.core.bean.BannerBean
import com.cyvimex.net.response.SuccessResult
import com.youth.banner.indicator.CircleIndicator

class BannerResultHandler(private val fragment: DynamicNewsFragment) :
    (SuccessResult<List<BannerBean>>) -> Unit {
    override fun invoke(it: SuccessResult<List<BannerBean>>) {
        it.result?.let { bannerData ->
            if (bannerData.isNotEmpty()) {
                fragment.bannerHeaderBinding?.root?.visibility = View.VISIBLE
                fragment.bannerList.clear()
                fragment.bannerList.addAll(bannerData)
                fragment.bannerAdapter.setDatas(fragment.bannerList)
                // requireContext throws if the fragment is no longer attached.
                fragment.bannerHeaderBinding?.banner?.setIndicator(CircleIndicator(fragment.requireContext()))
            } else {
                fragment.bannerHeaderBinding?.root?.visibility = View.GONE
            }
        }
    }
}
