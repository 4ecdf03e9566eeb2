/*
 * Fills DynamicImageDetailActivity from its intent: dynamicId as a long and currentImageIndex from
 * the dynamicImageCurrent int extra, each unchanged when absent.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `DynamicImageDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DynamicImageDetailActivity
        substitute.dynamicId = substitute.intent.getLongExtra("dynamicId", substitute.dynamicId)
        substitute.currentImageIndex = substitute.intent.getIntExtra("dynamicImageCurrent", substitute.currentImageIndex)
    }
}
