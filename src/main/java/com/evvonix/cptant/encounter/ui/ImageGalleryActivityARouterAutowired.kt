/*
 * Fills ImageGalleryActivity from its intent: the encounterImageFiles list and the
 * encounterCurrentIndex int, each unchanged when absent.
 */
package com.evvonix.cptant.encounter.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.evvonix.cptant.core.bean.FileBean

class `ImageGalleryActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ImageGalleryActivity
        // The cast checks only that the extra is an ArrayList; the element types are not checked
        // here.
        @Suppress("UNCHECKED_CAST")
        (substitute.intent.getSerializableExtra("encounterImageFiles") as ArrayList<FileBean>?)?.let { substitute.imageFiles = it }
        substitute.currentIndex = substitute.intent.getIntExtra("encounterCurrentIndex", substitute.currentIndex)
    }
}
