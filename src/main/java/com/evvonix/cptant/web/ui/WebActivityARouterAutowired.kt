/*
 * Fills a WebActivity's title, url and showTitle from the extras of the intent that launched it.
 */
package com.evvonix.cptant.web.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: WebActivity = target as WebActivity
        // A missing string extra yields null, so the field keeps its current value; the boolean
        // falls back the same way.
        substitute.title = substitute.intent.getStringExtra("titleName") ?: substitute.title
        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
        substitute.showTitle = substitute.intent.getBooleanExtra("isShowTitle", substitute.showTitle)
    }
}
