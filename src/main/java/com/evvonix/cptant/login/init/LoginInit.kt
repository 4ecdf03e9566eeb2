/*
 * In the special init phase, runs the JVerification startup task through a StartupManager and
 * blocks until it completes. The normal init phase does nothing.
 */
package com.evvonix.cptant.login.init

import android.app.Application
import com.evvonix.cptant.core.init.InitTask
import com.rousetime.android_startup.StartupManager

class LoginInit : InitTask() {
    override fun onSpecialInit(application: Application) {
        StartupManager.Builder()
            .addStartup(JVerificationStartup())
            .build(application)
            .start()
            .await()

    }

    override fun onNormalInit(application: Application) {

    }
}
