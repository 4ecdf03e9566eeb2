package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Des:: 创建内容的方式需要判断金额解锁支出的状态
 */
interface ChatUnlockListener : IProvider {

    fun show(fragmentManager: FragmentManager)

    /**
     * 需要解锁聊天
     * @param userId Long 目标用户ID
     */
    fun unlockForUser(userId: Long)

    /**
     * 设置解锁结果回调
     * @param callback (Int) -> Unit 解锁结果回调
     */
    fun setUnlockResultCallback(callback: (Int) -> Unit)
}
