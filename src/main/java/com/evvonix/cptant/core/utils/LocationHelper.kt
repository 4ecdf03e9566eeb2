/*
 * Wraps an AMap location client that is set up once at construction for a single latest fix with
 * mock locations disabled, and adds a nearby keyword POI search. requestLocation checks that the
 * GPS or network provider is on, then registers a listener and starts the client, or calls back
 * with null at once. release unregisters any stored listener before stopping and destroying the
 * client.
 */
package com.evvonix.cptant.core.utils

import android.content.Context
import android.location.LocationManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiSearchV2
import unnamed.WxApiHolder

class LocationHelper {
    /**
     * Only setLocationListener assigns this, and requestLocation does not, which is why release
     * checks isInitialized.
     */
    lateinit var mLocationListener: AMapLocationListener

    @JvmField
    val mLocationClient: AMapLocationClient

    init {
        //初始化client
        val locationOption = AMapLocationClientOption()
        /**
         * 设置定位场景
         */
        locationOption.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn
        // Asks for a single latest fix rather than continuous updates.
        locationOption.isOnceLocationLatest = true

        /**
         * 设置是否开启模拟位置标志，为true时允许使用模拟位置
         */
        locationOption.isMockEnable = false

        //高德地图合规检查
        ServiceSettings.updatePrivacyShow(
            WxApiHolder.context,
            true,
            true
        )
        // The privacy flags are set on WxApiHolder.context before the client is built from that
        // same context.
        ServiceSettings.updatePrivacyAgree(WxApiHolder.context, true)
        mLocationClient = AMapLocationClient(WxApiHolder.context)
        mLocationClient.setLocationOption(locationOption)
        // The client stays stopped until requestLocation or startLocation starts it.
        mLocationClient.stopLocation()
    }

    private fun dispatchLocation(
        callback: (LocationHelper, AMapLocation?) -> Unit,
        helper: LocationHelper,
        location: AMapLocation?
    ) {
        if (location == null) {
            callback.invoke(helper, null)
        } else {
            callback.invoke(helper, location)
        }
    }

    // 请求定位，定位服务未打开时直接回调 null
    fun requestLocation(callback: (LocationHelper, AMapLocation?) -> Unit) {
        // Each call builds a new listener that replaces the client's current one, and the callback
        // receives this helper and the raw location, which may be null.
        val aMapLocationListener = AMapLocationListener { aMapLocation ->
            dispatchLocation(
                callback,
                this@LocationHelper,
                aMapLocation
            )
        }
        if (isLocationEnabled) {
            mLocationClient.setLocationListener(aMapLocationListener)
            mLocationClient.startLocation()
        } else {
            // With both providers off, the client is never started and the callback gets null at
            // once on the calling thread.
            callback(this@LocationHelper, null)
        }
    }

    // 判断定位服务是否打开
    val isLocationEnabled: Boolean
        get() {
            val locationManager =
                WxApiHolder.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return gpsProvider || networkProvider
        }

    /**
     * 搜索地点
     */
    fun searchPois(
        context: Context,
        pageNum: Int,
        pageSize: Int,
        keyWord: String?,
        lat: Double,
        lng: Double,
        listener: PoiSearchV2.OnPoiSearchListener
    ) {
        // Empty type and city strings leave the keyword and the circular bound as the only
        // filters.
        val query = PoiSearchV2.Query(
            keyWord, "", ""
        )
        query.setPageSize(pageSize) // 设置每页最多返回多少条poiItem
        query.setPageNum(pageNum) //设置查询页码
        //构造 PoiSearchV2 对象，并设置监听
        val poiSearch = PoiSearchV2(context, query)
        poiSearch.setOnPoiSearchListener(listener)

        // The bound is a 10000 m circle around lat and lng, and results arrive asynchronously on
        // the listener.
        poiSearch.setBound(
            PoiSearchV2.SearchBound(
                LatLonPoint(
                    lat,
                    lng
                ), 10000
            )
        ) //设置周边搜索的中心点以及区域
        poiSearch.searchPOIAsyn() //异步搜索
    }

    fun setLocationListener(aMapListener: AMapLocationListener) {
        this.mLocationListener = aMapListener
        mLocationClient.setLocationListener(aMapListener)
    }

    // 释放高德定位资源
    fun release() {
        // The lateinit check avoids an UninitializedPropertyAccessException when no listener was
        // ever stored.
        if (this::mLocationListener.isInitialized) {
            mLocationClient.unRegisterLocationListener(mLocationListener)
        }
        mLocationClient.stopLocation()
        mLocationClient.stopAssistantLocation()
        mLocationClient.onDestroy()
    }

    fun startLocation() {
        mLocationClient.startLocation()
    }
}
