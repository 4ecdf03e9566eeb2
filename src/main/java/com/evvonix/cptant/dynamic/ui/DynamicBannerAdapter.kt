/*
 * Banner adapter that loads each BannerBean's imgurl into the holder's image view. A throttled
 * click on that view passes the same bean to LinkUtils.navigateBanner.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.BannerBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.LinkUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The initial list goes to BannerImageAdapter, and BannerResultHandler later replaces the data
 * through setDatas.
 */
class DynamicBannerAdapter(list: List<BannerBean>) :
    BannerImageAdapter<BannerBean>(list) {

    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        holder.imageView.loadImageUrl(data.imgurl)
        holder.imageView.setThrottledClick {
            LinkUtils.navigateBanner(data)
        }
    }
}
