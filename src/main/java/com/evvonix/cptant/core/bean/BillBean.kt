package com.evvonix.cptant.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only type has no default, so it must always be passed; it alone sets itemType.
 */
data class BillBean(
    val avatar: String="",
    val billstate: Int=0,
    val billtype: Int=0,
    val createTime: String="",
    val fromuserid: Long=0,
    val itemtype: Int=0,
    val money: Double=0.0,
    val showtext: String="",
    val touserid: Long=0,
    var type:Int
) : MultiItemEntity {
    // the list adapter picks the layout from type, not from the server's itemtype
    override val itemType: Int
        get() =type

}
