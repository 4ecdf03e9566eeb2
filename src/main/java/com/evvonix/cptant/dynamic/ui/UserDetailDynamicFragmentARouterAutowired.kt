/*
 * Reads userInfoId from the fragment arguments under the key userInfoID; null arguments or a
 * missing key keep the current value.
 */
package com.evvonix.cptant.dynamic.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `UserDetailDynamicFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserDetailDynamicFragment
        substitute.userInfoId = substitute.arguments?.getLong("userInfoID", substitute.userInfoId) ?: substitute.userInfoId
    }
}
