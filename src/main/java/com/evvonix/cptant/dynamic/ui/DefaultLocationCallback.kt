/*
 * Copies a successful location fix into the location label and requestParams, or logs why it
 * failed.
 */
package com.evvonix.cptant.dynamic.ui

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.LogUtils
import com.evvonix.cptant.core.utils.LocationHelper

internal class DefaultLocationCallback(private val activity: DynamicCreateActivity) : (LocationHelper, AMapLocation?) -> Unit {
    override fun invoke(helper: LocationHelper, location: AMapLocation?) {
        // A null location and any non-success errorCode both take the log branch, leaving
        // requestParams untouched.
        if (null != location && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            activity.binding.tvLocation.text = location.city
            activity.requestParams["latitude"] = location.latitude
            activity.requestParams["longitude"] = location.longitude
            // The city doubles as the text sent as locationtext.
            activity.requestParams["locationtext"] = location.city
        } else {
            LogUtils.i("定位失败code=" + location?.errorCode + "," + location?.errorInfo)
        }
    }
}
