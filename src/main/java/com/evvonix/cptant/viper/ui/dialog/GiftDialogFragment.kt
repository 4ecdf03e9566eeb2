/*
 * Lets the user pick one gift and send it. initView sets up the four-column gift grid and loads
 * the gifts and the coin balance. A tap stores the gift in selectedGift, which the send button
 * reads. sendGift posts one gift to the server. On success it plays the animation, reports the
 * result, signals listeners and closes; on failure it either routes to the balance-short dialog or
 * shows the error message.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.GiftBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.adapter.GiftAdapter
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentGiftBinding
import com.evvonix.cptant.viper.vm.GiftViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

/**
 * 礼物列表: the gifts, my coin balance and a send to [userId] (from the profile, sourceType 1, or a
 * post, sourceType 2, with its [sourceId]). A sent gift plays its animation; callback gets the
 * server's answer, and giftSendCallback 1 has an open profile reload its gift wall.
 */
class GiftDialogFragment(
    val userId: Long = 0,
    val sourceId: Long = 0,
    val sourceType: Int = 0,
    val callback: (String?) -> Unit = {}
) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    private var binding: ModuleViperDialogFragmentGiftBinding? = null
    private val giftViewModel by createViewModelLazy(
        GiftViewModel::class, ViewModelStoreProvider3(ViewModelFragmentProvider3(this))
    )
    private val userViewModel by viewModels<UserViewModel>()
    private val giftAdapter = GiftAdapter()
    // Null until a gift is tapped; until then the send button only shows a prompt.
    private var selectedGift: GiftBean? = null

    override fun getLayoutId(): Int = R.layout.module_viper_dialog_fragment_gift

    override fun getGravity(): Int = Gravity.BOTTOM

    // Ignores the width it is offered and spans the whole screen.
    override fun calcWidth(screenWidth: Int): Int = ScreenUtils.getScreenWidth()

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentGiftBinding.bind(view)
        binding?.recyclerView?.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = giftAdapter
        }
        giftAdapter.setOnItemClickListener { _, _, position ->
            giftAdapter.data.forEachIndexed { index, item -> item.isCheck = index == position }
            selectedGift = giftAdapter.data[position]
            giftAdapter.notifyItemRangeChanged(0, giftAdapter.data.size)
        }
        binding?.tvRecharge?.setThrottledClick {
            ARouter.getInstance().build("/viper/wallet/act").navigation()
        }
        // The selection is read at tap time, so a later tap changes what is sent.
        binding?.btnSend?.setThrottledClick {
            val gift = selectedGift
            if (gift == null) {
                "请选择礼物".show()
            } else {
                sendGift(gift)
            }
        }
        // The two requests run independently, and either may fail without affecting the other.
        requestGifts()
        requestBalance()
    }

    private fun requestGifts() {
        scopeWithLife {
            giftViewModel.fetchGifts().asChain()
                .onSuccess { giftAdapter.setList(it.result) }
                .onError { }
                .action()
        }
    }

    private fun requestBalance() {
        scopeWithLife {
            // The balance text is the money field of the current user's own detail; on failure the
            // text stays as laid out.
            userViewModel.getUserDetail3(UserCache.getUserId().toString()).asChain()
                .onSuccess { binding?.tvGoldNum?.text = it.result?.money?.trimTrailingZeros() }
                .onError { }
                .action()
        }
    }

    private fun sendGift(gift: GiftBean) {
        // One gift per send. The target, source id and source type are the constructor values, and
        // each is 0 when not given.
        val map = hashMapOf<String, Any>(
            "giftId" to gift.id,
            "count" to 1,
            "toUserId" to userId,
            "sourceId" to sourceId,
            "sourceType" to sourceType
        )
        scopeWithDialog {
            giftViewModel.sendGift(map).asChain()
                .onSuccess {
                    // Shown on the parent's manager because this dialog dismisses itself next, and
                    // its child manager goes with it.
                    GiftAnimDialogFragment(gift.effectsurl).show(parentFragmentManager, "giftAnim")
                    callback(it.result)
                    LiveEventBus.get("giftSendCallback", Int::class.java).post(1)
                    dismiss()
                }
                .onErrorCallback {
                    // Code 1004 opens the balance-short dialog over this one; every other error
                    // shows its message.
                    if (it.code == 1004) {
                        (ARouter.getInstance().build("/viper/balance/short/dialog/frag")
                            .navigation() as BalanceShortDialogListener).show2(childFragmentManager)
                    } else {
                        it.msg.show()
                    }
                }
                .action()
        }
    }
}
