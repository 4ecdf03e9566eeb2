/*
 * An init task for the init manager; its special and normal hooks are both empty.
 */
package com.evvonix.cptant.splash.init

import android.app.Application
import com.evvonix.cptant.core.init.InitTask

class SplashInit : InitTask() {
    override fun onSpecialInit(application: Application) {

    }

    override fun onNormalInit(application: Application) {

    }
}
