/*
 * Shows a list of privilege entries loaded from the shared view model, and a button whose tap
 * either reloads the auth state or routes to a result or upload screen. onCreateView inflates the
 * binding, wires the button, attaches the adapter and requests the list. onResume reloads the auth
 * states each time the fragment is resumed, updating authState, authStateFailed, the button label
 * and the flag icon. pageIndex and userImageFileId are written into the activity-scoped
 * RealAuthViewModel before navigation, so the next screen can read them.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentItemChoicenessBinding
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.AuthPowerBean
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SingleSimpleDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * 精选视频认证
 */
class ItemChoicenessAuthFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so values set here remain readable from the screens this
     * fragment navigates to.
     */
    private val viewModel by activityViewModels<RealAuthViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): ItemChoicenessAuthFragment {
            val args = Bundle()
            val fragment = ItemChoicenessAuthFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: ModuleAuthFragmentItemChoicenessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because binding is null outside that
     * window.
     */
    private val requireBinding get() = binding!!

    /**
     * Created on first use in setupRecycler and kept by the fragment, so a recreated view
     * reattaches the same adapter.
     */
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<AuthPowerBean, BaseViewHolder>(R.layout.module_auth_adapter_real_vip) {
            override fun convert(holder: BaseViewHolder, item: AuthPowerBean) {
                holder.getView<ImageView>(R.id.iv_logo).loadImageUrl(item.ico)
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_desc, item.text)
            }
        }
    }

    /**
     * Sends the fixed parameters Authtype 1 and Sex 0; if result is null, the list keeps its
     * current contents.
     */
    private fun authPowerReq() {
        val params = hashMapOf<String, Any>()
        params["Authtype"] = 1
        params["Sex"] = 0
        scopeWithLife {
            viewModel.authPowerList(params).asChain()
                .onSuccess {
                    it.result?.let { data ->
                        mAdapter.setList(data)
                    }
                }.onError { t ->

                }.action()
        }
    }

    /**
     * Holds the state of the entry with authType 1. It stays 0 until a load succeeds, and 0 falls
     * through to the upload route.
     */
    private var authState = 0

    /**
     * Set when the last state load failed, so a tap loads the state again instead of routing.
     */
    private var authStateFailed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleAuthFragmentItemChoicenessBinding.inflate(inflater, container, false)
        requireBinding.btnAuth.setOnPressedImageBgRound(26f)
        requireBinding.btnAuth.setThrottledClick {
            // The checks run in order: unverified users get a dialog, then a failed load triggers
            // a reload, then the state picks the route. For example, authState 2 sets pageIndex to
            // 203 and then navigates to the result screen; an unmatched value such as 1 opens the
            // upload screen.
            if (UserCache.isRealNameVerified()) {
                if (authStateFailed) {
                    getAuthState()
                } else if (authState ==6 ){

                    viewModel.pageIndex = 202
                    navigateTo(R.id.realAuthResultFragment)
                }else if (authState == 2) {

                    viewModel.pageIndex = 203
                    navigateTo(R.id.realAuthResultFragment)
                }else if (authState == 5){
                    viewModel.pageIndex = 204
                    navigateTo(R.id.realAuthResultFragment)

                } else {
                    navigateTo(R.id.choicenessUploadVideoFragment)
                }
            } else {
                SingleSimpleDialog(requireContext(), message = "请先通过真人认证再进行精选认证", positiveText = "知道了") {

                }.show()
            }
        }
        setupRecycler()
        authPowerReq()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means returning from the upload or result screen shows the current state.
        getAuthState()
    }

    private fun setupRecycler() {
        requireBinding.itemRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            adapter = mAdapter
        }
    }

    private fun getAuthState() {
        scopeWithLife {
            viewModel.fetchAuthStates().asChain()
                .onSuccess { states ->
                    authStateFailed = false
                    // Only entries with authType 1 are applied, and if several match, the last one
                    // wins. With no match, authState and the button keep their previous values.
                    states.result?.forEach {
                        if (it.authType == 1) {
                            authState = it.authState
                            viewModel.userImageFileId = it.expDate
                            // State 1 shows the flag icon and the update label; any other state
                            // hides the flag.
                            if (it.authState == 1) {
                                requireBinding.btnAuth.getContentTextView().text = "更新精选视频"
                                requireBinding.ivAuthFlag.visibility = View.VISIBLE
                            } else {
                                requireBinding.btnAuth.getContentTextView().text = "立即认证"
                                requireBinding.ivAuthFlag.visibility = View.GONE
                            }
                        }
                    }
                }.onErrorCallback {
                    // Read on the next tap, which reloads the state instead of routing.
                    authStateFailed = true
                }.action()
        }
    }
}
