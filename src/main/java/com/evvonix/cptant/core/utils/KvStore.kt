/*
 * Wraps the default MMKV instance in static typed get, put and remove calls keyed by strings, and
 * @JvmStatic lets Java callers use them as plain static methods.
 */
package com.evvonix.cptant.core.utils

import com.tencent.mmkv.MMKV

/**
 * KvStore -MMKV
 */
object KvStore {
    @JvmField
    val store: MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = store.decodeBool(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        store.encode(key, value)
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        store.encode(key, value)
    }

    @JvmStatic
    fun getString(key: String, default: String): String = store.decodeString(key, default) ?: default

    @JvmStatic
    fun getInt(key: String, default: Int): Int = store.decodeInt(key, default)

    @JvmStatic
    fun remove(key: String) {
        store.removeValueForKey(key)
    }
}
