/*
 * Copies the dynamicId long extra into DynamicDetailActivity and keeps the field's current value
 * when the intent lacks it.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `DynamicDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DynamicDetailActivity
        substitute.dynamicId = substitute.intent.getLongExtra("dynamicId", substitute.dynamicId)
    }
}
