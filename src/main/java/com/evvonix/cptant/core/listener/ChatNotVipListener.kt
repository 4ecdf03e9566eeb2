/*
 * ARouter provider contract in which show displays on a FragmentManager, showNotVipForUser targets
 * a user ID, and setPassCallback registers a no-argument callback.
 */
package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Des:: 创建内容的方式需要判断未升级VIP的状态的回调
 */
interface ChatNotVipListener : IProvider {

    fun show(fragmentManager: FragmentManager)

    /**
     * 指定用户，直接显示未开通VIP的弹窗
     * @param userId Long 目标用户ID
     */
    fun showNotVipForUser(userId: Long)

    fun setPassCallback(callback: () -> Unit)


}
