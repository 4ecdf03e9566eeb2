package com.evvonix.cptant.user.ui

import c.a_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.evvonix.cptant.core.bean.UserInfoBean

/**
 * Copies routed arguments onto UserInfoFragment fields.
 */
class `UserInfoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = a_2.c().g(
            SerializationService::class.java
        )
        val substitute: UserInfoFragment = target as UserInfoFragment
        // Arguments must be set, or the !! throws. A missing key leaves userInfo null.
        substitute.userInfo = substitute.getArguments()!!.getSerializable("userInfoBean") as UserInfoBean?
    }
}
