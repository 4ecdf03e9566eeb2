/*
 * ARouter provider contract that shows a dialog on a FragmentManager and takes a no-argument
 * callback through setAuthCallback.
 */
package com.evvonix.cptant.core.listener

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Des:: 创建内容的方式需要判断认证状态的回调
 */
interface ChatAuthListener : IProvider {

    fun show(fragmentManager: FragmentManager)

    fun setAuthCallback(authCallback: () -> Unit)


}
