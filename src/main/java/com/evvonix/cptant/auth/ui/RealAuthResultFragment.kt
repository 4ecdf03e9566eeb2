/*
 * Shows the outcome screen of a real-person or featured verification flow, with the image, status
 * text, description, title buttons and main button all chosen from two numbers, pageIndex and
 * pageSize, read from an activity-scoped RealAuthViewModel. The values are read once, in initView
 * during onCreateView, so earlier screens must set them before navigating here; later changes are
 * not reflected until the view is recreated. Each button either pops or moves within the
 * navigation graph, or calls updateUserInfo, which posts a state to the server and on success
 * leaves for the register route and finishes the activity.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentRealAuthResultBinding
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.addBackPressedCallback
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.navigateUp2
import com.evvonix.cptant.core.extend.popBackStackInclusive
import com.evvonix.cptant.core.extend.popBackStackTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.vm.AppViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * Back presses are swallowed (see onCreateView), so the only exits from this screen are the
 * handlers that initView attaches to the back, right-text and main buttons.
 */
class RealAuthResultFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it holds the inflated views so they
     * can be released when the view is destroyed.
     */
    private var binding: ModuleAuthFragmentRealAuthResultBinding? = null
    /**
     * Uses a non-null assertion, so reading this before onCreateView assigns binding, or after
     * onDestroyView clears it, throws a NullPointerException.
     */
    private val requireBinding: ModuleAuthFragmentRealAuthResultBinding
        get() = binding!!

    /**
     * Activity-scoped, so it is the same instance the earlier screens in this activity wrote
     * pageIndex, pageSize and userImageFileId into.
     */
    private val realAuthViewModel: RealAuthViewModel by activityViewModels()
    /**
     * Fragment-scoped, so this instance is created for this fragment rather than shared with other
     * screens through the activity.
     */
    private val appViewModel: AppViewModel by viewModels()
    /**
     * Every branch sets the views and handlers from scratch, so the outcome depends only on the
     * view model values at the time of the call.
     */
    fun initView() {
        // Guards against being called with no inflated view; in the shown code it runs only after
        // binding is assigned.
        if (binding == null) return
        requireBinding.titleLayout.fitStatusBar()

        // pageSize 0 leaves the title empty; any other value, including ones no branch below
        // handles, shows the title text.
        if (realAuthViewModel.pageSize == 0) {
            requireBinding.titleLayout.nameText.text = ""
        }else {
            requireBinding.titleLayout.nameText.text = "认证中心"
        }

        // pageIndex 1 selects a success screen, and pageSize then decides where the user goes
        // next; a pageSize other than 0, 1 or 2 matches no case and leaves the layout defaults and
        // no click handlers.
        if (realAuthViewModel.pageIndex == 1){
            when (realAuthViewModel.pageSize) {
                0 -> {
                    // INVISIBLE rather than GONE keeps the title bar layout unchanged while hiding
                    // the button.
                    requireBinding.titleLayout.btnBack.visibility = View.INVISIBLE
                    requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                    requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_success)
                    requireBinding.tvAuthState.text = "认证成功"
                    requireBinding.tvAuthState.setTextColor(ContextCompat.getColor(requireContext(), CoreR.color.color_00c058))
                    requireBinding.tvAuthDesc.text = "恭喜你成功通过真人认证"
                    requireBinding.btnRestartAuth.getContentTextView().text = "下一步"
                    // With pageSize 0 there is no back button, so this is the only way forward; it
                    // sends state 5, and on success the register route receives regNavState 5.
                    requireBinding.btnRestartAuth.setThrottledClick {
                        updateUserInfo(5)
                    }
                }
                1 -> {
                    requireBinding.titleLayout.btnBack.setThrottledClick {
                        // Inclusive pop removes realAuthHomeFragment as well as everything above
                        // it, so the user lands on whatever screen opened that home fragment.
                        popBackStackInclusive(R.id.realAuthHomeFragment)
                    }
                    requireBinding.titleLayout.btnBack.visibility = View.VISIBLE
                    requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                    requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_success)
                    requireBinding.tvAuthState.text = "认证成功"
                    requireBinding.tvAuthState.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.color_00c058
                        )
                    )
                    requireBinding.tvAuthDesc.text = "恭喜你成功通过真人认证"
                    requireBinding.btnRestartAuth.getContentTextView().text = "好的"
                    requireBinding.btnRestartAuth.setThrottledClick {
                        popBackStackInclusive(R.id.realAuthHomeFragment)
                    }
                }
                2 -> {
                    requireBinding.titleLayout.btnBack.setThrottledClick {
                        // With inclusive false, realAndChoicenessAuthFragment stays on the stack
                        // and becomes the visible screen again.
                        popBackStackTo(
                            R.id.realAndChoicenessAuthFragment,
                            inclusive = false
                        )
                    }
                    requireBinding.titleLayout.btnBack.visibility = View.VISIBLE
                    requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                    requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_success)
                    requireBinding.tvAuthState.text = "认证成功"
                    requireBinding.tvAuthState.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.color_00c058
                        )
                    )
                    requireBinding.tvAuthDesc.text = "恭喜你成功通过真人认证"
                    requireBinding.btnRestartAuth.getContentTextView().text = "好的"
                    requireBinding.btnRestartAuth.setThrottledClick {
                        popBackStackTo(R.id.realAndChoicenessAuthFragment, false)
                    }
                }
            }
        }else {
            // Codes 201 to 204 each show a fixed result for the featured flow, all returning to
            // realAndChoicenessAuthFragment except 204; any other value falls through to the
            // failure screen below.
            when (realAuthViewModel.pageIndex) {
                201 -> {
                    requireBinding.titleLayout.btnBack.setThrottledClick {
                        popBackStackTo(
                            R.id.realAndChoicenessAuthFragment,
                            inclusive = false
                        )
                    }
                    requireBinding.titleLayout.btnBack.visibility = View.VISIBLE
                    requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                    // 201 uses the commit image, 202 the audit image, and 203 and 204 the fail
                    // image, while all four set the same green state color.
                    requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_commit)
                    requireBinding.tvAuthState.text = "提交成功"
                    requireBinding.tvAuthState.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.color_00c058
                        )
                    )
                    requireBinding.tvAuthDesc.text = "精选视频提交成功，请耐心等待平台审核"
                    requireBinding.btnRestartAuth.getContentTextView().text = "好的"
                    requireBinding.btnRestartAuth.setThrottledClick {
                        popBackStackTo(R.id.realAndChoicenessAuthFragment, false)
                    }
                }

                202 -> {
                    requireBinding.titleLayout.btnBack.setThrottledClick {
                        popBackStackTo(
                            R.id.realAndChoicenessAuthFragment,
                            inclusive = false
                        )
                    }
                    requireBinding.titleLayout.btnBack.visibility = View.VISIBLE
                    requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                    requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_audit)
                    requireBinding.tvAuthState.text = "审核中"
                    requireBinding.tvAuthState.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.color_00c058
                        )
                    )
                    requireBinding.tvAuthDesc.text = "你的精选认证申请正在加速审核中，请耐心等待审核结果哦"
                    requireBinding.btnRestartAuth.getContentTextView().text = "好的"
                    requireBinding.btnRestartAuth.setThrottledClick {
                        popBackStackTo(R.id.realAndChoicenessAuthFragment, false)
                    }
                }

                203 -> {
                    requireBinding.titleLayout.btnBack.setThrottledClick {
                        popBackStackTo(
                            R.id.realAndChoicenessAuthFragment,
                            inclusive = false
                        )
                    }
                    requireBinding.titleLayout.btnBack.visibility = View.VISIBLE
                    requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                    requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_fail)
                    requireBinding.tvAuthState.text = "认证失败"
                    requireBinding.tvAuthState.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.color_00c058
                        )
                    )
                    // The text embeds userImageFileId from the view model directly, so that field
                    // must be filled by the caller before 203 is shown.
                    requireBinding.tvAuthDesc.text =
                        "请在 ${realAuthViewModel.userImageFileId} 后再提交认证资料"
                    requireBinding.btnRestartAuth.getContentTextView().text = "好的"
                    requireBinding.btnRestartAuth.setThrottledClick {
                        popBackStackTo(R.id.realAndChoicenessAuthFragment, false)
                    }
                }

                204 -> {
                    requireBinding.titleLayout.btnBack.setThrottledClick {
                        popBackStackTo(
                            R.id.realAndChoicenessAuthFragment,
                            inclusive = false
                        )
                    }
                    requireBinding.titleLayout.btnBack.visibility = View.VISIBLE
                    requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                    requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_fail)
                    requireBinding.tvAuthState.text = "认证失败"
                    requireBinding.tvAuthState.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            CoreR.color.color_00c058
                        )
                    )
                    requireBinding.tvAuthDesc.text = "你的照片或视频与本人差距较大，请重新认证"
                    requireBinding.btnRestartAuth.getContentTextView().text = "重新认证"
                    requireBinding.btnRestartAuth.setThrottledClick {
                        // Unlike the other codes, 204 navigates forward instead of popping, so
                        // this result screen remains on the back stack beneath
                        // choicenessUploadVideoFragment.
                        navigateTo(R.id.choicenessUploadVideoFragment)
                    }
                }

                else -> {
                    // Reached for any pageIndex that is neither 1 nor 201 to 204, for example 0 or
                    // 205; pageSize values other than 0, 1 or 2 set nothing here.
                    if (realAuthViewModel.pageSize == 0) {
                        requireBinding.titleLayout.btnBack.visibility = View.INVISIBLE
                        requireBinding.titleLayout.rightText.visibility = View.VISIBLE
                        requireBinding.titleLayout.rightText.text = "跳过"
                        // The right text acts as a skip action only here, sending state 4 so the
                        // register route receives regNavState 4 instead of the 5 sent by the
                        // success path.
                        requireBinding.titleLayout.rightText.setThrottledClick {
                            updateUserInfo(4)
                        }
                        // The failure branches use the fe8433 color for the state text, where
                        // every other branch uses 00c058.
                        requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_fail)
                        requireBinding.tvAuthState.text = "认证失败"
                        requireBinding.tvAuthState.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                CoreR.color.color_fe8433
                            )
                        )
                        requireBinding.tvAuthDesc.text = "上传图片与人脸识别比对不一致，请重新认证"
                        requireBinding.btnRestartAuth.getContentTextView().text = "重新认证"
                        requireBinding.btnRestartAuth.setThrottledClick {
                            // Inclusive pop drops realAuthUploadFragment too, so retrying restarts
                            // from the screen that opened the upload step.
                            popBackStackInclusive(R.id.realAuthUploadFragment)
                        }
                    } else if (realAuthViewModel.pageSize == 1 || realAuthViewModel.pageSize == 2) {
                        requireBinding.titleLayout.btnBack.setThrottledClick {
                            navigateUp2()
                        }
                        requireBinding.titleLayout.btnBack.visibility = View.VISIBLE
                        requireBinding.titleLayout.rightText.visibility = View.INVISIBLE
                        requireBinding.ivGender.setImageResource(R.mipmap.module_auth_img_auth_fail)
                        requireBinding.tvAuthState.text = "认证失败"
                        requireBinding.tvAuthState.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                CoreR.color.color_fe8433
                            )
                        )
                        requireBinding.tvAuthDesc.text = "上传图片与人脸识别比对不一致，请重新认证"
                        requireBinding.btnRestartAuth.getContentTextView().text = "重新认证"
                        requireBinding.btnRestartAuth.setThrottledClick {
                            popBackStackInclusive(R.id.realAuthUploadFragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a single "state" operation. For example, state 5 becomes OperationParam("state",
     * value = "5"). On success it refreshes user data, opens the register route with regNavState set to
     * the same state and registGender set to 0, then finishes this activity. The error handler is
     * empty, so a failed request leaves the user on this screen.
     */
    fun updateUserInfo(state: Int) {
        // The list holds one entry, so a call sends exactly one field; for state 4 that is
        // OperationParam("state", value = "4").
        val params = ArrayList<OperationParam>().apply {
            add(OperationParam("state", value = state.toString()))
        }
        // Runs the request in a coroutine scope from the network library; both the request and the
        // follow-up steps happen inside it.
        scopeWithLife {
            val response = appViewModel.updateUserInfo2(params)
            response.asChain()
                .onSuccess {
                    // The local user data is refreshed before the register route opens and before
                    // finishActivity is called.
                    appViewModel.updateUserByMyself()
                    ARouter.getInstance().build("/login/register/act")
                        .withInt("regNavState", state)
                        .withInt("registGender", 0)
                        .navigation()
                    // Called only on success, after navigation has been requested, so a failed
                    // request does not close the activity.
                    finishActivity()
                }
                .onError {
                }
                .action()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ModuleAuthFragmentRealAuthResultBinding.inflate(inflater, container, false)
        val root = requireBinding.root
        // Back presses are consumed on this screen
        addBackPressedCallback(0) {
            true
        }
        // Gives the main button a rounded pressed background with radius 24f, set once here
        // because initView changes only its text and click handler.
        requireBinding.btnRestartAuth.setOnPressedImageBgRound(24f)
        // Must follow the inflate call above, since initView reads every view through
        // requireBinding.
        initView()
        // Asks for fresh user data each time the view is created, in addition to the refresh that
        // follows a successful updateUserInfo.
        appViewModel.updateUserByMyself()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be collected while the fragment instance
        // may still live on the back stack; requireBinding throws after this point.
        binding = null
    }


}
