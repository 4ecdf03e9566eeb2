/*
 * Fills userInfoId from the userInfoID long extra and userImId from the userInfoImId string extra;
 * each keeps its current value when its extra is absent.
 */
package com.evvonix.cptant.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `UserDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserDetailActivity
        substitute.userInfoId = substitute.intent.getLongExtra("userInfoID", substitute.userInfoId)
        substitute.userImId = substitute.intent.getStringExtra("userInfoImId") ?: substitute.userImId
    }
}
