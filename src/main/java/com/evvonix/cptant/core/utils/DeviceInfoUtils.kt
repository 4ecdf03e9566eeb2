/*
 * Reads device facts: the wlan0 hardware address, the build model and brand, and the first
 * non-loopback IPv4 address of an interface that is up.
 */
package com.evvonix.cptant.core.utils

import android.content.Context
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

/** The device facts reported to the backend: Wi-Fi MAC, model, brand and IPv4 address. */
object DeviceInfoUtils {
    private const val UNKNOWN_MAC = "02:00:00:00:00:00"

    fun getMac(): String {
        val wlan = runCatching { NetworkInterface.getByName("wlan0") }.getOrNull()
        // A missing wlan0, a null address or a thrown error all give the fixed placeholder address
        // instead.
        val mac = runCatching { wlan?.hardwareAddress }.getOrNull() ?: return UNKNOWN_MAC
        // Each byte becomes two uppercase hex digits; a negative byte prints unsigned, so bytes
        // 0x0A and -1 give "0A:FF".
        return mac.joinToString(":") { "%02X".format(it) }
    }

    fun getDeviceModel(context: Context): String = Build.MODEL.orEmpty()

    fun getBrand(): String = Build.BRAND.orEmpty()

    fun getIp(): String {
        val interfaces = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull().orEmpty()
        // Interfaces whose state can't be read are dropped. The first IPv4 non-loopback address in
        // interface order wins, and finding none gives an empty string.
        return interfaces.filter { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress.orEmpty()
    }
}
