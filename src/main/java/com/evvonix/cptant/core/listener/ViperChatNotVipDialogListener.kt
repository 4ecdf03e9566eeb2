package com.evvonix.cptant.core.listener

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 聊天未开通 VIP 弹窗Provider接口
 */
@Deprecated("")
interface ViperChatNotVipDialogListener : IProvider {

}
