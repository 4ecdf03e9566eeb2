package com.evvonix.cptant.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * iType drives itemType, so the list adapter picks each row's layout from it; unset means 0.
 */
data class MessageBean(
    var contact: RecentContact? = null,
    var isTopping: Boolean = false,
    var isHideTopping: Boolean = false,
    var user: UserInfoBean? = null,
    var content: String = "",
    //用于区分不同类型的item
    var iType: Int = 0
):MultiItemEntity{
    override val itemType: Int
        get() = iType
}
