/*
 * Configures process-wide libraries once when the application starts: toasts, ARouter, networking,
 * WxApiHolder, default state-view layouts, the refresh header, the video player, logging, MMKV and
 * LiveEventBus. Each call registers global defaults that later screens read. Application.onCreate
 * runs before any activity is created, so these defaults are in place when screens first use the
 * libraries. NetManager is initialised twice: first with only the context, then with a NetConfig
 * that carries the timeouts, base URL and interceptors.
 */
package com.evvonix.cptant.dynamic

import android.app.Application
import android.content.Context
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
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
import com.orhanobut.logger.PrettyFormatStrategy
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.WxApiHolder
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import okhttp3.logging.HttpLoggingInterceptor
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class TestApp : Application() {

    companion object{
        /**
         * Used as SmartRefreshLayout's default header creator; it ignores the layout argument and
         * builds a new ClassicsHeader for each layout.
         */
        fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context)
        }
    }

    /**
     * Logger adapter whose isLoggable returns true for every priority and tag, so this adapter
     * drops no message.
     */
    class LogAllFilter(config: FormatStrategy) : AndroidLogAdapter(config) {

        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return true
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Toasts default to the NORMAL style layout, centred with no vertical offset and not full
        // screen.
        ToastStore.init(this) {
            it.viewLayoutId = ToastStyle.NORMAL.layoutId
            it.fullScreen = false
            it.gravity = Gravity.CENTER
            it.yOffset = 0
        }

        ARouter.init(this)

        NetManager.init(this)

        WxApiHolder.init(this)

        StateViewConfig.setEmptyLayout(com.cyvimex.stateview.R.layout.layout_state_empty_view)
        StateViewConfig.setErrorLayout(com.cyvimex.stateview.R.layout.layout_state_error_view)
        StateViewConfig.setLoadingLayout(com.cyvimex.stateview.R.layout.layout_state_loading_view)

        // The creator is registered statically, so it applies to refresh layouts constructed after
        // this call.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(::createRefreshHeader)

        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                //调试的时候请打开日志，方便排错
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .build()
        )

        // 初始化网络请求框架
        NetManager.init(this, NetConfig().apply {
            connectTimeout = 10000
            readTimeout = 10000
            baseUrl = "http://203.0.113.10:44320"

            // The token interceptor comes before the body-level logger in the list; Level.BODY
            // logs full request and response bodies.
            interceptorList.apply {
                add(TokenInterceptor())
                add(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            }
        })

        // 初始化日志框架
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(5)
            .tag("tantcp")
            .build()
        Logger.addLogAdapter(LogAllFilter(config))

        // 初始化mmkv
        MMKV.initialize(this)

        // autoClear(true) clears a channel once it has no observers, and
        // lifecycleObserverAlwaysActive(true) lets observers receive events while their owner is
        // in the background, not only while it is active.
        LiveEventBus
            .config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }
}
