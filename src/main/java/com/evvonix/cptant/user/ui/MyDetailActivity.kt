/*
 * Shows the signed-in user's own profile: header, avatar, ID, album and three tabs for profile,
 * posts and encounters. initView wires up clicks and the collapsing title bar, then shows the
 * loading state. initData fetches the detail, and bindUserInfo fills the header and stores
 * userInfo. The same coroutine then reads the encounter count and builds the tabs once. Blocked
 * states stop this flow: state 50 in the detail, or a CODE_NOT_EXIST error, blurs the page and
 * opens a lock dialog whose callback closes the activity.
 */
package com.evvonix.cptant.user.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.cyvimex.net.HttpCode
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.dialog.UserDetailLockDialog
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.utils.LinkUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.user.databinding.ModuleUserActivityPersonalBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.evvonix.cptant.user.widget.AuthStateView
import com.google.android.material.appbar.AppBarLayout
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.widget.album.UserDetailAlbumView
import kotlin.math.abs

@Route(path = "/user/my/detail/act")
class MyDetailActivity : ViewBindingActivity<ModuleUserActivityPersonalBinding>() {
    /**
     * Set only by bindUserInfo when the account is not in state 50; requestDetail uses it to
     * decide whether to build the tabs.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Filled by getEncounterNum before setupTabs runs so the third tab label can show it; stays 0
     * if that request fails.
     */
    private var encounterNum = 0
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val encounterViewModel: EncounterViewModel by viewModels()
    /**
     * Both lock dialogs are created up front so isAdded can stop a second show; dismissing either
     * one through its callback ends the screen.
     */
    private var freezeDialog = UserDetailLockDialog(0) {
        finish()
    }
    private var logoutDialog = UserDetailLockDialog(1) {
        finish()
    }

    override fun inflateBinding(layoutInflater: android.view.LayoutInflater): ModuleUserActivityPersonalBinding {
        return ModuleUserActivityPersonalBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        // Sizes the spacer view to the status bar height so content starts below the transparent
        // status bar set just above.
        binding.statusView.setLayoutParams(ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()))

