/*
 * Application subclass whose onCreate sets up process-wide services before any activity runs:
 * routing, the network layer, a pretty-printing logger, key-value storage and the event bus. The
 * network config gets a base address, equal connect and read timeouts, and two interceptors added
 * in list order. The nested adapter wraps the format strategy built here. Each setup call runs
 * after super.onCreate(), once per process start.
 */
package com.evvonix.cptant.home

import android.app.Application
import com.evvonix.cptant.core.http.TokenInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.tencent.mmkv.MMKV
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.PrettyFormatStrategy
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.WxApiHolder

class TestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        //ARouter
        ARouter.init(this)
        NetManager.init(this)
        WxApiHolder.init(this)
        //初始化网络请求
        val netConfig = NetConfig().apply {
            // 10 * 1000L gives 10,000 as a Long; the read timeout uses the same value.
            connectTimeout = 10 * 1000L
            readTimeout = 10 * 1000L
            baseUrl = "http://203.0.113.10:44320"
            interceptorList.add(TokenInterceptor())
            interceptorList.add(HttpLoggingInterceptor().apply {
                // Level BODY logs request and response lines, headers and bodies.
                setLevel(HttpLoggingInterceptor.Level.BODY)
            })
        }
        NetManager.init(this, netConfig)
        //初始化日志
        // 创建日志配置
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .tag("tantcp")
            .build()
        // The adapter carries a strategy showing thread info, five method lines per entry and a
        // fixed tag on every message.
        Logger.addLogAdapter(LoggingConfig(config))
        //  初始化并注册MMKV
        MMKV.initialize(this)
        //初始化LiveEventBus
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true)
    }

    /**
     * Subclass of AndroidLogAdapter whose only change is the isLoggable override, so formatting
     * comes entirely from the strategy passed to the constructor.
     */
    class LoggingConfig(config: FormatStrategy) : AndroidLogAdapter(config) {
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            // 是否应该在Logger控制台输出日志信息
            // 这里返回=true时，就是无论系统当前打包是什么环境，Logger控制台都可以输出日志信息
            return true
        }
    }
}
