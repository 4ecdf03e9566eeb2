/*
 * Holds one shared NetConfig and builds Retrofit services from it. init optionally replaces the
 * config and initialises NetToast. getApiService builds a new Retrofit on each call over a shared
 * OkHttp client created lazily from the config, so config changes made after the first call that
 * uses the default client do not reach that client.
 */
package com.cyvimex.net

import android.app.Application

import com.cyvimex.net.converter.GsonConverterFactory



import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object NetManager {

    /**
     * 网络配置
     */
    var config: NetConfig = defaultConfig()

    /**
     * Application
     */
    private var application: Application? = null

    fun init(application: Application, config: NetConfig? = null) {
        this.application = application
        config?.let { this.config = it }
        NetToast.init(application)
    }

    /**
     * http client
     */
    private val defaultHttpClient: OkHttpClient by lazy { createHttpClient() }

    internal fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
        // Interceptors are added in list order, so the first entry in interceptorList runs first.
        config.interceptorList.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }
        return builder.build()
    }

    private fun defaultConfig(): NetConfig {
        return NetConfig().apply {
            connectTimeout = 2000L
            readTimeout = 2000L
        }
    }

    fun <T> getApiService(
        t: Class<T>,
        baseUrl: String = config.baseUrl,
        client: OkHttpClient = defaultHttpClient
    ): T {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(t)
    }
}
