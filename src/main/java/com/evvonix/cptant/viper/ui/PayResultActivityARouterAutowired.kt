/*
 * Fills a PayResultActivity's order, pay method and result code from the extras of the intent that
 * launched it.
 */
package com.evvonix.cptant.viper.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.evvonix.cptant.core.bean.PayOrderBean

class `PayResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute: PayResultActivity = target as PayResultActivity
        // The order is null when the extra is absent, while the int extras fall back to the
        // fields' current values.
        substitute.payOrder = substitute.intent.getSerializableExtra("payResultKey") as PayOrderBean?
        substitute.payMethod = substitute.intent.getIntExtra("payMethodKey", substitute.payMethod)
        substitute.payResultCode = substitute.intent.getIntExtra("payResultCode", substitute.payResultCode)
    }
}
