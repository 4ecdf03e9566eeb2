package com.evvonix.cptant.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/** The device's id for the backend: the system's Android id, else one made once and kept in KvStore. */
object DeviceIdUtils {
    private const val KEY_DEVICE_ID = "deviceId"

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val saved = KvStore.getString(KEY_DEVICE_ID, "")
        if (saved.isNotEmpty()) return saved
        return UUID.randomUUID().toString().replace("-", "").also { KvStore.putString(KEY_DEVICE_ID, it) }
    }
}
