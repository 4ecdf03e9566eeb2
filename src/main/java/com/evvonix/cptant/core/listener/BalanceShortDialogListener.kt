/*
 * ARouter provider contract for showing a dialog through the supplied FragmentManager via show2.
 */
package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Des:: 创建内容的方式需要判断并跳转到金币不足界面
 */
interface BalanceShortDialogListener : IProvider {

    fun show2(fragmentManager: FragmentManager)
}
