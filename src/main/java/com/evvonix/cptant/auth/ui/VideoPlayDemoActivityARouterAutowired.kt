/*
 * Copies the two route extras into a VideoPlayDemoActivity's fields, and keeps each field's
 * current value when its extra is missing.
 */
package com.evvonix.cptant.auth.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 自动注入胶水。
 */
class `VideoPlayDemoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = obj as VideoPlayDemoActivity

        substitute.authType = substitute.intent.getIntExtra("choicenessAuthType", substitute.authType)
        // extras may be null, and the elvis then keeps authPath; getString with a default also
        // covers a missing key.
        substitute.authPath = substitute.intent.extras?.getString("choicenessAuthPath", substitute.authPath)
            ?: substitute.authPath
    }
}
