/*
 * Sets UserAlbumActivity's userInfoId and userInfoGender from its launch intent on injection.
 */
package com.evvonix.cptant.album.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `UserAlbumActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserAlbumActivity
        // The key is "userInfoID", not the field name; a missing extra keeps the current value.
        substitute.userInfoId = substitute.intent.getLongExtra("userInfoID", substitute.userInfoId)
        substitute.userInfoGender = substitute.intent.getIntExtra("userInfoGender", substitute.userInfoGender)
    }
}
