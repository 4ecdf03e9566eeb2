package com.evvonix.cptant.auth

import android.app.Application
import android.view.Gravity
import c.a_2
import com.evvonix.cptant.core.http.TokenInterceptor
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.tencent.mmkv.MMKV
import s4.b_2
import s4.f_2
import s4.h_2
import unnamed.WxApiHolder

class TestApp : Application() {

    override fun onCreate() {
        super.onCreate()
        a_2.d(this)
        ToastStore.init(this) {
            it.setLayoutId(ToastStyle.NORMAL.layoutId)
            it.setFullScreen(false) // 是否全屏
            it.setGravity(Gravity.CENTER) // 位置
            it.setYOffset(0)
        }

        // ==================== 初始化 Logger ====================
        val logConfig = h_2.k()
            .c(true)
            .b(5)
            .d("tantcp")
            .a()

        f_2.a(AllowAllLogger(logConfig))

        // ==================== 初始化 NetManager ====================
        val netConfig = NetConfig().apply {
            connectTimeout = 10_000L
            readTimeout = 10_000L
            baseUrl = "http://203.0.113.10:44320"
            interceptorList.add(TokenInterceptor())
        }
        NetManager.init(this, netConfig)

        WxApiHolder.init(this)

        MMKV.initialize(this)
    }

    class AllowAllLogger(config: b_2) : s4.a_2(config) {
        override fun b(priority: Int, tag: String?): Boolean = true
    }

}
