package com.evvonix.cptant.core.listener

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 聊天统一解锁弹窗Provider接口
 */
@Deprecated("")
interface ViperChatUnlockDialogListener : IProvider {

}
