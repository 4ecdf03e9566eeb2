package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 开通会员弹窗Provider接口
 */
 interface  CustomVipOpenDialogProvider : IProvider {

    /**
     * 显示开通会员弹窗
     * @param selectKey String 选中项的key
     * @param toUserId Long 目标用户ID
     * @param fragmentManager FragmentManager
     */
    fun showOpenVipDialog(
        selectKey: String,
        toUserId: Long,
        fragmentManager: FragmentManager
    )

}
