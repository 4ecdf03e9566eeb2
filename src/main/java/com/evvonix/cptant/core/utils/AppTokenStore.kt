package com.evvonix.cptant.core.utils

/**
 * App Token 轻量存储 — 专用于存储/读取用户 token。
 */
object AppTokenStore {

    /**
     * 持久化保存用户 token。
     * @param token 认证令牌
     */
    fun saveToken(token: String) {
        KvStore.putString("app_token", token)
    }

    /**
     * 读取用户 token，不存在时返回空字符串。
     */
    fun getToken(): String {
        // An empty string means no token has been saved under "app_token".
        return KvStore.getString("app_token", "")
    }
}
