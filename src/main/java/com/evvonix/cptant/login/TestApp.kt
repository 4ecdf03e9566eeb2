/*
 * Sets up the application process in onCreate. It registers and runs the login module's
 * initializer, then initializes routing, toasts, logging, networking, the WeChat API holder and
 * MMKV storage. The network config, including the token interceptor, is fully filled in before it
 * is passed to NetManager.init.
 */
package com.evvonix.cptant.login

import android.view.Gravity
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.http.TokenInterceptor
import com.evvonix.cptant.core.init.AppInitManager
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.evvonix.cptant.login.init.LoginInit
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.tencent.mmkv.MMKV
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import unnamed.WxApiHolder

class TestApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        AppInitManager.init(
            this,
            arrayOf(LoginInit::class.java.name)
        )
        // callSpecialInit runs only after init has been given the LoginInit class name.
        AppInitManager.callSpecialInit()
        ARouter.init(this)
        ToastStore.init(this) {
            it.viewLayoutId = ToastStyle.NORMAL.layoutId
            it.fullScreen = false
            it.gravity = Gravity.CENTER

            // 位置调整（可选）
            it.xOffset = 0
        }

        // 配置日志
        val logConfig = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .tag("demoapp")
            .build()

        // 添加日志适配器
        Logger.addLogAdapter(LogFilter(logConfig))

        val config = NetConfig()
        // Both timeouts evaluate to 10000, and the L suffix makes the product a Long.
        config.connectTimeout = 10 * 1000L
        config.readTimeout = 10 * 1000L
        config.baseUrl = "http://203.0.113.10:44320"


        config.interceptorList.add(TokenInterceptor())
        NetManager.init(this, config)
        WxApiHolder.init(this)
        MMKV.initialize(this)
    }


    //自定义日志过滤
    internal class LogFilter(config: FormatStrategy) : AndroidLogAdapter(config) {
        /**
         * Returning true for every priority and tag means this adapter filters out no log call,
         * debug output included.
         */
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return true
        }
    }
}
