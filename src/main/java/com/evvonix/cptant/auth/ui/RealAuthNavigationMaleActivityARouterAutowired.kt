/*
 * Copies authNavigationState from RealAuthNavigationMaleActivity's launch intent into the activity
 * when ARouter injects into it.
 */
package com.evvonix.cptant.auth.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RealAuthNavigationMaleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: RealAuthNavigationMaleActivity = target as RealAuthNavigationMaleActivity
        // The current field value is the fallback, so an intent without this extra keeps the
        // activity's default.
        substitute.authNavigationState = substitute.intent.getIntExtra("authNavigationState", substitute.authNavigationState)
    }
}
