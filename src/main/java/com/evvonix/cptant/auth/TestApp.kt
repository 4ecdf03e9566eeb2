/*
 * Sets up the app's shared services in onCreate, in order: routing, the toast style, logging,
 * networking with the token interceptor, the WeChat API holder and MMKV storage. These are
 * process-wide singletons, so they are ready before any screen uses them.
 */
package com.evvonix.cptant.auth

import android.app.Application
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.http.TokenInterceptor
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.tencent.mmkv.MMKV
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import unnamed.WxApiHolder

class TestApp : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        // The lambda edits the toast defaults: NORMAL layout, centered, not full screen, no
        // vertical offset.
        ToastStore.init(this) {
            it.viewLayoutId = ToastStyle.NORMAL.layoutId
            it.fullScreen = false // 是否全屏
            it.gravity = Gravity.CENTER // 位置
            it.yOffset = 0
        }

        // ==================== 初始化 Logger ====================
        val logConfig = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .tag("tantcp")
            .build()

        // With AllowAllLogger, every priority is printed whatever the build type.
        Logger.addLogAdapter(AllowAllLogger(logConfig))

        // ==================== 初始化 NetManager ====================
        val netConfig = NetConfig().apply {
            connectTimeout = 10_000L
            readTimeout = 10_000L
            baseUrl = "http://203.0.113.10:44320"
            // The interceptor must be added before NetManager.init, which receives this finished
            // config.
            interceptorList.add(TokenInterceptor())
        }
        NetManager.init(this, netConfig)

        WxApiHolder.init(this)

        MMKV.initialize(this)
    }

    /**
     * Overrides isLoggable to return true for every priority and tag, so no log call is filtered.
     */
    class AllowAllLogger(config: FormatStrategy) : AndroidLogAdapter(config) {
        override fun isLoggable(priority: Int, tag: String?): Boolean = true
    }

}
