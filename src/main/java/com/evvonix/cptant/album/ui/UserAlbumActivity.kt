/*
 * Shows another user's album as a three-column photo grid with paged loading. Each onResume resets
 * to page 1 and calls albumReq, while the list's load-more callback increments the page and calls
 * it again, so pageIndex is the state both paths share. albumReq tags each photo with the
 * route-supplied gender and hands the page to handlePageListData, which chooses between replacing
 * the list, appending to it, or showing the empty layout. Tapping a photo opens the gallery route
 * with the whole loaded list and the tapped position.
 */
package com.evvonix.cptant.album.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.album.adapter.UserAlbumAdapter
import com.evvonix.cptant.album.databinding.ModuleAlbumActivityUserAlbumBinding
import com.evvonix.cptant.album.vm.AlbumViewModel
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import kotlin.jvm.JvmField
import com.gyf.immersionbar.ImmersionBar

/**
 * Ta的相册
 */
@Route(path = "/album/user/act")
class UserAlbumActivity : ViewBindingActivity<ModuleAlbumActivityUserAlbumBinding>() {

    private val viewModel: AlbumViewModel by viewModels()

    private val mAdapter: UserAlbumAdapter by lazy { UserAlbumAdapter() }

    /**
     * ARouter injects this from the extra named userInfoID. It is the user id sent to
     * getUserAlbums.
     */
    @Autowired(name = "userInfoID")
    @JvmField
    var userInfoId: Long = 0

    /**
     * ARouter injects this from the extra named userInfoGender. albumReq copies it onto every
     * loaded photo before the photo reaches the adapter.
     */
    @Autowired(name = "userInfoGender")
    @JvmField
    var userInfoGender: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is made transparent with light icons, so the title bar calls fitStatusBar
        // to keep its content below it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        val commonTitleView = binding.titleLayout
        commonTitleView.fitStatusBar()
        commonTitleView.nameText.text = "相册"
        commonTitleView.nameText.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        commonTitleView.btnBack.setThrottledClick { finish() }

        initRecycler()
        // The loading state stays until a response calls showContent.
        binding.stateLayout.showLoading()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so photos burned or unlocked in the gallery
        // show their new state, and a later page is not appended twice.
        pageIndex = 1
        albumReq()
    }

    fun albumReq() {
        // The current pageIndex is read when the request is built, so callers must change the page
        // before calling albumReq.
        val params: HashMap<String, Any> = hashMapOf()
        params["Page"] = pageIndex
        params["PageSize"] = pageSize
        scopeWithLife {
            viewModel.getUserAlbums(userInfoId, params)
                .asChain()
                .onSuccess {
                    // This runs on every success, including a null result, so the loading view
                    // from initView is always cleared. A null result leaves the adapter unchanged.
                    binding.stateLayout.showContent()
                    val list = it.result
                    list?.let {
                        handlePageListData(list, binding.stateLayout, mAdapter.loadMoreModule, block = { isRefresh ->
                            list.apply {
                                forEach { item ->
                                    item.gender = userInfoGender
                                    // When isShowReadBurn is off, every item's displaystate is
                                    // forced to 0, overriding the value from the response.
                                    if (!SystemConfigUtils.isShowReadBurn) {
                                        item.displaystate = 0
                                    }
                                }
                            }
                            if (isRefresh) {
                                mAdapter.setList(list)
                            } else {
                                mAdapter.addData(list)
                            }
                        }, emptyBlock = {
                            binding.stateLayout.setEmptyLayout(R.layout.layout_album_empty_view)
                            binding.stateLayout.showEmpty()
                        })
                    }
                }
                .onError {
                    // This undoes the increment made by loadMore. For example, a load-more from
                    // page 2 sets pageIndex to 3; if that request fails, pageIndex returns to 2,
                    // so the retry asks for page 3 again.
                    if (mAdapter.loadMoreModule.isLoading) {
                        pageIndex--
                        mAdapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed first-page request still replaces the loading view, showing
                        // whatever the adapter already holds.
                        binding.stateLayout.showContent()
                    }
                }
                .action()
        }

    }

    fun initRecycler() {
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(this@UserAlbumActivity, 3)
            disableChangeAnimation()
            addDefaultDecoration {
                setOrientation(DividerOrientation.GRID)
                setDivider(5, true)
            }
            adapter = this@UserAlbumActivity.mAdapter
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data: ArrayList<AlbumBean> = mAdapter.data as ArrayList<AlbumBean>
            ARouter.getInstance()
                .build("/album/user/gallery/act")
                .withInt("albumSelectIndex", position)
                .withSerializable("userAlbumData", data)
                .navigation()
        }
    }

    /**
     * Only the load-more listener calls this.
     */
    private fun loadMore() {
        pageIndex++
        albumReq()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAlbumActivityUserAlbumBinding {
        return ModuleAlbumActivityUserAlbumBinding.inflate(layoutInflater)
    }
}
