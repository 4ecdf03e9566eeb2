package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * privilegeCount is the amount consumed; unlockType is passed as a String, not an enum.
 */
interface UnlockDialogListener : IProvider {
    /**
     * 显示统一解锁弹窗
     * @param unlockType String 解锁类型
     * @param privilegeCount Int 消耗数量
     * @param toUserId Long 目标用户ID
     * @param fragmentManager FragmentManager
     */
    fun showUnlockDialog(
        unlockType: String,
        privilegeCount: Int,
        toUserId: Long,
        fragmentManager: FragmentManager
    )
}
