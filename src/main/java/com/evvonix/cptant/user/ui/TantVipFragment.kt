/*
 * Shows a paged vertical list of users from queryUsersByTab with tab 2, and gates opening
 * profiles, following and greeting behind UserCache.isVip(). loadList sends page and pageSize,
 * then either replaces the list (page 1) or appends to it. It tags each entry with itemType 2 for
 * a full card or 1 for a blurred card, and convert draws each row from that tag. Refresh resets
 * page to 1, load-more increments it, and a failed later page rolls it back. Non-VIP taps fetch a
 * CustomVipOpenDialogProvider through ARouter and show its dialog in childFragmentManager.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.ImageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.formatBasicInfo
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserFragmentTantVipBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.evvonix.cptant.user.widget.UserLikeLabelView
import com.evvonix.cptant.user.widget.UserOnlineView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

@Route(path = "/user/male/vip/fm")
class TantVipFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding!! calls in
     * callbacks rely on running inside that window.
     */
    private var binding: ModuleUserFragmentTantVipBinding? = null
    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * Created once per fragment instance, so it outlives a destroyed view and is attached to each
     * new RecyclerView by initRecyclerView.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.module_user_adapter_vip_item),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                // itemType 1 marks the blurred card that loadList assigns for non-VIP viewers:
                // blurred avatar, no badge, no like label and no photo strip.
                if (item.itemType == 1) {
                    holder.setVisible(R.id.iv_state, false)
                    holder.getView<View>(R.id.ulv_like).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_photo).loadBlurImage(
                        item.avatar
                    )
                    holder.getView<UserStateInfoView>(R.id.user_state_view)
                        .setDataGenderSize(item, 15f, false)

                    // Hiding the strip explicitly matters because a recycled holder may have shown
                    // it for a type-2 item.
                    holder.setGone(R.id.photo_recycler, true)

                } else {
                    // A realstate of 1 shows the iv_state badge, and any other value hides it,
                    // which also resets a recycled view.
                    if (item.realstate == 1) {
                        holder.setVisible(R.id.iv_state, true)
                    } else {
                        holder.setVisible(R.id.iv_state, false)
                    }

                    holder.getView<View>(R.id.ulv_like).visibility = View.VISIBLE
                    holder.getView<UserLikeLabelView>(R.id.ulv_like).setFollowCount(item.followCount)
                    holder.getView<ImageView>(R.id.iv_photo).loadImageUrl(item.avatar)
                    holder.getView<UserStateInfoView>(R.id.user_state_view)
                        .setDataGenderSize(item, 15f, false)

                    // At most the first three photos are shown
                    val images =
                        if (item.imgs.size > 3)
                            // With five photos, slice(0..2) keeps indices 0, 1 and 2. Lists of
                            // three or fewer pass through unchanged.
                            item.imgs.slice(0..2) as MutableList<ImageBean>
                        else
                            item.imgs
                    if (images.isEmpty()) {
                        holder.setGone(R.id.photo_recycler, true)
                    } else {
                        holder.setVisible(R.id.photo_recycler, true)
                        val mRvPhoto = holder.getView<RecyclerView>(R.id.photo_recycler)
                        // A new horizontal layout manager is assigned on every bind and replaces
                        // the previous one.
                        mRvPhoto.layoutManager =
                            LinearLayoutManager(mRvPhoto.context, RecyclerView.HORIZONTAL, false)
                        // The decoration is added only while the strip has no adapter, which is
                        // its first bind. Later binds skip it so dividers do not stack on a
                        // recycled strip.
                        if (mRvPhoto.adapter == null) {
                            mRvPhoto.addDefaultDecoration {
                                setDivider(8, true)
                            }
                        }
                        // Captured here because inside the inner convert the name item refers to
                        // the ImageBean, not the user.
                        val userInfoID = item.id
                        // A fresh inner adapter is built on each bind around the trimmed image
                        // list.
                        mRvPhoto.adapter =
                            object : BaseQuickAdapter<ImageBean, BaseViewHolder>(
                                R.layout.module_user_adapter_user_image,
                                images
                            ) {
                                override fun convert(holder: BaseViewHolder, item: ImageBean) {
                                    holder.getView<ImageView>(R.id.iv_image).loadImageUrl(
                                        item.url
                                    )
                                    // A photo tap opens the VIP dialog for non-VIP users;
                                    // otherwise it opens this user's detail page, keyed by
                                    // userInfoID.
                                    holder.itemView.setThrottledClick {
                                        if (!UserCache.isVip()) {
                                            val obj =
                                                ARouter.getInstance().build("/viper/open/dialog/frag")
                                                    .navigation()
                                            val provider = obj as CustomVipOpenDialogProvider
                                            provider.showOpenVipDialog(
                                                "ZSMKTC",
                                                0,
                                                childFragmentManager
                                            )
                                        } else {
                                            ARouter.getInstance().build("/user/detail/act")
                                                .withLong("userInfoID", userInfoID)
                                                .navigation()
                                        }
                                    }
                                }
                            }
                    }
                }

                // Runs for both item types after the branch above.
                holder.getView<UserOnlineView>(R.id.user_online_view).setDataFromList(item)
                holder.setText(R.id.tv_user_basic, formatBasicInfo(item))

                // isFollow values 1 and 2 both count as followed, the same rule onItemChildClick
                // uses to choose between follow and cancel.
                if (item.isFollow == 1 || item.isFollow == 2) {
                    holder.setImageResource(R.id.iv_like, R.mipmap.img_male_vip_like)
                } else {
                    holder.setImageResource(R.id.iv_like, R.mipmap.img_male_vip_unlike)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleUserFragmentTantVipBinding.inflate(inflater, container, false)
        val rootView = binding!!.root

        // The loading state stays until loadList's first successful response switches it to empty
        // or content, or an error on page 1 shows content.
        binding!!.stateLayout.showLoading()

        initRecyclerView()
        // The first request uses whatever value page holds at this moment.
        loadList()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is destroyed keeps the fragment from holding the
        // old view hierarchy.
        binding = null
    }

    private fun initRecyclerView() {
        val rvList = binding!!.recyclerView
        rvList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        rvList.disableChangeAnimation()
        rvList.addDefaultDecoration {
            setDivider(16, true)
        }

        rvList.adapter = adapter
        // Each load-more event advances page and requests the next batch.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }

        binding!!.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Only these two child ids are reported to onItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_like, R.id.iv_greet)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onLoadMore() {
        // Incremented before the request; loadList's error handler decrements it on failure, so
        // the next attempt asks for the same page again.
        page++
        loadList()
    }

    private fun onRefresh() {
        // Setting page back to 1 makes loadList replace the list instead of appending to it.
        page = 1
        loadList()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes adapter.data directly, so it must match the current list.
        val item = adapter.data[position] as UserInfoBean
        if (view.id == R.id.iv_like) {

            if (UserCache.isVip()) {
                // Followed entries (1 or 2) get a cancel request, and others get a follow request.
                // The item's isFollow changes only in the success callback, after which the row is
                // redrawn.
                if (item.isFollow == 1 || item.isFollow == 2) {
                    cancelFollowUser(item.id) {
                        item.isFollow = 0
                        // this.adapter is the fragment's adapter property, because the parameter
                        // named adapter shadows it in this method.
                        this.adapter.notifyItemChanged(position)
                    }
                } else {
                    followUser(item) {
                        item.isFollow = 1
                        this.adapter.notifyItemChanged(position)
                    }
                }

            } else {
                // Non-VIP users get the VIP dialog instead of a follow toggle.
                val obj =
                    ARouter.getInstance().build("/viper/open/dialog/frag").navigation()
                val provider = obj as CustomVipOpenDialogProvider
                provider.showOpenVipDialog("ZSMKTC", 0, childFragmentManager)
            }

        } else if (view.id == R.id.iv_greet) {
            // Greeting opens a chat only for VIP users; others get the VIP dialog.
            if (UserCache.isVip()) {
                ChatNavigator.openChatFromUser(requireContext(), item)
            } else {
                val obj =
                    ARouter.getInstance().build("/viper/open/dialog/frag").navigation()
                val provider = obj as CustomVipOpenDialogProvider
                provider.showOpenVipDialog("ZSMKTC", 0, childFragmentManager)
            }

        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as UserInfoBean
        if (UserCache.isVip()) {

            val userId = UserCache.getUserId()
            // Tapping your own entry opens your own detail page instead of the generic user detail
            // route.
            if ( userId== item.id) {
                ARouter.getInstance().build("/user/my/detail/act")
                    .navigation()
            } else {
                ARouter.getInstance().build("/user/detail/act")
                    .withLong("userInfoID", item.id)
                    .navigation()
            }
        } else {
            val obj =
                ARouter.getInstance().build("/viper/open/dialog/frag").navigation()
            val provider = obj as CustomVipOpenDialogProvider
            provider.showOpenVipDialog("ZSMKTC", 0, childFragmentManager)
        }
    }

    private fun followUser(item: UserInfoBean, block: (Int) -> Unit) {
        // The request body carries the target's id under followuserid.
        val map: HashMap<String, Any> = HashMap()
        map["followuserid"] = item.id
        map["pagepatch"] = ""
        scopeWithLife {
            // The error callback does nothing, so a failed follow leaves the item and its icon
            // unchanged.
            viewModel.followUser(map)
                .asChain()
                .onSuccess {
                    // The caller ignores this argument and sets isFollow to 1 itself.
                    block(1)
                }
                .onError { }
                .action()
        }
    }

    private fun loadList() {
        val param = mutableMapOf<String, Any>()
        // The server receives the paging values under the keys PageSize and Page.
        param["PageSize"] = pageSize
        param["Page"] = page
        scopeWithLife {
            viewModel.queryUsersByTab(2, param)
                .asChain()
                .onSuccess { result ->
                    result.result?.let {
                        binding!!.refreshLayout.finishRefresh()
                        // An empty first page shows the empty state. An empty later page goes to
                        // the content branch, where a size of 0 below pageSize ends load-more.
                        if (page == 1 && it.isEmpty()) {
                            binding!!.stateLayout.showEmpty()
                        } else {
                            binding!!.stateLayout.showContent()
                            if (page == 1) {

                                // On a non-VIP first page of 10 users, indices 0 to 2 get itemType
                                // 2 and indices 3 to 9 get itemType 1.
                                if (UserCache.isVip()) {
                                    it.forEach {
                                        it.itemType = 2
                                    }
                                } else {
                                    // Non-VIP users see only the first three entries in full
                                    it.forEachIndexed { index, item ->
                                        if (index < 3) {
                                            item.itemType = 2
                                        } else {
                                            item.itemType = 1
                                        }
                                    }
                                }
                                adapter.setList(it)
                            } else {
                                if (UserCache.isVip()) {
                                    it.forEach {
                                        it.itemType = 2
                                    }
                                } else {
                                    // For non-VIP viewers, every entry on later pages is blurred.
                                    it.forEach {
                                        it.itemType = 1
                                    }
                                }
                                adapter.addData(it)
                            }

                            binding!!.refreshLayout.finishLoadMore()
                            // If pageSize were 20, a batch of 12 calls loadMoreEnd(true) and stops
                            // paging, while a full batch of 20 calls loadMoreComplete and allows
                            // another request.
                            if (it.size < pageSize) {
                                adapter.loadMoreModule.loadMoreEnd(true)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }

                        }
                    }
                }
                .onError {
                    // These calls use ?. so they tolerate a binding that is already null.
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    // A failed later page restores the previous page number and marks load-more as
                    // failed. A failed first page just leaves the loading state for content.
                    if (page > 1) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding?.stateLayout?.showContent()
                    }
                }
                .action()
        }
    }


    private fun cancelFollowUser(userId: Long, block: (Int) -> Unit) {
        scopeWithLife {
            viewModel.cancelFollow(userId)
                .asChain()
                .onSuccess {
                    // The caller ignores this argument and sets isFollow to 0 itself. Errors are
                    // ignored, as in followUser.
                    block(0)
                }
                .onError { }
                .action()
        }
    }
}
