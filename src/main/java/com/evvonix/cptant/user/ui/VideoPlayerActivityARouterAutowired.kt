/*
 * Fills VideoPlayerActivity.videoUrl from the launching intent's "authVideoUrl" extra.
 */
package com.evvonix.cptant.user.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `VideoPlayerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: VideoPlayerActivity = target as VideoPlayerActivity
        // Falls back to the current videoUrl both when the intent has no extras and when the key
        // is missing, so a launch without the extra leaves it empty.
        substitute.videoUrl = if (substitute.getIntent().getExtras() == null) substitute.videoUrl else substitute.getIntent()
            .getExtras()!!.getString("authVideoUrl", substitute.videoUrl)
    }
}
