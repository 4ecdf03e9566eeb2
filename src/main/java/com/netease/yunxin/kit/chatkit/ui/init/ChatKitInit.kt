/*
 * Normal init does nothing. Special init registers NIMStartup with a startup manager and blocks on
 * await until it has finished.
 */
package com.netease.yunxin.kit.chatkit.ui.init

import android.app.Application
import com.evvonix.cptant.core.init.InitTask
import com.rousetime.android_startup.StartupManager

class ChatKitInit : InitTask() {


    override fun onNormalInit(application: Application) {


    }

    override fun onSpecialInit(application: Application) {
        StartupManager.Builder()
            .addStartup(NIMStartup(application))
            .build(application)
            .start()
            .await()
    }
}
