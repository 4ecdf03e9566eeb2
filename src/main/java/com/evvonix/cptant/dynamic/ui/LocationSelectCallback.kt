/*
 * Applies a location the user picked to the location label and requestParams.
 */
package com.evvonix.cptant.dynamic.ui

/**
 * 发送动态时的地址选择回调
 *
 */
internal class LocationSelectCallback(private val activity: DynamicCreateActivity) : (Double, Double, String) -> Unit {
    override fun invoke(latitude: Double, longitude: Double, locationText: String) {
        //清除地址
        if (latitude == 0.0 && longitude == 0.0) {
            activity.binding.tvLocation.text = "不显示位置"
            activity.requestParams.remove("longitude")
            activity.requestParams.remove("latitude")
            activity.requestParams.remove("locationtext")
        } else {
            activity.binding.tvLocation.text = locationText
            activity.requestParams["latitude"] = latitude
            activity.requestParams["longitude"] = longitude
            activity.requestParams["locationtext"] = locationText
        }
    }
}
