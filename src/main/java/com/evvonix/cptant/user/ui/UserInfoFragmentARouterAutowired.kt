/*
 * Copies the "userInfoBean" serializable argument into UserInfoFragment.userInfo; a missing key
 * leaves it null.
 */
package com.evvonix.cptant.user.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.evvonix.cptant.core.bean.UserInfoBean

class `UserInfoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: UserInfoFragment = target as UserInfoFragment
        // Throws if the fragment has no arguments bundle at all.
        substitute.userInfo = substitute.getArguments()!!.getSerializable("userInfoBean") as UserInfoBean?
    }
}
