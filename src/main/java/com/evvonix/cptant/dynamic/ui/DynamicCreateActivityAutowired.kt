/*
 * Copies the topicValue intent extra into a DynamicCreateActivity through ARouter's ISyringe
 * contract.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DynamicCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other target type.
        val substitute = target as DynamicCreateActivity
        // A missing extras bundle or a missing key leaves the field's current value in place.
        substitute.topicValue = if(null == substitute.getIntent().extras) substitute.topicValue else substitute.intent.extras!!.getString("topicValue",  substitute.topicValue)
    }
}
