package com.evvonix.cptant.login.ui

import c.a_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class LoginNavigationActivityAutowired : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`target`: Any) {
    serializationService = a_2.c().g(SerializationService::class.java)
    val t = `target` as LoginNavigationActivity
    val intent = t.getIntent()
    // Each read falls back to the field's current value, so a missing key keeps the declared
    // default. The keys must match the @Autowired names.
    t.canBack = intent.getBooleanExtra("loginPhoneIsCanBack", t.canBack)
    t.pageFromType = intent.getIntExtra("loginPageFromType", t.pageFromType)
  }
}
