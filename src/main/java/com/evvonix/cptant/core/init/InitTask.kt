/*
 * Base type for module initializers run by AppInitManager. onNormalInit runs at startup whether or
 * not the user has consented, and onSpecialInit runs only after consent. A higher priority runs
 * earlier, and the default is 5.
 */
package com.evvonix.cptant.core.init

import android.app.Application

abstract class InitTask {

    /**
     * @return 返回设置当前 InitTask 的优先级，数值越大初始化方法越优先调用，默认为正常优先级
     */
    open val priority: Int
        get() = NORM_PRIORITY

    /**
     * 正常的初始化方法，即不需要隐私协议通过也要执行的初始化方法
     */
    abstract fun onNormalInit(application: Application)

    /**
     * 特殊的初始化方法，即需要隐私协议通过才能执行的初始化方法
     */
    abstract fun onSpecialInit(application: Application)

    companion object {
        internal const val MAX_PRIORITY = 10
        private const val NORM_PRIORITY = 5
        private const val MIN_PRIORITY = 1
    }
}
