package com.evvonix.cptant.core.http

import com.cyvimex.net.HttpCode
import com.evvonix.cptant.core.utils.AppTokenStore
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Sends the token that AppTokenStore holds with every request; an answer with the token-failure code
 * posts the logout event that GlobalEventBus shows as "login expired".
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AppTokenStore.getToken()
        val request = if (token.isEmpty()) chain.request() else
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        val response = chain.proceed(request)
        val type = response.body?.contentType()
        if (token.isNotEmpty() && type?.subtype == "json") {
            val code = runCatching { JSONObject(response.peekBody(1024 * 1024).string()).optInt("code") }.getOrNull()
            if (code == HttpCode.CODE_TOKEN_FAILURE) {
                LiveEventBus.get<Any>("com.evvonix.cptant.action.logout").post(code)
            }
        }
        return response
    }
}
