package com.evvonix.cptant.login.listener

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 环境切换监听器
 */
interface EnvironmentSwitchListener : IProvider {

    /**
     * 切换环境的方式
     */
    fun switchEnvironment(mContext: Context, mView : View)
}
