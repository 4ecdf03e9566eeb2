package com.evvonix.cptant.core.utils

import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a build signed with test keys, a su binary in the places root
 * kits put it, or a root manager app installed.
 */
object RootDetector {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
        "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
        "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk", "/system/app/SuperSU.apk"
    )

    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
