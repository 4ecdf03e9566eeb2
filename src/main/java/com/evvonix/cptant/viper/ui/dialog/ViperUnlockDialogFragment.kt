/*
 * Shows a dialog that offers two ways to unlock a feature picked by unlockType: a daily member
 * privilege or a coin payment. initView binds the layout, then setupUnlockUi sends control to the
 * WeChat branch or the dynamic-release branch. The WeChat branch calls userViewModel.unlockWechat2
 * and, on success, posts "userDetailUpdate" on LiveEventBus. The dynamic-release branch only posts
 * a numeric code through EventBusHelper and closes, so listeners elsewhere do the work. Both
 * branches grey out the privilege button once remainingCount reaches zero, and both need binding
 * set first, since every binding?. call is skipped while it is null.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setSafeClick
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentUnlockBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.alibaba.android.arouter.launcher.ARouter

/**
 * All inputs live only in constructor fields, not in a Bundle; with the defaults, unlockType ""
 * matches no branch and toUserId 0 is what unlockWechatReq would send.
 */
class ViperUnlockDialogFragment(private val unlockType: String = "", private val remainingCount: Int = 0, val toUserId: Long = 0) : BaseDialogFragment() {
    override val closesWhenRecreated = true

    override fun getLayoutId(): Int = R.layout.module_viper_dialog_fragment_unlock

    /**
     * Stays null until initView binds the inflated view, so methods called earlier change nothing
     * on screen.
     */
    private var binding: ModuleViperDialogFragmentUnlockBinding? = null

    private val userViewModel: UserViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentUnlockBinding.bind(view)
        
        // remainingCount is printed as given, so a negative value would show as a negative count.
        binding?.tvCount?.text = "会员特权今日剩余:${remainingCount}次"
        binding?.btnDismiss?.setSafeClick {
            dismiss()
        }

        setupUnlockUi()
    }

    fun setupUnlockUi() {
        // There is no else branch, so any other type leaves only btnDismiss with a click handler.
        when (unlockType) {
            "JSWXTC" -> unlockWechat()
            "FBDTTC" -> dynamicRelease()
        }
    }

    fun unlockWechat() {
        binding?.btnCoin?.getContentTextView()?.text = "消耗${SystemConfigUtils.wxLockNum}探媛币解锁"
        binding?.ivPrivilegeIcon?.setImageResource(R.mipmap.module_viper_img_dialog_wechat)
        binding?.tvName?.text = "微信解锁"
        binding?.tvTip?.text = "查看微信，高效交友"
        // INVISIBLE rather than GONE keeps the layout space that btnCoinOpen takes in the
        // dynamic-release branch.
        binding?.btnCoinOpen?.visibility = View.INVISIBLE

        // The request type is 0 for the member privilege and 1 for paying coins.
        binding?.btnPrivilege?.setSafeClick {
            unlockWechatReq(0)
        }
        binding?.btnCoin?.setSafeClick {
            unlockWechatReq(1)
        }

        // Runs after the click handlers are set, so it changes only the button's state and look;
        // with remainingCount 0 the button turns grey with colour color_ababab.
        if (remainingCount <= 0) {
            binding?.btnPrivilege?.setEnabledState(
                false,
                CoreR.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.color_ababab
                )
            )
            binding?.btnPrivilege?.getContentTextView()?.text = "当日会员特权已用完"
        } else {
            binding?.btnPrivilege?.setEnabledState(true)
            binding?.btnPrivilege?.getContentTextView()?.text = "使用会员特权解锁"
        }
    }

    fun dynamicRelease() {
        binding?.ivPrivilegeIcon?.setImageResource(R.mipmap.module_viper_img_release_dyn)
        binding?.tvName?.text = "发布动态"
        binding?.tvTip?.text = "解锁发布动态权限"

        // Male or real-name-verified users pay coins directly on btnCoin. Unverified females see
        // btnCoin relabelled for real-person verification (code 3), with coin payment (code 2)
        // moved to btnCoinOpen.
        if (UserCache.isMale() || UserCache.isRealNameVerified()) {
            binding?.btnCoinOpen?.visibility = View.INVISIBLE
            binding?.btnCoin?.getContentTextView()?.text = "消耗${SystemConfigUtils.trendSendMoney}探媛币解锁"
            
            binding?.btnPrivilege?.setSafeClick {
                EventBusHelper.postDynamicRelease(1)
                dismiss()
            }
            
            binding?.btnCoin?.setSafeClick {
                EventBusHelper.postDynamicRelease(2)
                dismiss()
            }
        } else {
            binding?.btnCoinOpen?.visibility = View.VISIBLE
            binding?.btnCoin?.getContentTextView()?.text = "真人认证"
            binding?.btnCoinOpen?.text = "消耗${SystemConfigUtils.trendSendMoney}探媛币解锁"
            
            binding?.btnPrivilege?.setSafeClick {
                EventBusHelper.postDynamicRelease(1)
                dismiss()
            }
            
            binding?.btnCoin?.setSafeClick {
                EventBusHelper.postDynamicRelease(3)
                dismiss()
            }

            binding?.btnCoinOpen?.setSafeClick {
                EventBusHelper.postDynamicRelease(2)
                dismiss()
            }
        }

        // Uses the same rule as unlockWechat: 0 or less disables the privilege button, and 1 or
        // more re-enables it with the normal label.
        if (remainingCount <= 0) {
            binding?.btnPrivilege?.setEnabledState(
                false,
                CoreR.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.color_ababab
                )
            )
            binding?.btnPrivilege?.getContentTextView()?.text = "当日会员特权已用完"
        } else {
            binding?.btnPrivilege?.setEnabledState(true)
            binding?.btnPrivilege?.getContentTextView()?.text = "使用会员特权解锁"
        }
    }

    /**
     * type is 0 or 1, as chosen by the two WeChat buttons.
     */
    private fun unlockWechatReq(type: Int) {
        scopeWithDialog {
            userViewModel.unlockWechat2(toUserId, type).asChain().onSuccess {
                // The payload is an empty string, so observers react to the event alone and must
                // reload user details themselves.
                LiveEventBus.get<Any>("userDetailUpdate").post("")
                dismiss()
            }.onErrorCallback {
                // The balance dialog is found by its ARouter path and shown with
                // childFragmentManager, so it is nested under this dialog, which stays open.
                if (it.code == 1004) {
                    // 余额不足，弹出充值弹窗
                    (ARouter.getInstance().build("/viper/balance/short/dialog/frag")
                        .navigation() as BalanceShortDialogListener).show2(childFragmentManager)
                } else {
                    // Any other failure shows the server message as a toast and leaves the dialog
                    // open for another try.
                    it.msg.show()
                }
            }.action()
        }
    }
}
