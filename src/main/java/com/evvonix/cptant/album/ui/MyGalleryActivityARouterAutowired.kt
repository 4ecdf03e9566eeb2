/*
 * Copies albumSelectIndex and the userAlbumData list from MyGalleryActivity's intent into its
 * fields when ARouter injects into it.
 */
package com.evvonix.cptant.album.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.evvonix.cptant.core.bean.AlbumBean

class `MyGalleryActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MyGalleryActivity
        // The field's own value is the default, so a missing extra leaves it unchanged.
        substitute.albumSelectIndex = substitute.intent.getIntExtra("albumSelectIndex", substitute.albumSelectIndex)
        @Suppress("UNCHECKED_CAST")
        (substitute.intent.getSerializableExtra("userAlbumData") as ArrayList<AlbumBean>?)?.let { substitute.albumList = it }
    }
}
