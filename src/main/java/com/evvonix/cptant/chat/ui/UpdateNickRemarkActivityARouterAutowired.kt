/*
 * Fills an UpdateNickRemarkActivity's userInfoBean from its intent's serializable "userInfoBean"
 * extra on inject.
 */
package com.evvonix.cptant.chat.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.evvonix.cptant.core.bean.UserInfoBean

class `UpdateNickRemarkActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // The cast throws for any other target, and an absent extra leaves the field unchanged.
        val substitute = target as UpdateNickRemarkActivity
        (substitute.intent.getSerializableExtra("userInfoBean") as UserInfoBean?)?.let { substitute.userInfoBean = it }
    }
}
