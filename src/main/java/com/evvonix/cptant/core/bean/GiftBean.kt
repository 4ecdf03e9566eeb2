/*
 * Describes one gift, with its mutable selection state and count, the sending user and an
 * optional, smaller gift record.
 */
package com.evvonix.cptant.core.bean

data class GiftBean(
    val commissionrate: Float,
    val effectsurl: String,
    val giftname: String,
    val gifttype: Int,
    val groupid: Long,
    val id: Long,
    val imgurl: String,
    val money: Double,
    val sort: Int,
    var isCheck: Boolean,
    var count: Int,
    val createTime: String,
    val userInfo: UserInfoBean,
    val giftInfo: SimpleGiftBean?
){
    /**
     * Smaller gift record with only the id, name, image and effects URL. It may be null on the
     * outer bean.
     */
    data class SimpleGiftBean(
        val id: Long,
        val giftname: String,
        val imgurl: String,
        val effectsurl: String
    )
}
