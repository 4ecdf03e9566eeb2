package com.evvonix.cptant.login.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills RegisterNavigationActivity's navState and gender from the intent extras. When an extra is
 * absent, the field keeps its default: navState 0, which routes nowhere, and gender -1. The target
 * must be that activity, or the cast throws.
 */
class `RegisterNavigationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`target`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t = `target` as RegisterNavigationActivity
    val intent = t.getIntent()
    t.navState = intent.getIntExtra("regNavState", t.navState)
    t.gender = intent.getIntExtra("registGender", t.gender)
  }
}
