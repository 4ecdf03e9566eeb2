/*
 * Opens the point-to-point chat page through one router key. Each entry point builds a UserInfo
 * that carries only the account id, with an empty name and avatar.
 */
package com.evvonix.cptant.core.utils

import android.content.Context
import com.evvonix.cptant.core.bean.MessageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter

/**
 * IM 路由跳转封装
 */
object ChatNavigator {

    fun openChatFromMessage(context: Context, bean: MessageBean) {
        val contactId = bean.contact?.contactId
        // A null contact or contactId becomes the string "null" through toString, and that string
        // is still passed on.
        val userInfo = UserInfo(contactId.toString(), "", "")
        XKitRouter.withKey("imkit://chat/p2pChat.page")
            .withParam("chat_account", userInfo)
            .withContext(context)
            .navigate()
    }

    fun openChatFromUser(context: Context, userBean: UserInfoBean) {
        val userInfo = UserInfo(userBean.imid.toString(), "", "")
        XKitRouter.withKey("imkit://chat/p2pChat.page")
            .withParam("chat_account", userInfo)
            .withParam("xrouterUserInfo", userBean)
            .withContext(context)
            .navigate()
    }

    fun openChatByImid(context: Context, imid: String) {
        val userInfo = UserInfo(imid, "", "")
        XKitRouter.withKey("imkit://chat/p2pChat.page")
            .withParam("chat_account", userInfo)
            .withContext(context)
            .navigate()
    }
}
