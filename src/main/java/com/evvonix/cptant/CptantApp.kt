package com.evvonix.cptant

import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.init.AppInitManager

/**
 * The app's Application (the manifest names it): starts the init chain with every module's InitTask,
 * by class name as AppInitManager expects; a name whose class is not in the build is skipped by its rule.
 */
class CptantApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        AppInitManager.init(
            this, arrayOf(
                "com.evvonix.cptant.splash.init.SplashInit",
                "com.evvonix.cptant.login.init.LoginInit",
                "com.evvonix.cptant.auth.init.AuthInit",
                "com.netease.yunxin.kit.chatkit.ui.init.ChatKitInit"
            )
        )
    }
}
