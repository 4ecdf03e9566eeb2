/*
 * Stores the signed-in user, the registration gender, default avatars and several lookup lists in
 * KvStore as JSON or ints, and derives single fields from them. Every field getter calls
 * getUserInfo, which reads and parses the stored JSON afresh. Each getter therefore reflects the
 * latest saveUserInfo and falls back to a fixed default when nothing is stored. List getters
 * return null when their key holds no text. The region helpers turn the cached province list into
 * picker data and look up names by code prefix.
 */
package com.evvonix.cptant.core.utils

import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.bean.CityBean
import com.evvonix.cptant.core.bean.ExpandFieldBean
import com.evvonix.cptant.core.bean.HobbLabelBean
import com.evvonix.cptant.core.bean.ProfessionBean
import com.evvonix.cptant.core.bean.ProvinceBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.pickerview.PickerData
import com.google.gson.reflect.TypeToken
import kotlin.text.take

/**
 * 用户信息 KV 缓存
 */
object UserCache {

    private const val KEY_USER_INFO = "user_info"
    private const val KEY_EXPAND_SWITCH_LIST = "userExpandSwitchList"
    private const val KEY_REGIST_GENDER = "registGenderCache"
    private const val KEY_HOBBY_LIST = "user_hobbies_list"
    private const val KEY_PROFESSION_LIST = "user_profession_list"
    private const val KEY_PROVINCE_LIST = "user_province_list"
    private const val KEY_DEFAULT_AVATAR_MALE = "userDefaultAvatarMale"
    private const val KEY_DEFAULT_AVATAR_LADY = "userDefaultAvatarLADY"
    private const val DEFAULT_GENDER = -1

    // ====== 用户基础 ======

    fun getUserInfo(): UserInfoBean? {
        // An empty stored string means no user is saved, which gives null.
        val value = KvStore.getString(KEY_USER_INFO, "")
        if (value.isNotEmpty()) {
            return GsonUtils.fromJson(value, UserInfoBean::class.java)
        }
        return null
    }

    /**
     * Each getter below parses the stored JSON again, so read getUserInfo once when several fields
     * are needed.
     */
    fun getUserId(): Long = getUserInfo()?.id ?: -1

    /**
     * Uses the saved user's sex when present, else the gender saved at registration, else -1.
     */
    fun getGender(): Int = getUserInfo()?.sex ?: getCachedGender()

    fun getCachedGender(): Int = KvStore.getInt(KEY_REGIST_GENDER, DEFAULT_GENDER)

    /**
     * Unlike getGender, this falls back to 0 and ignores the registration gender.
     */
    fun getUserSex(): Int = getUserInfo()?.sex ?: 0

    fun getUserState(): Int = getUserInfo()?.state ?: 1

    fun isGoodState(): Boolean = getUserInfo()?.goodstate == 1

    /**
     * False when no user is saved, as are the other == 1 checks here.
     */
    fun isMale(): Boolean = getUserInfo()?.sex == 1

    fun isVip(): Boolean = getUserInfo()?.vipstate == 1

    fun getImid(): Long = getUserInfo()?.imid ?: 0

    fun getImToken(): String = getUserInfo()?.imToken ?: ""

    fun getMoney(): Double = getUserInfo()?.money ?: 0.0

    fun isRealNameVerified(): Boolean = getUserInfo()?.realstate == 1

    /**
     * Gives -1 with no user saved, while isRealNameVerified gives false in that case.
     */
    fun getRealState(): Int = getUserInfo()?.realstate ?: -1

    /**
     * Overwrites the whole stored user; every field getter sees the new value on its next call.
     */
    fun saveUserInfo(user: UserInfoBean) = KvStore.putString(KEY_USER_INFO, GsonUtils.toJson(user))

    fun saveRegistGender(gender: Int) = KvStore.putInt(KEY_REGIST_GENDER, gender)

    // ====== 默认头像 ======

    fun getMaleDefaultAvatar(): String = KvStore.getString(KEY_DEFAULT_AVATAR_MALE, "")
    fun saveMaleDefaultAvatar(avatar: String) = KvStore.putString(KEY_DEFAULT_AVATAR_MALE, avatar)

    fun getLadyDefaultAvatar(): String = KvStore.getString(KEY_DEFAULT_AVATAR_LADY, "")
    fun saveLadyDefaultAvatar(avatar: String) = KvStore.putString(KEY_DEFAULT_AVATAR_LADY, avatar)

    /**
     * Picks the male avatar only when sex is 1; any other value, or no user, gives the lady
     * avatar.
     */
    fun getDefaultAvatar(): String = if (isMale()) getMaleDefaultAvatar() else getLadyDefaultAvatar()

    // ====== 扩展开关列表 ======

