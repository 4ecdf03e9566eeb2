package com.huawei.hms.support.common

import android.app.Application

/** Stand-in for Huawei HMS's ActivityMgr (vendor SDK not served): remembers the application it was initialised with. */
enum class ActivityMgr {
    INST;

    var application: Application? = null
        private set

    fun init(app: Application) {
        application = app
    }
}
