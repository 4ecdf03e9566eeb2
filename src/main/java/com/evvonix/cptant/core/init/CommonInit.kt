/*
 * Highest-priority initializer that sets up shared app infrastructure in two phases. onNormalInit
 * needs no consent and configures UI defaults (activity tracking, the refresh header, state
 * layouts and toasts) plus ARouter. onSpecialInit is reached only after consent, through
 * AppInitManager, and sets up MMKV storage, the event bus, the video player, networking and the
 * WeChat holder. With priority 10 it sorts ahead of lower-priority tasks, so their init methods
 * run after these libraries are configured.
 */
package com.evvonix.cptant.core.init

import android.app.Application
import android.content.Context
import android.view.Gravity
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.http.TokenInterceptor
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.evvonix.cptant.core.utils.ActivityStack
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qrain.stateview.StateViewConfig
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.rousetime.android_startup.StartupManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.orhanobut.logger.Logger
import unnamed.WxApiHolder
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class CommonInit : InitTask() {



    override val priority: Int
        get() = MAX_PRIORITY

    override fun onNormalInit(application: Application) {
        ActivityStack.init(application)
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
            //指定为经典Header
            ClassicsHeader(context)
        }
        //全局配置空数据、加载和错误显示View
        StateViewConfig.setEmptyLayout(R.layout.layout_empty_not_data)
        StateViewConfig.setErrorLayout(com.cyvimex.stateview.R.layout.layout_state_error_view)
        StateViewConfig.setLoadingLayout(com.cyvimex.stateview.R.layout.layout_state_loading_view)

        ToastStore.init(application) { config ->
            config.viewLayoutId = ToastStyle.NORMAL.layoutId
            config.fullScreen = false
            config.gravity = Gravity.CENTER
            config.yOffset = 0
        }

        // ARouter is set up through the startup library using ARouterStartup. await is called on
        // the started manager before onNormalInit returns, so later normal-init tasks come after
        // it has been started.
        StartupManager.Builder()
            .addStartup(ARouterStartup(application))
            .build(application)
            .start()
            .await()
    }


    override fun onSpecialInit(application: Application) {
        Logger.d("同意协议后的初始化----")

        MMKV.initialize(application)

        //LiveEventBus总线初始化
        LiveEventBus.config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)

        // Builds a player config with logging off and the Ijk player factory, then installs it
        // globally through VideoViewManager.
        val bytedanceConfigBuilder = VideoViewConfig.newBuilder()
            .setLogEnabled(false) //打印调试日志
            .setPlayerFactory(IjkPlayerFactory.create())
            .build()
        VideoViewManager.setConfig(bytedanceConfigBuilder)

        //初始化网络请求
        NetManager.init(application, NetConfig().apply {
            // Both timeouts are 10000 ms, which is 10 seconds. The base URL is read from
            // SystemConfigUtils.appHost at the moment this runs.
            connectTimeout = 10000L
            readTimeout = 10000L
            baseUrl = SystemConfigUtils.appHost

            interceptorList.add(TokenInterceptor()) //添加拦截器
        })

        WxApiHolder.init(application)

    }

}
