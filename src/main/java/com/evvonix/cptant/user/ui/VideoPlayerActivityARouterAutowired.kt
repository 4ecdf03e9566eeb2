package com.evvonix.cptant.user.ui

import c.a_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `VideoPlayerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = a_2.c().g(
            SerializationService::class.java
        )
        val substitute: VideoPlayerActivity = target as VideoPlayerActivity
        // With no extras, a missing key or a null value, the current value is kept, which defaults
        // to an empty string.
        substitute.videoUrl = if (substitute.getIntent().getExtras() == null) substitute.videoUrl else substitute.getIntent()
            .getExtras()!!.getString("authVideoUrl", substitute.videoUrl)
    }
}
