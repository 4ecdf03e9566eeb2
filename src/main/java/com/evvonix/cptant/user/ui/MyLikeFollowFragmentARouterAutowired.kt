/*
 * Sets followType from the followType argument, keeping its current value when there are no
 * arguments or no such key.
 */
package com.evvonix.cptant.user.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `MyLikeFollowFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MyLikeFollowFragment
        substitute.followType = substitute.arguments?.getInt("followType", substitute.followType) ?: substitute.followType
    }
}
