package com.evvonix.cptant.login.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the two login launch extras into LoginNavigationActivity's fields. Each field's current
 * value is passed as the fallback, so a missing extra keeps the declared default. The target must
 * be that activity, or the cast throws.
 */
class `LoginNavigationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`target`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t = `target` as LoginNavigationActivity
    val intent = t.getIntent()
    t.canBack = intent.getBooleanExtra("loginPhoneIsCanBack", t.canBack)
    t.pageFromType = intent.getIntExtra("loginPageFromType", t.pageFromType)
  }
}
