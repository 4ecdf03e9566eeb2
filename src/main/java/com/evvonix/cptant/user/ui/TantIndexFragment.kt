/*
 * Shows a user index screen that hosts a child user list, loads one page of users into a greeting
 * view and collects the device location. onCreateView wires the clicks, attaches the child list
 * and calls requestIndex. When a page has at least six users, the greeting button passes that list
 * to sendTantReq. A successful send shows a dialog, advances page4 and reloads. Location starts in
 * onResume when permitted, and each fix goes through handleLocation. The helper is released in
 * onStop.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.base.FragmentViewModelFactory
import com.evvonix.cptant.core.base.FragmentViewModelStore
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.permission.PermissionHelper
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.LocationHelper
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserFragmentIndexBinding
import com.evvonix.cptant.user.ui.dialog.OneKeyTantSuccessDialog
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.Logger

@Route(path = "/user/index/fg")
class TantIndexFragment : BaseFragment() {
    // 1. 定义绑定类并处理空安全（推荐）
    private var _binding: ModuleUserFragmentIndexBinding? = null
    // 提供一个非空的 binding 属性，简化后续使用
    private val binding get() = _binding!!
    /**
     * Not read or written anywhere in this class.
     */
    var tags: List<String> = mutableListOf()
    private val userViewModel by viewModels<UserInfoViewModel>()
    private val appViewModel by ViewModelLazy(AppViewModel::class, FragmentViewModelStore(this), FragmentViewModelFactory(this))
    /**
     * Page number that requestIndex loads. It starts at 1 and goes up by one after each successful
     * send, so the next load fetches a new batch.
     */
    private var page4 = 1
    /**
     * Created on first use, which is the listener setup in onCreateView, so onResume and onStop
     * always find an instance.
     */
    private val locationUtil: LocationHelper by lazy { LocationHelper() }

    /**
     * 2. 实现 onCreateView 方法来创建和返回根视图
     * @param inflater 用于实例化布局的 LayoutInflater
     * @param container 父容器
     * @param savedInstanceState 之前保存的状态
     * @return 该 Fragment 的 UI 根视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化 ViewBinding，关联到你的布局文件
        _binding =
            ModuleUserFragmentIndexBinding.inflate(inflater, container, false)
        // 返回布局的根视图
        val view = binding.root
        // Persists the dismissal so that onResume keeps the tip hidden on later visits.
        binding.ivDelete.setThrottledClick() {
            SystemConfigUtils.setShowLocation(false)
            binding.clLocationTip.visibility = View.GONE
        }
        // Every location result reported by the helper, null included, is handed to
        // handleLocation.
        locationUtil.setLocationListener {
            handleLocation(it)
        }
        binding.btnOpen.setThrottledClick() {
            PermissionHelper.checkLocalPermission(requireActivity()) {
                locationUtil.startLocation()
            }
        }
        // Looks the child up by the "indexFrag" tag first, so a recreated view reuses the existing
        // list instead of stacking a second one. It is added when not yet attached and shown
        // otherwise. commitNow applies this before the method returns.
        val transaction = childFragmentManager.beginTransaction()
        var f = childFragmentManager.findFragmentByTag("indexFrag")
        if (f == null) {
            f = UserListFragment.newInstance(0)
        }
        if (!f.isAdded) {
            transaction.add(R.id.container, f!!, "indexFrag")
        } else {
            transaction.show(f!!)
        }
        transaction.commitNowAllowingStateLoss()

        // Loads once now and again whenever a tant index refresh event is observed.
        requestIndex()
        EventBusHelper.observeTantIndexRefresh(this) {
            requestIndex()
        }
        return view
    }

    /**
     * 3. 在 onDestroyView 中清理绑定引用
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Skips the update while the view is absent, because binding would throw on a null
        // _binding.
        if (_binding != null) {
            // The tip is visible only when location is unusable and the user has not dismissed it.
            // For example, permission missing and isShowLocation true gives VISIBLE.
            binding.clLocationTip.visibility =
                if (!PermissionHelper.canUseLocation(requireContext()) && SystemConfigUtils.isShowLocation) View.VISIBLE else View.GONE
            if (PermissionHelper.canUseLocation(requireContext())) {
                locationUtil.startLocation()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with startLocation in onResume, so locating stops while the fragment is not
        // visible.
        locationUtil.release()
    }

    private fun sendTantReq(infoBeans: List<UserInfoBean>) {
        // Sends the ids of exactly the users shown in the greeting view, as a long array under
        // "userIds".
        val uids = infoBeans.map { it.id }
        val m = HashMap<String, Any>()
        m.put("userIds", uids.toLongArray())
        scopeWithLife {
            userViewModel.sendTant(m).asChain()
                .onSuccess {
                    // 显示 dialog
                    OneKeyTantSuccessDialog(infoBeans).show(childFragmentManager, "tant")
                    // Advance before reloading so the greeting view shows the next page rather
                    // than the same users.
                    page4++
                    requestIndex()
                }.onErrorCallback {
                    // Code 1006 opens the VIP dialog through the router. Any other error only
                    // shows its message.
                    if (it.code == 1006) {
                        val f = ARouter.getInstance().build("/viper/open/dialog/frag")
                            .navigation() as CustomVipOpenDialogProvider
                        f.showOpenVipDialog("YJTYTC", 0, childFragmentManager)
                    } else {
                        it.msg.show()
                    }
                }.action()
        }
    }

    private fun requestIndex() {
        scopeWithLife {
            userViewModel.loadUserPage(page4).asChain()
                .onSuccess {
                    val list = it.result
                    if (list != null) {
                        // Fewer than six users hides the greeting view, so 4 results hide it and 6
                        // show it. A null result leaves the view as it was. The click handler is
                        // set again on each load, so the button sends the latest list.
                        if (list.size < 6) {
                            binding.greetView.visibility = View.GONE
                        } else {
                            binding.greetView.visibility = View.VISIBLE
                            binding.greetView.setData(list)
                            binding.greetView.getTantBtn().setThrottledClick {
                                sendTantReq(list)
                            }
                        }
                    }
                }
                .onError {
                }.action()
        }
    }

    private fun handleLocation(it: AMapLocation?) {
        Logger.d("定位信息：${it}")
        // Only a successful fix is saved. A null result or a nonzero error code is just logged.
        if (it != null && it.errorCode == AMapLocation.LOCATION_SUCCESS) {
            appViewModel.saveLocationInfo(it)
        }
    }
}
