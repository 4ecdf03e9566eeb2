/*
 * Fills UserGalleryActivity's two routed fields from its launching intent, using the same extra
 * keys named in their annotations.
 */
package com.evvonix.cptant.album.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.AlbumBean

class `UserGalleryActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserGalleryActivity
        // Requires the userAlbumData extra, since the cast admits no null.
        substitute.albumList =
            substitute.intent.getSerializableExtra("userAlbumData") as ArrayList<AlbumBean>
        // Falls back to the field's current value, 0 by default.
        substitute.selectIndex =
            substitute.intent.getIntExtra("albumSelectIndex", substitute.selectIndex)
    }

}
