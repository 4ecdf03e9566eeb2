package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * VIP认证状态弹窗Provider接口
 * 根据认证类型显示对应的弹窗
 */
interface VipAuthDialogListener : IProvider {

    /**
     * 显示VIP认证状态弹窗
     * @param selectType String 认证类型
     * @param fragmentManager FragmentManager
     */
    fun showVipAuthDialog(selectType: String, fragmentManager: FragmentManager)
}
