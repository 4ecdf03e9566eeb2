/*
 * Shows a list of auth power items and a button that starts real-person verification. On view
 * creation it attaches the adapter to the RecyclerView and requests the list with fixed
 * parameters, filling the adapter when a result arrives. The button and the onResume refresh both
 * branch on the cached real state. The binding exists only between onCreateView and onDestroyView.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentItemRealBinding
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

class ItemRealAuthFragment : BaseFragment() {

    private var binding: ModuleAuthFragmentItemRealBinding? = null
    /**
     * Scoped to the host activity, so pageIndex written here is shared with any other fragment of
     * that activity that uses RealAuthViewModel.
     */
    private val authViewModel by activityViewModels<RealAuthViewModel>()
    private val appViewModel by viewModels<AppViewModel>()
    /**
     * Lazy, so the same adapter instance is attached in initRecycler and filled in loadAuthPower.
     */
    private val adapter by lazy { ItemRealAuthAdapter(R.layout.module_auth_adapter_real_vip) }

    private fun loadAuthPower() {
        val map = HashMap<String, Any>()
        map["Authtype"] = 0
        map["Sex"] = 0
        scopeWithLife {
            authViewModel.authPowerList(map)
                .asChain()
                .onSuccess {
                    // A null result leaves the current list as it was, because setList is only
                    // called inside let.
                    it.result?.let { list ->
                        adapter.setList(list)
                    }
                }
                .onError { }
                .action()
        }
    }


    private fun initRecycler() {
        binding!!.itemRecycler.run {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            adapter = this@ItemRealAuthFragment.adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModuleAuthFragmentItemRealBinding.inflate(inflater, container, false)
        initRecycler()
        loadAuthPower()
        binding!!.btnAuth.setOnPressedImageBgRound(26f)
        //开始认证
        binding!!.btnAuth.setThrottledClick {
            // In state 1 the user confirms first through showUpdateDialog. Every other state
            // resets pageIndex to -1 and navigates to the upload screen at once.
            if (UserCache.getRealState() == 1) {
                showUpdateDialog()
            } else if (UserCache.getRealState() == 2) {
                authViewModel.pageIndex = -1
                navigateTo(R.id.realAuthUploadFragment)
            } else {
                authViewModel.pageIndex = -1
                navigateTo(R.id.realAuthUploadFragment)
            }
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The label is set in the callback, after the user update, so it follows UserCache as read
        // then. State 1 shows "重新认证" with the flag visible; any other state shows "开始认证" with the
        // flag gone.
        appViewModel.updateUserByMyself {
            if (UserCache.getRealState() == 1) {
                binding!!.btnAuth.getContentTextView().text = "重新认证"
                binding!!.ivAuthFlag.visibility = View.VISIBLE
            } else {
                binding!!.btnAuth.getContentTextView().text = "开始认证"
                binding!!.ivAuthFlag.visibility = View.GONE
            }
        }
    }

    private fun showUpdateDialog() {
        SimpleDialog(requireContext(), message = "是否需要更新真人认证", positiveText = "确认", positiveAction = {
            authViewModel.pageIndex = -1
            navigateTo(R.id.realAuthUploadFragment)
        }).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not held after destruction; any binding!! access after this
        // point throws.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = ItemRealAuthFragment().apply {
            arguments = Bundle().apply {}
        }
    }
}
