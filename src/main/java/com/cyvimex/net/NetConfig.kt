/*
 * Holds the settings NetManager reads when building its OkHttp client and Retrofit services: base
 * URL, timeouts and interceptors.
 */
package com.cyvimex.net

import android.app.Dialog

import okhttp3.Interceptor

class NetConfig {
    var baseUrl : String = ""
    var dialog : Dialog? = null
    /**
     * Both timeouts are in milliseconds.
     */
    var connectTimeout : Long = 2000L
    var readTimeout : Long = 2000L
    var interceptorList : MutableList<Interceptor> = arrayListOf()
}
