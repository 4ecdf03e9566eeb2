/*
 * Shows a full-width, bottom-anchored dialog that unlocks chatting with the user in userId, paid
 * either with coins (type 1) or with a daily member privilege (type 2). initView wires the buttons
 * and uses gender and real-name verification to decide which coin button pays. It then starts two
 * requests: one for the remaining privilege uses, which enables or greys the privilege button, and
 * one for the current coin price, which rewrites the price labels. The caller learns the outcome
 * through callback: 0 on cancel, 1 on a successful unlock and 2 on a failed one.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentChatVipBinding
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

class ViperChatVipDialogFragment(var userId: Long = 0, val callback: (result: Int) -> Unit = {}) :
    BaseDialogFragment() {
    override val closesWhenRecreated = true
    // Null until initView binds it; every access uses safe calls, so a response arriving before
    // that changes nothing.
    private var binding: ModuleViperDialogFragmentChatVipBinding? = null
    private val userViewModel by viewModels<UserViewModel>()
    private val appViewModel by viewModels<AppViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.module_viper_dialog_fragment_chat_vip
    }

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentChatVipBinding.bind(view)
        setDialogCancelable(false)
        setCanceledOnTouchOutside(false)
        setDimAmount(0.3f)

        // Cancelling closes the dialog first and then reports 0; no request is made.
        binding?.ivCancel?.setThrottledClick {
            dismiss()
            callback.invoke(0)
        }
        binding?.btnCoinOpen?.setThrottledClick {
            unlockReq(1)
        }
        binding?.btnPrivilege?.setThrottledClick {
            unlockReq(2)
        }
        if (UserCache.isMale()) { //如果是男性直接让买
            // Invisible rather than gone, so the hidden button still keeps its layout space.
            binding?.btnCoinOpen?.isInvisible = true
            binding?.btnCoin?.getContentTextView()?.text =
                "消耗${SystemConfigUtils.imLockNum}探娪币解锁"
            binding?.btnCoin?.setThrottledClick {
                unlockReq(1)
            }

        } else { //如果是女性
            if (UserCache.isRealNameVerified()) { //真人认证过的
                binding?.btnCoinOpen?.isInvisible = true
                binding?.btnCoin?.getContentTextView()?.text =
                    "消耗${SystemConfigUtils.imLockNum}探娪币解锁"
                binding?.btnCoin?.setThrottledClick {
                    unlockReq(1)
                }
            } else { //没有通过认证的 走购买流程并且把隐藏掉的按钮显示出来
                // Unverified women get the roles swapped: btnCoinOpen pays with coins and btnCoin
                // starts verification instead.
                binding?.btnCoinOpen?.isVisible = true
                binding?.btnCoinOpen?.text =
                    "消耗${SystemConfigUtils.imLockNum}探娪币解锁"
                binding?.btnCoin?.getContentTextView()?.text = "真人认证"
                binding?.btnCoin?.setThrottledClick {
                    // Gender is read again at click time to choose the route, instead of reusing
                    // the result from when the dialog opened.
                    if (UserCache.isMale()) {
                        ARouter.getInstance().build("/auth/navigation/male/act")
                            .withInt("authNavigationState", 1)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/auth/navigation/lady/act")
                            .withInt("authNavigationState", 1)
                            .navigation()
                    }
                }
            }
        }
        // Both requests start after the labels are set, so the server price replaces the locally
        // configured imLockNum once it arrives.
        getPowerNumReq()
        getTantCoinReq()
    }

    private fun getPowerNumReq() {
        userViewModel.getPowerNumber(1) { result ->
            binding?.tvCount?.text = "会员特权今日剩余:${result}次"
            // With a result of 0, for example, the label reads 0 and the button is greyed out and
            // disabled.
            if (result <= 0) { //使用完成之后变成灰色的按钮 不可训点击
                updatePrivilegeState(false)
            } else { //还有剩余次数
                updatePrivilegeState(true)
            }
        }
    }

    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun updatePrivilegeState(isCheck: Boolean) {
        if (isCheck) { //正常状态下
            binding?.btnPrivilege?.setEnabledState(true)
            binding?.btnPrivilege?.getContentTextView()?.text = "使用会员特权解锁"
        } else { //达到了限制次数
            binding?.btnPrivilege?.getContentTextView()?.text = "当日会员特权已用完"
            // The disabled state also takes the grey background drawable and text color; the
            // enabled branch passes only the flag.
            binding?.btnPrivilege?.setEnabledState(
                false, CoreR.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(
                    requireContext(), CoreR.color.color_ababab
                )
            )
        }
    }

    private fun getTantCoinReq() {
        scopeWithLife {
            // A null result leaves the labels unchanged, and errors are ignored.
            asChain(appViewModel.getAppConfig("IM_LockNum")).onSuccess {
                it.result?.let { result ->
                    if (UserCache.isMale() || UserCache.isRealNameVerified()) {
                        binding?.btnCoin?.getContentTextView()?.text = "消耗${result}探娪币解锁"
                    }
                    binding?.btnCoinOpen?.text = "消耗${result}探娪币解锁"
                }
            }.onErrorCallback {
            }.action()
        }
    }

    /**
     * @param type 1金币 2特权
     */
    private fun unlockReq(type: Int) {
        scopeWithDialog {
            asChain(userViewModel.unlockFriend2(userId, type)).onSuccess {
                // On success, 1 is reported before the dialog closes.
                callback.invoke(1)
                dismiss()
            }.onErrorCallback {
                // Every failure reports 2 and leaves the dialog open, so the user can retry or
                // choose the other option.
                callback.invoke(2)
                if (it.code == 1004) { //余额不足
                    // Code 1004 opens the balance-short dialog from the router, casts it to
                    // BalanceShortDialogListener and shows it as a child of this fragment; any
                    // other error shows its msg as a toast.
                    ARouter.getInstance().build("/viper/balance/short/dialog/frag").navigation()
                        .let { fr->
                            (fr as BalanceShortDialogListener).show2(childFragmentManager)
                        }
                }else{
                    it.msg.show()
                }
            }.action()
        }
    }
}
