/*
 * Fills BigImageActivity.photoUrl from the "userInfoPhoto" string extra of its intent. When the
 * intent has no extras, or the key is absent, the field keeps the value it already holds.
 */
package com.evvonix.cptant.user.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter resolves this class by name to inject the @Autowired fields
class `BigImageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as BigImageActivity
    var substitute = target.intent.extras == null

    target.photoUrl = (if (substitute) target.photoUrl else target.intent.extras!!.getString("userInfoPhoto", target.photoUrl))!!
  }
}
