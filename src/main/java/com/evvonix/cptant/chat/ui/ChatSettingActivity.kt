/*
 * A chat settings screen for one other user, opened by route with a UserInfoBean. It shows that
 * user's avatar, name and hide/block switches, and refreshes them on every resume through
 * AppViewModel. Its rows lead to remark editing, the profile, reporting and a clear-history
 * dialog. Remark editing and hiding require VIP; otherwise the VIP dialog provider opens instead.
 * Hide and block changes go through UserViewModel requests, and the bean flags and switches are
 * updated only in the success callbacks, with type 1 acting on isHide and any other type on
 * isBlock.
 */
package com.evvonix.cptant.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.chat.databinding.ModuleChatActivitySettingBinding
import com.evvonix.cptant.chat.ui.dialog.ClearMessageDialog
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadAvatarOrDefault
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.extend.setTouchIntercept
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

@Route(path = "/chat/message/setting/act")
class ChatSettingActivity : ViewBindingActivity<ModuleChatActivitySettingBinding>() {
    /**
     * Marked for ARouter Autowired injection under the name "userInfoBean", and JvmField exposes
     * it as a plain field for that injection. Every handler null-checks it and does nothing when
     * it is absent.
     */
    @Autowired
    @JvmField
    var userInfoBean: UserInfoBean? = null
    private val appViewModel by viewModels<AppViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Fills the views from the bean as it was passed in; onResume fills them again from the
     * refreshed data.
     */
    override fun initData() {
        userInfoBean?.let { fillUserInfo(it) }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleChatActivitySettingBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        with(binding.titleLayout) {
            fitStatusBar()
            btnBack.setThrottledClick { finish() }
            // The title reads "Chat settings".
            nameText.text = "聊天设置"
        }
        binding.clRemark.setThrottledClick {
            // Non-VIP users get the VIP dialog from the routed provider, with "ZSBZTC" and 0
            // passed as they are. The cast requires that route to resolve to a
            // CustomVipOpenDialogProvider.
            if (UserCache.isVip()) {
                ARouter.getInstance().build("/chat/update/nick/remark/act")
                    .withSerializable("userInfoBean", userInfoBean)
                    .navigation()
            } else {
                (ARouter.getInstance().build("/viper/open/dialog/frag")
                    .navigation() as CustomVipOpenDialogProvider).showOpenVipDialog(
                    "ZSBZTC",
                    0,
                    supportFragmentManager
                )
            }
        }
        binding.clUser.setThrottledClick {
            userInfoBean?.let {
                // The current user's own id opens the self-detail screen; any other id opens the
                // user detail screen for that id.
                if (it.id == UserCache.getUserId()) {
                    ARouter.getInstance().build("/user/my/detail/act")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", it.id)
                        .navigation()
                }
            }
        }
        binding.clReport.setThrottledClick {
            userInfoBean?.let {
                // The same user id is sent as both the reported user and the reported resource,
                // with report type 6.
                ARouter.getInstance().build("/dynamic/report/act")
                    .withLong("reportUserId", it.id)
                    .withLong("reportResId", it.id)
                    .withInt("reportType", 6)
                    .navigation()
            }
        }
        binding.clClear.setThrottledClick {
            userInfoBean?.let {
                // On confirm, deletes the server-side P2P history for the user's imid, then posts
                // a clear-chat event through EventBusHelper.
                ClearMessageDialog {
                    val msgService = NIMClient.getService(MsgService::class.java)
                    msgService.clearServerHistory(
                        it.imid.toString(),
                        SessionTypeEnum.P2P,
                        true,
                        ""
                    )
                    EventBusHelper.postClearChatNote()
                }.show(supportFragmentManager, "chat")
            }
        }
        // The switches only change state once the server request succeeds
        binding.switchBlack.setTouchIntercept {
            userInfoBean?.let {
                // Unblocking runs at once, while blocking first asks for confirmation; the message
                // warns that the other user's messages will no longer arrive.
                if (it.isBlock == true) {
                    requestUserVisible(it.id, 0)
                } else {
                    SimpleDialog(
                        context = this,
                        message = "拉黑后，你将无法收到对方的消息，是否拉黑？",
                        positiveText = "拉黑",
                        cancelText = "取消",
                        positiveAction = {
                            requestUserInvisible(it.id, 0)
                        }).show()
                }
            }
        }
        binding.switchInvisible.setTouchIntercept {
            userInfoBean?.let {
                // For VIP users, the bean's current isHide decides the request: true calls
                // visible, anything else calls invisible.
                if (UserCache.isVip()) {
                    if (it.isHide == true) {
                        requestUserVisible(it.id, 1)
                    } else {
                        requestUserInvisible(it.id, 1)
                    }
                } else {
                    (ARouter.getInstance().build("/viper/open/dialog/frag")
                        .navigation() as CustomVipOpenDialogProvider).showOpenVipDialog(
                        "YSTQTC",
                        0,
                        supportFragmentManager
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        userInfoBean?.let {
            // Reloads this user by id each time the screen resumes and refills the views in the
            // callback.
            appViewModel.updateUserInfoById(it.id) {
                fillUserInfo(it)
            }
        }
    }

    /**
     * A null isHide or isBlock shows as off, because only an exact true checks a switch.
     */
    private fun fillUserInfo(userBean: UserInfoBean) {
        binding.ivAvatar.loadAvatarOrDefault(userBean.avatar)
        binding.tvUserName.text = userBean.showname
        binding.switchInvisible.isChecked = userBean.isHide == true
        binding.switchBlack.isChecked = userBean.isBlock == true
    }


    /**
     * Sends nouserid, notype and an empty text to invisibleUser. Here notype 1 means hide and 0
     * means block. scopeWithLife ties the request to the activity's lifecycle. The error branch is
     * empty, so on failure both the flag and the switch keep their old state.
     */
    private fun requestUserInvisible(userId: Long, type: Int) {
        val map = hashMapOf<String, Any>()
        map["nouserid"] = userId
        map["notype"] = type
        map["text"] = ""
        scopeWithLife {
            userViewModel.invisibleUser(map)
                .asChain()
                .onSuccess {
                    // Only hiding shows a toast ("Hidden from them successfully"); a successful
                    // block shows nothing.
                    if (type == 1) {
                        "对其隐身设置成功".show()
                    }
                    if (type == 1) {
                        userInfoBean?.isHide = true
                        binding.switchInvisible.isChecked = true
                    } else {
                        userInfoBean?.isBlock = true
                        binding.switchBlack.isChecked = true
                    }
                }.onError {
                }.action()
        }
    }

    private fun requestUserVisible(userId: Long, type: Int) {
        scopeWithLife {
            // On success, shows "Unhidden from them" for type 1 or "Unblocked" otherwise, then
            // clears the matching bean flag and switch.
            userViewModel.visibleUser(userId, type).asChain().onSuccess {
                if (type == 1) {
                    "已对ta取消隐身".show()
                } else {
                    "已解除拉黑".show()
                }
                if (type == 1) {
                    userInfoBean?.isHide = false
                    binding.switchInvisible.isChecked = false
                } else {
                    userInfoBean?.isBlock = false
                    binding.switchBlack.isChecked = false
                }
            }.onError {
            }.action()
        }
    }
}
