package com.cyvimex.net

import android.app.Dialog

import okhttp3.Interceptor

class NetConfig {
    var baseUrl : String = ""
    var dialog : Dialog? = null
    /**
     * createHttpClient reads both timeouts as seconds, so 2000 here means 2000 s.
     */
    var connectTimeout : Long = 2000L
    var readTimeout : Long = 2000L
    var interceptorList : MutableList<Interceptor> = arrayListOf()
}
