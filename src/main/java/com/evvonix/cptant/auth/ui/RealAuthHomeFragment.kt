/*
 * Shows the real-person authentication home screen: a list of auth perks loaded from the view
 * model, an avatar, and a button that leads to the upload screen. Most of the screen follows
 * authViewModel.pageSize. When it is 0, back is blocked, and the right-hand title text posts a
 * user state update and then routes to the register activity. Any other value shows a back button
 * that finishes the activity and relabels the auth button in onResume. RealAuthViewModel is shared
 * with the host activity, while AppViewModel lives in the application's ViewModelStore.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentRealAuthHomeBinding
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.AuthPowerBean
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.addBackPressedCallback
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.alibaba.android.arouter.launcher.ARouter

class RealAuthHomeFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so only code that can run after the view
     * is gone, like the onResume callback, needs safe calls.
     */
    private var binding: ModuleAuthFragmentRealAuthHomeBinding? = null

    // Shared view model kept in the application-wide ViewModelStore
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // Both lambdas run only on first access to appViewModel and throw if the application
            // is not a BaseApp.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )

    /**
     * Scoped to the host activity, so pageSize is whatever other screens of that activity put
     * there.
     */
    private val authViewModel: RealAuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModuleAuthFragmentRealAuthHomeBinding.inflate(inflater, container, false)
        val root = binding!!.root
        binding!!.titleLayout.apply {
            btnBack.setThrottledClick {
                if (authViewModel.pageSize > 0) {
                    this@RealAuthHomeFragment.finishActivity()
                }
            }
            fitStatusBar()
        }
        binding!!.btnAuth.setOnPressedImageBgRound(26f)
        binding!!.btnAuth.setThrottledClick {
            // A real state of 1 asks for confirmation before reopening the upload screen; any
            // other value navigates straight there.
            if (UserCache.getRealState() == 1) {
                showDialog()
            } else {
                navigateTo(R.id.realAuthUploadFragment)
            }
        }

        if (authViewModel.pageSize == 0) {
            binding!!.titleLayout.btnBack.visibility = View.INVISIBLE
            binding!!.titleLayout.rightText.visibility = View.VISIBLE
            binding!!.titleLayout.rightText.text = "稍后认证"
            binding!!.titleLayout.rightText.setThrottledClick {
                updateUserInfoReq()
            }
            // The callback returns true on every back press, so with pageSize 0 the visible ways
            // out are the auth button and the right-hand text.
            addBackPressedCallback(0) {
                true
            }
            binding!!.btnAuth.getContentTextView().text = "立即认证"
        } else {
            binding!!.titleLayout.nameText.text = "认证中心"
            binding!!.titleLayout.btnBack.visibility = View.VISIBLE
            binding!!.titleLayout.rightText.visibility = View.INVISIBLE
            // This listener replaces the one set on btnBack above for every pageSize above 0.
            binding!!.titleLayout.btnBack.setThrottledClick {
                finishActivity()
            }
        }

        // The recycler gets the lazy adapter before the request starts, so results can go straight
        // into the attached list.
        initRecycler()
        updateAvatar()
        authPowerReq()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun authPowerReq() {
        val params = hashMapOf<String, Any>()
        params["Authtype"] = 0
        // Only pageSize 1 sends Sex 1; pageSize 0 or 2 both send Sex 0, while Authtype is always
        // 0.
        if (authViewModel.pageSize == 1) {
            params["Sex"] = 1
        } else {
            params["Sex"] = 0
        }
        scopeWithLife {
            authViewModel.authPowerList(params).asChain<List<AuthPowerBean>>().onSuccess {
                // A null result leaves the current list as it is, and errors are ignored, so a
                // failed request shows an empty list.
                it.result?.let { result ->
                    mAdapter.setList(result)
                }
            }.onError {

            }.action()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only in the pageSize > 0 mode does the user get refreshed, and the button label is
        // chosen after that refresh from the cached real state.
        if (authViewModel.pageSize > 0) {
            appViewModel.updateUserByMyself({
                if (UserCache.getRealState() == 1) {
                    binding?.btnAuth?.getContentTextView()?.text = "重新认证"
                } else {
                    binding?.btnAuth?.getContentTextView()?.text = "开始认证"
                }
            })
        }
    }

    private fun initRecycler() {
        binding!!.itemRecycler.layoutManager = LinearLayoutManager(binding!!.itemRecycler.context)
        binding!!.itemRecycler.disableChangeAnimation()
        binding!!.itemRecycler.adapter = mAdapter
    }

    /**
     * Created on first access in initRecycler; each row loads the icon URL and sets title and
     * description text from one AuthPowerBean.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<AuthPowerBean, BaseViewHolder>(R.layout.module_auth_adapter_real_vip) {
            override fun convert(holder: BaseViewHolder, item: AuthPowerBean) {
                holder.getView<ImageView>(R.id.iv_logo).loadImageUrl(item.ico)
                holder.setText(R.id.tv_title, item.title).setText(R.id.tv_desc, item.text)
            }
        }
    }

    private fun updateAvatar() {
        // pageSize 0 shows the lady avatar; every other value shows the male one.
        if (authViewModel.pageSize == 0) {
            binding!!.ivAvatar.setImageResource(R.mipmap.module_auth_img_auth_avatar_lady)
        } else {
            binding!!.ivAvatar.setImageResource(R.mipmap.module_auth_img_auth_avatar_male)
        }
    }

    private fun showDialog() {
        SimpleDialog(requireContext(),
            positiveText = "确认",
            message = "是否需要更新真人认证",
            positiveAction = {
                navigateTo(
                    R.id.realAuthUploadFragment
                )
            }).show()
    }


    private fun updateUserInfoReq() {
        // Sends one operation setting state to "4". On success it refreshes the cached user, opens
        // the register activity with regNavState 4 and registGender 0, and finishes this activity;
        // on failure the page stays unchanged.
        val list = mutableListOf(OperationParam("state", value = "4"))
        scopeWithLife {
            appViewModel.updateUserInfo2(list).asChain<Boolean>().onSuccess {
                appViewModel.updateUserByMyself()
                ARouter.getInstance().build("/login/register/act")
                    .withInt("regNavState", 4)
                    .withInt("registGender", 0).navigation()
                finishActivity()
            }.onError {

            }.action()
        }
    }
}
