/*
 * Shows one of three paged user lists, picked by followType, in a two-column grid and lets the
 * user like or unlike each entry. onCreateView inflates the binding and wires the RecyclerView,
 * and every onResume calls loadData, which routes to one of three request methods. Each request
 * sends Page/PageSize to UserInfoViewModel, marks entries locked for non-VIP users and passes them
 * to handlePageListData, whose isFirst callback either replaces or appends the adapter data.
 * Tapping a row opens a detail screen or a VIP dialog; tapping the follow icon calls followUser or
 * cancelFollowReq and updates that row only after success.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.adapter.UserLikeFollowAdapter
import com.evvonix.cptant.user.databinding.ModuleUserFragmentMyLikeFollowBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import java.util.HashMap

/**
 * The fragment is reached by ARouter path, and followType is declared for ARouter injection under
 * the name followType.
 */
@Route(path = "/user/follow/like/frag")
class MyLikeFollowFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not held once the
     * fragment's view is gone.
     */
    private var binding: ModuleUserFragmentMyLikeFollowBinding? = null
    /**
     * Throws if read while binding is null, that is before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    // 0: users I like, 1: users who like me, otherwise: mutual likes
    @Autowired(name = "followType")
    @JvmField
    var followType: Int = 0

    private val viewModel by viewModels<UserInfoViewModel>()
    /**
     * Lazy and owned by the fragment, so the same adapter and its data outlive a view recreation
     * and are attached again to the new RecyclerView.
     */
    private val adapter by lazy { UserLikeFollowAdapter() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleUserFragmentMyLikeFollowBinding.inflate(inflater, container, false)
        // The list is wired before the root is returned; its click listeners are registered again
        // on each view creation.
        initRecyclerView()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Reloads on each resume, so coming back from the detail screen or the VIP dialog requests the
     * list again.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun initRecyclerView() {
        requireBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addDefaultDecoration {
                setOrientation(DividerOrientation.GRID)
                setDivider(10, true)
                setIncludeVisible(true)
            }
            // Turns off the change animation that the notifyItemChanged calls in the click
            // listeners below would otherwise play.
            disableChangeAnimation()
            adapter = this@MyLikeFollowFragment.adapter
            this@MyLikeFollowFragment.adapter.setOnItemClickListener { itemAdapter, _, i ->
                val item = itemAdapter.data[i] as UserInfoBean
                // Locked rows open the VIP offer instead of the profile; the dialog provider is
                // fetched by route and given a fixed code, the user id and childFragmentManager.
                if (item.isLock){
                    val fragment = ARouter.getInstance().build("/viper/open/dialog/frag").navigation() as CustomVipOpenDialogProvider
                    fragment.showOpenVipDialog("BXXHTC", item.id, childFragmentManager)
                }else{
                    // Unlocked rows open the user detail activity, passing the id as userInfoID.
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", item.id)
                        .navigation()
                }

            }
            // The follow icon has to be registered as a child click view, or
            // setOnItemChildClickListener is not called for it.
            this@MyLikeFollowFragment.adapter.addChildClickViewIds(R.id.iv_follow)
            this@MyLikeFollowFragment.adapter.setOnItemChildClickListener { itemAdapter, view, i ->
                val item = itemAdapter.data[i] as UserInfoBean
                if (view.id == R.id.iv_follow) {
                    // isFollow 1 and 2 both count as already liked; unliking asks for confirmation
                    // first, while liking is sent at once.
                    if(item.isFollow == 1 || item.isFollow == 2){
                        SimpleDialog(requireContext(), null, "确认不再喜欢此人？", "确认", "取消",
                            false, null) {
                            cancelFollowReq(item) {
                                // The item is only changed after the server call succeeds, and
                                // only row i is rebound; if the call fails the row keeps its old
                                // state.
                                item.isFollow = 0
                                this@MyLikeFollowFragment.adapter.notifyItemChanged(i)
                            }
                        }.show()
                    } else {
                        followUser(item) {
                            // A new like is stored locally as 1.
                            item.isFollow = 1
                            this@MyLikeFollowFragment.adapter.notifyItemChanged(i)
                        }
                    }

                }
            }
        }
    }

    /**
     * followType chooses the endpoint; any value other than 0 or 1, such as 2 or -1, loads the
     * mutual list.
     */
    private fun loadData() {
        when (followType) {
            0 -> {
                requestFollowList()
            }

            1-> {
                requestFollowMeList()
            }
            else -> {
                requestMutualLikeList()
            }
        }
    }

    private fun requestFollowList() {
        // page and pageSize are read at the moment of the call and sent as Page and PageSize.
        val params = HashMap<String, Any>().apply {
            put("Page", page)
            put("PageSize", pageSize)
        }
        scopeWithLife {
            viewModel.getFollowList(params).asChain()
                .onSuccess {
                    val result = it.result
                    // A null result skips all list handling, leaving the adapter as it was.
                    if (result != null) {
                        result.count.value
                        // The first lambda handles an empty result by clearing the adapter,
                        // refreshing it and setting the follow empty layout; the second receives
                        // isFirst and fills the list.
                        handlePageListData(result.result, requireBinding.stateLayout, adapter.loadMoreModule, {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            adapter.setEmptyView(CoreR.layout.layout_follow_empty_view)
                        }) { isFirst ->
                            result.result.forEachIndexed{ index, userInfoBean ->
                                // Non-VIP users only get the first entry of the first page unlocked
                                if (!UserCache.isVip()) {
                                    // Example for a non-VIP user: a first page of three users
                                    // gives isLock false, true, true, and every user on later
                                    // pages gets true. For VIP users isLock is left as returned.
                                    if (isFirst) {
                                        userInfoBean.isLock = index != 0
                                    } else {
                                        userInfoBean.isLock = true
                                    }
                                }
                                // Every entry in this list gets isHideFollow set, whatever the
                                // user's VIP state.
                                userInfoBean.isHideFollow = true

                            }

                            // When isFirst is true, setList replaces the adapter contents; later
                            // pages are appended with addData.
                            if (isFirst) {
                                adapter.setList(result.result)
                            } else {
                                adapter.addData(result.result)
                            }
                        }
                    }

                }
                .onError {

                }
                .action()
        }
    }

    /**
     * Same flow as requestFollowList but from getLikeMeList, without setting isHideFollow and with
     * isFollow adjusted.
     */
    private fun requestFollowMeList() {
        val params = HashMap<String, Any>().apply {
            put("Page", page)
            put("PageSize", pageSize)
        }
        scopeWithLife {
            viewModel.getLikeMeList(params).asChain()
                .onSuccess {
                    val result = it.result
                    if (result != null) {
                        result.count.value
                        handlePageListData(result.result, requireBinding.stateLayout, adapter.loadMoreModule, {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            adapter.setEmptyView(CoreR.layout.layout_follow_empty_view)
                        }) { isFirst ->
                            result.result.forEachIndexed{ index, userInfoBean ->
                                if (!UserCache.isVip()) {
                                    if (isFirst) {
                                        userInfoBean.isLock = index != 0
                                    } else {
                                        userInfoBean.isLock = true
                                    }
                                }
                                // An isFollow of 2 is folded into 1; the click handler already
                                // treats both as liked, so only the stored value changes.
                                if (userInfoBean.isFollow == 2) {
                                    userInfoBean.isFollow = 1
                                }
                            }
                            if (isFirst) {
                                adapter.setList(result.result)
                            } else {
                                adapter.addData(result.result)
                            }
                        }
                    }

                }
                .onError {

                }
                .action()
        }
    }

    /**
     * Same paging and lock rules for the mutual list; entries keep their isFollow and isHideFollow
     * values as returned.
     */
    private fun requestMutualLikeList() {
        val params = HashMap<String, Any>().apply {
            put("Page", page)
            put("PageSize", pageSize)
        }
        scopeWithLife {
            viewModel.getMutualLikeList(params).asChain()
                .onSuccess {
                    val result = it.result
                    if (result != null) {
                        result.count.value
                        handlePageListData(result.result, requireBinding.stateLayout, adapter.loadMoreModule, {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            adapter.setEmptyView(CoreR.layout.layout_follow_empty_view)
                        }) { isFirst ->
                            result.result.forEachIndexed{ index, userInfoBean ->
                                if (!UserCache.isVip()) {
                                    if (isFirst) {
                                        userInfoBean.isLock = index != 0
                                    } else {
                                        userInfoBean.isLock = true
                                    }
                                }
                            }
                            if (isFirst) {
                                adapter.setList(result.result)
                            } else {
                                adapter.addData(result.result)
                            }
                        }
                    }
                }
                .onError {

                }
                .action()
        }
    }

    /**
     * Sends the item's id as followuserid along with a pagepatch field; block runs only on success
     * and is what updates the row.
     */
    private fun followUser(item:UserInfoBean,block: () -> Unit) {
        val params = HashMap<String, Any>().apply {
            put("followuserid", item.id)
            put("pagepatch", "")
        }
        scopeWithDialog {
            viewModel.followUser(params).asChain()
                .onSuccess {
                    block()
                }
                .onError {

                }.action()
        }
    }

    /**
     * Sends only the item id; as with followUser, block is the only path that changes local state.
     */
    private fun cancelFollowReq(item: UserInfoBean, block: () -> Unit) {
        scopeWithDialog {
            viewModel.cancelFollow(item.id).asChain()
                .onSuccess {
                    block()
                }
                .onError {  }
                .action()
        }
    }


}
