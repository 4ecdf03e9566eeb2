/*
 * Reads app settings from KvStore, mostly from a JSON list of SystemConfigBean records that
 * saveSystemConfigList stores under "systemConfigList". Each list-backed getter reads and parses
 * the whole list on every access and scans for one itemcode. It returns the first match's
 * itemvalue, or a fixed default when there is none. Other flags are kept under their own keys, as
 * "1"-valued strings or as booleans.
 */
package com.evvonix.cptant.core.utils

import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.bean.SystemConfigBean
import com.google.gson.reflect.TypeToken

/**
 * 系统配置工具类 获取系统配置参数
 */
object SystemConfigUtils {
    /**
     * Falls back to a built-in default host when no "appHost" value is stored.
     */
    val appHost: String
        get() = KvStore.getString("appHost", "https://api.host.example")

    // app 配置信息 ip + token
    val appToken: String
        get() = KvStore.getString("app_token", "")
    val inviteUrl: String
        get() {
            // An empty or missing list skips parsing, so the getter returns "" without calling
            // Gson.
            val str = KvStore.getString("systemConfigList", "")
            if (str.isNotEmpty()) {
                val list = GsonUtils.fromJson(
                    str,
                    InviteUrlListType().type
                ) as List<SystemConfigBean>
                // Records are checked in stored order, so a later duplicate itemcode is never
                // reached.
                for (bean in list) {
                    if ("Invite_Url" == bean.itemcode) {
                        return bean.itemvalue
                    }
                }
            }
            return ""
        }
    /**
     * Numeric settings are returned as text and default to "0" when the list or the code is
     * absent.
     */
    val trendSendMoney: String
        get() {
            val str = KvStore.getString("systemConfigList", "")
            if (str.isNotEmpty()) {
                val list = GsonUtils.fromJson(
                    str,
                    TrendMoneyListType().type
                ) as List<SystemConfigBean>
                for (bean in list) {
                    if ("Trend_Send_Money" == bean.itemcode) {
                        return bean.itemvalue
                    }
                }
            }
            return "0"
        }
    val imLockNum: String
        get() {
            val str = KvStore.getString("systemConfigList", "")
            if (str.isNotEmpty()) {
                val list = GsonUtils.fromJson(
                    str,
                    ImLockListType().type
                ) as List<SystemConfigBean>
                for (bean in list) {
                    if ("IM_LockNum" == bean.itemcode) {
                        return bean.itemvalue
                    }
                }
            }
            return "0"
        }
    val meetPushMoney: String
        get() {
            val str = KvStore.getString("systemConfigList", "")
            if (str.isNotEmpty()) {
                val list = GsonUtils.fromJson(
                    str,
                    MeetPushListType().type
                ) as List<SystemConfigBean>
                for (bean in list) {
                    if ("Meet_Push_Money" == bean.itemcode) {
                        return bean.itemvalue
                    }
                }
            }
            return "0"
        }
    val wxLockNum: String
        get() {
            val str = KvStore.getString("systemConfigList", "")
            if (str.isNotEmpty()) {
                val list = GsonUtils.fromJson(
                    str,
                    WxLockListType().type
                ) as List<SystemConfigBean>
                for (bean in list) {
                    if ("WX_LockNum" == bean.itemcode) {
                        return bean.itemvalue
                    }
                }
            }
            return "0"
        }
    val isAndroidInviteOff: Boolean
        get() {
            val str = KvStore.getString("systemConfigList", "")
            if (str.isNotEmpty()) {
                val list = GsonUtils.fromJson(
                    str,
                    InviteSwitchListType().type
                ) as List<SystemConfigBean>
                for (bean in list) {
                    if ("Android_Invite_ON-OFF" == bean.itemcode) {
                        // Only an itemvalue of exactly "1" means the switch is on. "1" gives
                        // false, "0" or any other text gives true, and a missing entry also gives
                        // true below.
                        return "1" != bean.itemvalue
                    }
                }
            }
            return true
        }

    // 是否显示已阅/阅后即焚
    val isShowReadBurn: Boolean
        get() {
            // Only the exact string "1" counts as enabled, and an unset key reads as "" and gives
            // false.
            val setting = KvStore.getString("systemConfigIsShowReadBurn", "")
            return "1" == setting
        }

    // 是否显示账户
    val isShowAccount: Boolean
        get() {
            val setting = KvStore.getString("systemConfigIsShowAccount", "")
            return "1" == setting
        }

    // 保存系统配置
    fun saveSystemConfigList(list: List<SystemConfigBean>) {
        // The whole list is replaced as one JSON string, so each save overwrites any earlier list.
        val json = GsonUtils.toJson(list)
        KvStore.putString("systemConfigList", json)
    }

    fun getIsSingSerSwitchOn(): Boolean {
        // Defaults to true, so the switch reads as on until setSingSerSwitch(false) has been
        // called.
        return KvStore.getBoolean("appSwitchSingSer", true)
    }

    /**
     * Like the switch above, location display defaults to true until setShowLocation stores false.
     */
    val isShowLocation: Boolean
        get() = KvStore.getBoolean("systemConfigIsShowLocation", true)

    fun setSingSerSwitch(open: Boolean) {
        KvStore.putBoolean("appSwitchSingSer", open)
    }

    fun setShowLocation(isShow: Boolean) {
        KvStore.putBoolean("systemConfigIsShowLocation", isShow)
    }

    /**
     * Each TypeToken subclass captures List<SystemConfigBean?> so that Gson can build the generic
     * list at runtime, and all six classes carry the same type.
     */
    internal class InviteUrlListType : TypeToken<List<SystemConfigBean?>?>()
    internal class TrendMoneyListType : TypeToken<List<SystemConfigBean?>?>()
    internal class ImLockListType : TypeToken<List<SystemConfigBean?>?>()
    internal class MeetPushListType : TypeToken<List<SystemConfigBean?>?>()
    internal class WxLockListType : TypeToken<List<SystemConfigBean?>?>()
    internal class InviteSwitchListType : TypeToken<List<SystemConfigBean?>?>()
}
