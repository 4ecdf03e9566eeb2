/*
 * Sets up process-wide libraries when the application starts: toast style, ARouter, the network
 * layer, the WeChat API holder, state-view layouts, the default refresh header, logging, MMKV
 * storage and the event bus. The network setup uses a fixed base address, timeouts, a token
 * interceptor and body-level HTTP logging. Application.onCreate runs before any activity, so
 * screens can use these singletons at once.
 */
package com.evvonix.cptant.encounter

import okhttp3.logging.HttpLoggingInterceptor
import android.app.Application
import android.content.Context
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.http.TokenInterceptor
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.qrain.stateview.StateViewConfig
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.cyvimex.stateview.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import unnamed.WxApiHolder

class TestApp: Application() {

    /**
     * Returns true for every priority and tag, so each Logger message is printed in the pretty
     * format.
     */
    class LogFilter(config: FormatStrategy) : AndroidLogAdapter(config) {
        override fun isLoggable(priority: Int, tag: String?): Boolean = true
    }


    override fun onCreate() {
        super.onCreate()

        ToastStore.init(this) {
            it.viewLayoutId = ToastStyle.NORMAL.layoutId
            it.fullScreen = false
            it.gravity = Gravity.CENTER
            it.yOffset = 0
        }

        ARouter.init(this)

        NetManager.init(this@TestApp)

        WxApiHolder.init(this)

        /**
         * 状态管理配置
         */
        StateViewConfig.setEmptyLayout(R.layout.layout_state_empty_view)
        StateViewConfig.setErrorLayout(R.layout.layout_state_error_view)
        StateViewConfig.setLoadingLayout(R.layout.layout_state_loading_view)


        /**
         * 刷新组件配置
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, refreshLayout ->
            createHeader(context, refreshLayout)
        }


        NetConfig().apply {
            // 10 * 1000L gives 10000 for both timeouts.
            connectTimeout = 10 * 1000L
            readTimeout = 10 * 1000L

            baseUrl = "http://203.0.113.10:44320"

            interceptorList += TokenInterceptor()
            interceptorList += HttpLoggingInterceptor().apply {
                //设置打印的请求体的日志
                this.setLevel(HttpLoggingInterceptor.Level.BODY)
            }

            // NetManager is initialised here a second time, now with this config; it runs inside
            // apply, after the fields and both interceptors are filled in, so the config is
            // complete when passed.
            NetManager.init(this@TestApp, this)
        }

        //初始化日志工具
        val logConfig = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .tag("tantcp")
            .build()
        // The format shows thread info and five stack frames per message under the tag tantcp; it
        // takes effect only once the adapter is added.
        Logger.addLogAdapter(LogFilter(logConfig))


        MMKV.initialize(this)
        LiveEventBus
            .config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }

    companion object {
        /**
         * Gives every refresh layout a plain classic header; refreshLayout is not consulted.
         */
        fun createHeader(context: Context, refreshLayout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context)
        }
    }

}