        binding.ivBack.setThrottledClick {
            finish()
        }
        // 监听滚动更新标题栏
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                updateTitleBar(appBarLayout, verticalOffset)
            }
        })
        binding.tvCopy.setThrottledClick {
            // Copies the label text as displayed, so it includes the "ID:" prefix that
            // bindUserInfo writes.
            LinkUtils.copyToClipboard(this, binding.tvAccountNumber.text.toString())
            ToastStore.showToast("复制成功")
        }

        binding.userAlbumView.setImageOnItemClickListener(object : UserDetailAlbumView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The tapped position is ignored; every album item opens the same album screen.
                ARouter.getInstance().build("/album/my/album/act").navigation()
            }
        })
        binding.ivAvatar.setThrottledClick {
            // Sends the avatar of the loaded detail, which is null if the detail has not arrived
            // or was blocked.
            ARouter.getInstance().build("/user/check/big/image/act")
                .withString("userInfoPhoto", userInfo?.avatar)
                .navigation()
        }
        // Stays in loading until a callback in requestDetail calls showContent.
        binding.stateLayout.showLoading()
    }

    private fun updateTitleBar(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing. For
        // example, with totalScrollRange 600, -600 takes the first branch and -200 the last. Only
        // offset 0 gives a transparent bar.
        when {
            // 完全滚动，显示标题栏
            abs(verticalOffset) >= binding.appBarLayout.totalScrollRange -> {
                binding.titleLayout.setBackgroundResource(R.color.color_171113)
                binding.tvTitle.visibility = View.VISIBLE
            }
            // 完全展开，隐藏标题栏背景
            verticalOffset == 0 -> {
                // 恢复透明背景，隐藏标题
                binding.titleLayout.setBackgroundResource(0)
                binding.tvTitle.visibility = View.GONE
            }

            // 部分滚动，显示标题栏
            else -> {
                binding.titleLayout.setBackgroundResource(R.color.color_171113)
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        requestDetail()
    }

    /**
     * Ensures setupTabs runs at most once even if requestDetail is called again, so the navigator
     * and adapter are not rebuilt.
     */
    private var detailLoaded = false

    private fun requestDetail() {
        scopeWithLife {
            // The user id is sent as a string here, while requestAlbumNum passes it unchanged.
            val result = userInfoViewModel.getUserDetail(UserCache.getUserId().toString())
            asChain(result)
                .onSuccess {
                    it.result?.let { detail ->
                        binding.stateLayout.showContent()
                        bindUserInfo(detail)
                    }
                }
                .onErrorCallback { it ->
                    if (it.code == HttpCode.CODE_NOT_EXIST) {
                        binding.stateLayout.showContent()
                        binding.viewBlur.visibility = View.VISIBLE
                        if (!logoutDialog.isAdded) {
                            logoutDialog.show(supportFragmentManager, "logout")
                        }
                    } else {
                        binding.stateLayout.showContent()
                        ToastStore.showToast(it.msg)
                    }
                }
                .action()
            // userInfo is still null after an error, a null result or a state-50 account, so the
            // tabs are never built in those cases.
            val user = userInfo ?: return@scopeWithLife
            // Called before setupTabs so the encounter tab label can read the stored count.
            getEncounterNum(user.id) {
                encounterNum = it
            }
            if (!detailLoaded) {
                binding.stateLayout.showContent()
                setupTabs(user)
                detailLoaded = true
            }
        }
    }

    /**
     * Asks for the first page of 10 meets and takes the count field of the first entry. An empty
     * or null list gives 0, and an error never calls block.
     */
    private suspend fun getEncounterNum(userId: Long, block: (Int) -> Unit) {
        val map = hashMapOf<String, Any>()
        map["UserId"] = userId
        map["PageSize"] = 10
        map["Page"] = 1
        val result = encounterViewModel.getMeets(map)
        asChain(result)
            .onSuccess {
                block(it.result?.firstOrNull()?.count ?: 0)
            }
            .onErrorCallback {
            }
            .action()
    }


    /**
     * Runs in its own coroutine so the album request does not hold up the tab setup in
     * requestDetail. block runs only on success with a non-null photoCount.
     */
    private fun requestAlbumNum(block: (albumCount: Int) -> Unit) {
        scopeWithLife {
            val result = userInfoViewModel.getAlbumSize(UserCache.getUserId())
            asChain(result)
                .onSuccess {
                    it.result?.photoCount?.let { block(it) }
                }
                .action()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(userInfo: UserInfoBean) {
        // A state-50 account returns before userInfo is stored, so none of the header is bound and
        // the tabs are never created.
        if (userInfo.state == 50) {
            binding.viewBlur.visibility = View.VISIBLE
            if (!freezeDialog.isAdded) {
                freezeDialog.show(supportFragmentManager, "freeze")
            }
            return
        }
        this.userInfo = userInfo
        binding.tvTitle.text = userInfo.showname
        //加载模糊背景
        binding.ivBlurBg.loadBlurImage(userInfo.avatar, 1)
        binding.ivBlurBg.visibility = View.VISIBLE
        binding.ivAvatar.loadImageUrl(userInfo.avatar)
        binding.userStateView.setDataToUserDetail(userInfo)
        binding.tvAccountNumber.text = "ID:${userInfo.imid}"
        binding.wechatAccountView.setData(userInfo)
        binding.authStateView.setData(userInfo)
        // The album view waits for the count, so it fills in after the rest of the header.
        requestAlbumNum {
            binding.userAlbumView.bindImages(userInfo, it)
        }

    }

    private fun setupTabs(userInfo: UserInfoBean) {
        // Counts are copied into the labels once; later changes to trendCount or encounterNum do
        // not update them.
        val tabs = listOf("我的资料", "我的动态(${userInfo.trendCount})", "我的邂逅(${encounterNum})")
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = tabs[index]
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_ffffff_30)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_ffffff)
                // A tap on a title moves the pager to that index; ViewPager2Helper.bind below
                // links the indicator to the pager.
                simplePagerTitleView.setThrottledClick {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerGradientIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Rounds the indicator line ends with a 2dp radius converted to pixels.
                linePagerIndicator.mRoundRadius = UIUtil.dip2px(context, 2.0)
                return linePagerIndicator
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        // With three pages, a limit of 2 keeps every tab's fragment alive, so switching tabs does
        // not recreate them.
        binding.viewPager.offscreenPageLimit = 2
        // List order must match the tabs list: index 0 profile, 1 posts, 2 encounters. The casts
        // fail if a route does not resolve to a Fragment.
        val fragments = mutableListOf<Fragment>(
            ARouter.getInstance().build("/user/info/frag").withSerializable("userInfoBean", userInfo)
                .navigation() as Fragment,
            ARouter.getInstance().build("/dynamic/user/detail/frag").withLong("userInfoID", userInfo.id)
                .navigation() as Fragment,
            ARouter.getInstance().build("/encounter/item/fragment")
                .withInt("encounterType", 3)
                .withLong("userInfoID", userInfo.id)
                .navigation() as Fragment,
        )
        val adapter = CustomViewPager2FragmentAdapter(this, fragments)
        binding.viewPager.adapter = adapter
    }


}
