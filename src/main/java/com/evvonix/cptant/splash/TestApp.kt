/*
 * Sets up app-wide services at process start, in a fixed order. The init manager gets SplashInit's
 * class name and runs the special init. Then the router, the default toast style and the log
 * adapter are set up.
 */
package com.evvonix.cptant.splash

import android.app.Application
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.init.AppInitManager
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.evvonix.cptant.splash.init.SplashInit
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class TestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppInitManager.init(this, arrayOf(SplashInit::class.java.name))
        AppInitManager.callSpecialInit()
        ARouter.init(this)
        // By default toasts use the normal layout, are not full screen, and sit centered with no
        // vertical offset.
        ToastStore.init(this) { config ->
            config.viewLayoutId = ToastStyle.NORMAL.layoutId
            config.fullScreen = false
            config.gravity = Gravity.CENTER
            config.yOffset = 0
        }
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
