package com.evvonix.cptant.core.listener

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 聊天未认证弹窗Provider接口
 */
@Deprecated("")
interface ViperChatAuthDialogListener : IProvider {

}
