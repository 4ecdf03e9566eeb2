package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 礼物处理监听接口
 */
interface GiftHandlerListener : IProvider {

    /**
     * 处理礼物发送
     * @param userId Long 目标用户ID
     * @param sourceId Long 来源ID
     * @param sourceType Int 来源类型
     * @param fragmentManager FragmentManager 用于显示相关对话框的FragmentManager
     * @param callback 结果回调
     */
     fun handleGiftSend(
        userId: Long,
        sourceId: Long,
        sourceType: Int,
        fragmentManager: FragmentManager,
        callback: (rechargeSaleUrl: String?) -> Unit
    )
}