    fun getExpandSwitchList(): List<ExpandFieldBean>? {
        val value = KvStore.getString(KEY_EXPAND_SWITCH_LIST, "")
        if (value.isNotEmpty()) {
            // The TypeToken subclass keeps the generic element type, so Gson builds
            // ExpandFieldBean items rather than maps.
            return GsonUtils.fromJson(value, ExpandFieldListType().type)
        }
        return null
    }

    fun saveExpandSwitchList(fieldList: List<ExpandFieldBean>) =
        KvStore.putString(KEY_EXPAND_SWITCH_LIST, GsonUtils.toJson(fieldList))

    // ====== 爱好标签 ======

    fun getHobbyList(): List<HobbLabelBean>? {
        val value = KvStore.getString(KEY_HOBBY_LIST, "")
        if (value.isNotEmpty()) {
            return GsonUtils.fromJson(value, HobbyListType().type)
        }
        return null
    }

    fun saveHobbyList(hobbyLabelBeans: List<HobbLabelBean>) =
        KvStore.putString(KEY_HOBBY_LIST, GsonUtils.toJson(hobbyLabelBeans))

    // ====== 职业列表 ======

    fun getProfessionList(): List<ProfessionBean>? {
        val value = KvStore.getString(KEY_PROFESSION_LIST, "")
        if (value.isNotEmpty()) {
            return GsonUtils.fromJson(value, ProfessionListType().type)
        }
        return null
    }

    fun saveProfessionList(professionBeans: List<ProfessionBean>) =
        KvStore.putString(KEY_PROFESSION_LIST, GsonUtils.toJson(professionBeans))

    /**
     * 构建职业联动选项 [一级列表, 二级列表]
     */
    fun buildPickerOptions(professionBeans: List<ProfessionBean>, selectIndexs: List<Int>?): List<List<*>> {
        val datas = ArrayList<List<*>>()
        // Takes the first of selectIndexs, or 0 when it is null or empty, and adds that entry's
        // children after the full list. An index outside professionBeans throws.
        val zoneIndex = if (selectIndexs.isNullOrEmpty()) 0 else selectIndexs[0]
        datas.add(professionBeans)
        datas.add(professionBeans[zoneIndex].children)
        return datas
    }

    // ====== 省市地区列表 ======

    fun getProvinceList(): List<ProvinceBean>? {
        val value = KvStore.getString(KEY_PROVINCE_LIST, "")
        if (value.isNotEmpty()) {
            return GsonUtils.fromJson(value, ProvinceListType().type)
        }
        return null
    }

    fun saveProvinceList(provinces: List<ProvinceBean>) =
        KvStore.putString(KEY_PROVINCE_LIST, GsonUtils.toJson(provinces))

    // ====== 可复用 Type ======

    class ProvinceListType : TypeToken<List<ProvinceBean>>()
    class HobbyListType : TypeToken<List<HobbLabelBean>>()
    class ProfessionListType : TypeToken<List<ProfessionBean>>()
    class ExpandFieldListType : TypeToken<List<ExpandFieldBean>>()

    // ====== 行政区划转换 ======

    /**
     * ProvinceBean 列表 → 选择器数据
     */
    fun toPickerData(provinces: List<ProvinceBean>): PickerData {
        // groups mirrors provinces one to one. Each group gets its cities as options, with codes
        // turned into strings and names taken from showname.
        val result = PickerData().apply {
            year = 2022
            groups = ArrayList()
        }
        for (province in provinces) {
            val group = PickerData.PickerGroup().apply {
                code = province.code.toString()
                name = province.showname
                options = ArrayList(province.children.size)
            }
            for (city in province.children) {
                group.options.add(PickerData.PickerOption().apply {
                    code = city.code.toString()
                    name = city.showname
                })
            }
            result.groups.add(group)
        }
        return result
    }

    /**
     * 根据地区编码逆查 [省, 市, 市code]
     */
    fun findRegionByAdCode(code: String): ArrayList<String> {
        val result = ArrayList<String>()
        val provinces = getProvinceList() ?: return result
        loop@ for (province in provinces) {
            // Matches a province by the first two characters of the code, then a city by the first
            // four. So "123456" needs a province code starting "12" and a city code starting
            // "1234". When a province matches but none of its cities do, the search goes on to
            // later provinces.
            if (province.code.toString().take(2) == code.take(2)) {
                for (city in province.children) {
                    if (city.code.toString().take(4) == code.take(4)) {
                        result.add(province.showname)
                        result.add(city.showname)
                        result.add(city.code.toString())
                        // Stops both loops at the first hit, leaving [province name, city name,
                        // city code]. With no match, or no cached list, the result is empty.
                        break@loop
                    }
                }
            }
        }
        return result
    }

    // ====== 清除用户信息与 token ======

    fun clearUserCache() {
        // Removes the user JSON and the "app_token" key; the registration gender, avatars and
        // cached lists stay.
        KvStore.remove(KEY_USER_INFO)
        KvStore.remove("app_token")
    }
}
