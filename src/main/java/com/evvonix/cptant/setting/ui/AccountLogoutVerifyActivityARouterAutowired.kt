/*
 * Copies the logoutReasonText intent extra into the activity, leaving the field unchanged when the
 * extra is absent.
 */
package com.evvonix.cptant.setting.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `AccountLogoutVerifyActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AccountLogoutVerifyActivity
        substitute.intent.getStringExtra("logoutReasonText")?.let { substitute.logoutReasonText = it }
    }
}
