package com.evvonix.cptant.splash

import android.app.Application
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.init.AppInitManager
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.evvonix.cptant.splash.init.SplashInit
import s4.a_2
import s4.f_2

class TestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Special init runs here right after init, with no consent check; StartUpActivity runs it
        // only after consent.
        AppInitManager.init(this, arrayOf(SplashInit::class.java.name))
        AppInitManager.callSpecialInit()
        ARouter.init(this)
        // Toasts are centered with no vertical offset.
        ToastStore.init(this) { config ->
            config.setLayoutId(ToastStyle.NORMAL.layoutId)
            config.setFullScreen(false)
            config.setGravity(Gravity.CENTER)
            config.setYOffset(0)
        }
        f_2.a(a_2())
    }
}
