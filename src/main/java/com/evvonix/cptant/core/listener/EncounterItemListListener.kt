package com.evvonix.cptant.core.listener

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 缘主屏列信息上报的回调
 */
interface EncounterItemListListener : IProvider {

    /**
     * 通知列表项操作事件
     * @param type Int 操作类型
     * @param userId Long 用户ID
     */
    fun notifyItemAction(type: Int, userId: Long)

    //获取列表fragment
    fun getListFragment(): Fragment

    /**
     * 切换列表类型
     * @param type Int 列表类型
     */
    fun switchListType(type: Int)


}
