/*
 * Sets up the application for running the user module on its own. onCreate configures toasts,
 * ARouter, networking, state-view layouts, the default pull-to-refresh header, logging, MMKV
 * storage and LiveEventBus in one pass. ARouter has to be initialised here before the activity and
 * adapters look up routes.
 */
package com.evvonix.cptant.user

import android.app.Application
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.logging.HttpLoggingInterceptor
import com.evvonix.cptant.core.http.TokenInterceptor
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qrain.stateview.StateViewConfig
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import unnamed.WxApiHolder

class TestApp: Application() {

    override fun onCreate() {
        super.onCreate()
        // Toasts default to the NORMAL style layout, centred, not full screen, with no vertical
        // offset.
        ToastStore.init(this) {
            it.apply {
                viewLayoutId = ToastStyle.NORMAL.layoutId
                fullScreen = false
                gravity = Gravity.CENTER
                yOffset = 0
            }

        }
        ARouter.init(this)
        NetManager.init(this)
        WxApiHolder.init(this)

        // state view configurations
        StateViewConfig.apply {
            // These three layouts become the app-wide empty, error and loading views for state
            // views.
            setEmptyLayout(com.cyvimex.stateview.R.layout.layout_state_empty_view)
            setErrorLayout(com.cyvimex.stateview.R.layout.layout_state_error_view)
            setLoadingLayout(com.cyvimex.stateview.R.layout.layout_state_loading_view)
        }
        // Set default SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }

        // Interceptors run in list order: TokenInterceptor first, then HttpLoggingInterceptor at BODY
        // level. The finished config is then passed to NetManager.init.
        NetConfig().apply {
            // Connect and read timeouts are both set to 10000.
            connectTimeout = 10000
            readTimeout = 10000
            baseUrl = "http://203.0.113.10:44320"

            val interceptorList = interceptorList
            interceptorList.add(TokenInterceptor())
            interceptorList.add(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }.also {
            NetManager.init(this, it)
        }
        // Pretty-printed log lines include thread info, five method frames and the tag tantcp.
        val logConfig = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .tag("tantcp")
            .build()
        Logger.addLogAdapter(LogAllTree(logConfig))
        MMKV.initialize(this)
        // LiveEventBus is configured once here for the whole process, with automatic clearing and
        // always-active lifecycle observers turned on.
        LiveEventBus.config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }

    /**
     * Logger adapter whose isLoggable always returns true, so every priority and tag goes through
     * the format strategy it is given.
     */
    class LogAllTree(config: FormatStrategy) : AndroidLogAdapter(config){
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return true
        }
    }
}
