/*
 * Provides an auth InitTask whose normal and special init hooks both do nothing.
 */
package com.evvonix.cptant.auth.init

import android.app.Application
import com.evvonix.cptant.core.init.InitTask

class AuthInit : InitTask() {

    override fun onNormalInit(application: Application) {

    }

    override fun onSpecialInit(application: Application) {

    }

}
