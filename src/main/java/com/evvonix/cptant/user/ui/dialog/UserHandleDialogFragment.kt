/*
 * Shows a full-width, bottom-anchored sheet of actions on one other user: hide or unhide, edit
 * remark, block or unblock, report, and cancel. Hiding and the remark editor need VIP; otherwise a
 * VIP purchase dialog is fetched through the router and shown instead. Hide and block share two
 * request methods, which take a type code (1 for hide, 0 for block). On a successful request,
 * onConfirm runs, a success toast appears and the dialog closes.
 */
package com.evvonix.cptant.user.ui.dialog

import android.view.Gravity
import android.view.View

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter

import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserDialogFragmentUserHandleBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * Both parameters have defaults, so the class can also be built with no arguments; then user stays
 * unset and onConfirm does nothing.
 */
class UserHandleDialogFragment(user: UserInfoBean? = null, val onConfirm: () -> Unit = {}) :
    BaseDialogFragment() {
    override val closesWhenRecreated = true
    /** Unset only in the dialog the system re-creates, which closes without binding. */
    lateinit var user: UserInfoBean
    // Assigns only a non-null argument; reading user before any assignment throws
    // UninitializedPropertyAccessException.
    init { user?.let { this.user = it } }

    private val viewModel by viewModels<UserInfoViewModel>()
    var binding : ModuleUserDialogFragmentUserHandleBinding ? = null
    override fun initView(view: View) {
        binding = ModuleUserDialogFragmentUserHandleBinding.bind(view)
        // Labels are set once from the state at binding time. They are never refreshed, because
        // every successful request dismisses the dialog.
        if (user.isBlock){
            binding?.btnBlack?.text = "取消拉黑"
        }else{
            binding?.btnBlack?.text = "拉黑"
        }
        if (user.isHide){
            binding?.tvHide?.text = "取消对其隐身"
        }else{
            binding?.tvHide?.text = "对其隐身"
        }
        binding?.clHide?.setThrottledClick {
            if (UserCache.isVip()) {
                // A user already hidden is un-hidden through showUser; otherwise hideUser is
                // called. Both use type 1.
                if (user.isHide) {
                    userVisibleReq(1)
                } else {
                    userInvisibleReq(1)
                }
            } else {
                // The provider is looked up by route path and cast directly, so a missing or
                // different provider throws here. The code string and user id are passed unchanged
                // to the VIP dialog.
                val viperProvider =
                    ARouter.getInstance().build("/viper/open/dialog/frag")
                        .navigation() as CustomVipOpenDialogProvider
                viperProvider.showOpenVipDialog("YSTQTC", user.id, childFragmentManager)
            }

        }
        binding?.clRemark?.setThrottledClick{
            if (UserCache.isVip()) {
                // Passes the whole user as a Serializable extra, then closes this dialog without
                // waiting for the remark screen.
                ARouter.getInstance().build("/chat/update/nick/remark/act")
                    .withSerializable("userInfoBean",user)
                    .navigation()
                dismiss()
            }else{
                val viperProvider =
                    ARouter.getInstance().build("/viper/open/dialog/frag")
                        .navigation() as CustomVipOpenDialogProvider
                viperProvider.showOpenVipDialog("ZSBZTC" , user.id, childFragmentManager)
            }

        }
        binding?.btnBlack?.setThrottledClick {
            // 拉黑
            if (user.isBlock){
                userVisibleReq(0)
            }else{
                SimpleDialog(requireContext(),message = "拉黑后，你将无法收到对方的消息，是否拉黑？",positiveText = "拉黑", cancelText = "取消", positiveAction = {
                    userInvisibleReq(0)
                }).show()
            }

        }

        binding?.btnReport?.setThrottledClick {
            // The user id goes in both the user and resource extras, with report type 7.
            ARouter.getInstance().build("/dynamic/report/act")
                .withLong("reportUserId",user.id)
                .withLong("reportResId",user.id)
                .withInt("reportType",7)
                .navigation()
            dismiss()
        }

        binding?.btnCancel?.setThrottledClick {  dismiss() }


    }
    override fun getLayoutId(): Int {
        return R.layout.module_user_dialog_fragment_user_handle
    }

    override fun calcWidth(maxWidth: Int): Int {
        // Ignores maxWidth and always uses the full screen width.
        return ScreenUtils.getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun userInvisibleReq(visible:Int) {
        val req = HashMap<String, Any>()
        req["nouserid"] = user.id //要设置为隐身的用户ID
        req["notype"] = visible //1=不让对方看我的，0=我不想看对方
        req["text"] = ""
        // onError is empty, so a failed request leaves the dialog open with no message to the
        // user.
        scopeWithLife {
            val result = viewModel.hideUser(req)
            asChain(result).onSuccess {
                onConfirm.invoke()
                show("操作成功")
                dismiss()
            }.onError { }.action()
        }
    }

    private fun userVisibleReq(visible:Int) {
        scopeWithLife {
            // Sends only the id and the type code, unlike hideUser, which takes a map.
            val result = viewModel.showUser(user.id,visible)
            asChain(result).onSuccess {
                onConfirm.invoke()
                show("操作成功")
                dismiss()
            }.onError { }.action()
        }
    }

}
