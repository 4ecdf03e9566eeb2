/*
 * Holds one user's profile as a single record: most fields are read-only, while follow, block,
 * hide, look, check, lock and visibility flags plus itemType are mutable so screens can update
 * them in place. Implementing MultiItemEntity lets a multi-type list adapter choose a row layout
 * from itemType, which defaults to 1. Java serialization succeeds only if ImageBean, AuthFileBean
 * and every value in the Any-typed fields are serializable too.
 */
package com.evvonix.cptant.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Generated equals and hashCode include the mutable flags and itemType, so changing isFollow or
 * isBlock changes an instance's hash; keep instances out of hash-based sets or map keys while
 * mutating them. Only wxShow and itemType have defaults, so every other argument must be supplied.
 */
data class UserInfoBean(
    val age: Int,
    val avatar: String,
    val birthday: String,
    val citycode: Int,
    val citytext: String,
    val createTime: String,
    val email: Any,
    val goodstate: Int,
    val height: Int,
    val id: Long,
    val idcard: Any,
    val imToken: String,
    val imid: Long,
    val imgs: MutableList<ImageBean>,
    val intro: String?,
    val invitecode:String?,
    val jobid: Int,
    val juli: Double,
    val lastlocationtext: Any,
    val lastonline: Long,
    val latitude: Double,
    val longitude: Double,
    val money: Double,
    val name: Any,
    val nowtext: Any,
    val phone: String,
    val qq: Any,
    val BindInviteCode: String?,
    val realstate: Int,
    val sex: Int,
    val showname: String,
    val starSign: Any,
    val state: Int,
    val strjob:String,
    val tags: String?,
    val usertype: Int,
    val vipstate: Int,
    val weight: Int,
    val wx: String?,
    val goodAuthFile: AuthFileBean?,
    val followCount: Int,
    var isFollow: Int,
    val trendCount: Int,
    val wxUnLock: Boolean,
    var isBlock: Boolean,
    var isHide: Boolean,
    var isLook: Boolean,
    var isCheck: Boolean,

    val visitorCount:Int,
    val timeSpan:Long,
    val visitorId:Long,
    val infoOverbl:Double,
    val imUnlock:Int,
    val counts:Int,
    var isShowGender:Boolean,
    var isHideFollow:Boolean,
    var isLock:Boolean,

    val sameSexLook:Boolean,
    val isSexIM:Boolean,
    var isHideVisitNum:Boolean,
    val imgCount:Int,
    // VIP:到期时间
    val vipEndTime:String,
    val wxShow:Int =0,
    val defaultAvatarLady:String,
    val defaultAvatarMale:String,
    override var itemType: Int = 1
): MultiItemEntity,Serializable
