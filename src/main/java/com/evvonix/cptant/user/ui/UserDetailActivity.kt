/*
 * Shows another user's profile page, opened through the router with either a numeric user id or an
 * IM id. requestDetail fetches the profile from one of two view models and passes it to
 * showUserInfo, which may block the page with a lock dialog or else stores it in userInfo and
 * fills the header views. userInfo is the shared state that the follow, gift, chat, WeChat and
 * album handlers read, and they do nothing while it is null. The three tabs are built only on the
 * first successful load, guarded by dataLoaded. Later reloads from onResume, the event bus or the
 * action dialog refresh only the header.
 */
package com.evvonix.cptant.user.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.cyvimex.net.HttpCode
import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.dialog.UserDetailLockDialog
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadCircleImage
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.listener.GiftHandlerListener
import com.evvonix.cptant.core.listener.UnlockDialogListener
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.utils.LinkUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.album.UserDetailAlbumView
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.user.databinding.ModuleUserActivityUserDetailBinding
import com.evvonix.cptant.user.ui.dialog.UserHandleDialogFragment
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.alibaba.android.arouter.launcher.ARouter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

//用户详情
@Route(path = "/user/detail/act")
class UserDetailActivity : ViewBindingActivity<ModuleUserActivityUserDetailBinding>() {

    @JvmField
    @Autowired(name = "userInfoID")
    var userInfoId: Long = 0


    //标识数据是否已经加载 防止在onResume中重复加载
    private var dataLoaded = false
    /**
     * Set only by showUserInfo, after the freeze and same-sex checks pass, so a blocked profile
     * leaves it null or at its earlier value.
     */
    private var userInfo: UserInfoBean? = null
    /**
     * Written by loadEncounterNum's callback and read once, when setupTabs builds the third tab
     * title.
     */
    private var encounterCount = 0

    /** The shown user's id: the loaded profile's, also when the page was opened by IM id only. */
    private val shownUserId: Long get() = userInfo?.id ?: userInfoId

    /**
     * When non-empty this takes priority: requestDetail looks the user up by IM id and ignores
     * userInfoId.
     */
    @JvmField
    @Autowired(name = "userInfoImId")
    var userImId: String = ""
    private val userViewModel by viewModels<UserViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val encounterViewModel by viewModels<EncounterViewModel>()


    /**
     * Each lock dialog closes the whole activity from its callback, so dismissing it leaves the
     * page instead of showing the blurred profile.
     */
    private val freezeDialog =
        UserDetailLockDialog(
            0
        ) {
            finish()
        }
    private val logoutDialog = UserDetailLockDialog(
        1
    ) {
        finish()
    }

    private val sameSexLockDialog = UserDetailLockDialog(
        2
    ) {
        finish()
    }


    /**
     * Compares the offset with the total scroll range, e.g. with a range of 300, an offset of -300
     * collapses the bar (dark background, title shown), 0 expands it (no background, title
     * hidden), and -120 counts as in between and looks like collapsed.
     */
    private fun updateTitleBar(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (kotlin.math.abs(verticalOffset)
            >= binding.appBarLayout.totalScrollRange
        ) {
            // 完全折叠
            binding.titleLayout.setBackgroundResource(R.color.color_1b1b1b)
            binding.tvTitle.visibility = View.VISIBLE
        } else if (verticalOffset == 0) {
            // 完全展开
            binding.titleLayout.setBackgroundResource(0)
            binding.tvTitle.visibility = View.GONE
        } else {
            // 过渡状态
            binding.titleLayout.setBackgroundResource(R.color.color_1b1b1b)
            binding.tvTitle.visibility = View.VISIBLE
        }
    }


    /**
     * Both branches run the same steps against different lookups. First the profile request, whose
     * success hands the data to showUserInfo and whose not-exist error shows the logout lock.
     * Then, still in the same coroutine, a follow-up that uses whatever userInfo holds at that
     * point.
     */
    private fun requestDetail() {
        if (userImId.isNotEmpty()) {
            scopeWithLife {
                userViewModel.getUsersFromImId(userImId)
                    .asChain()
                    .onSuccess { userInfoBeanBaseData ->
                        userInfoBeanBaseData.result?.let { data ->
                            if (data.id == UserCache.getUserId()) {
                                binding.clBottom.visibility = View.GONE
                            } else {
                                binding.clBottom.visibility = View.VISIBLE
                            }
                            //判断用户状态
                            showUserInfo(data)
                        }
                    }
                    .onErrorCallback { baseData ->
                        if (baseData.code == HttpCode.CODE_NOT_EXIST) {
                            binding.stateLayout.showContent()
                            binding.viewBlur.visibility = View.VISIBLE
                            if (logoutDialog.isAdded.not()) {
                                logoutDialog.show(supportFragmentManager, "logout")
                            }
                        } else {
                            // Other failures still leave the loading state and only show the
                            // server message; userInfo keeps any earlier value.
                            binding.stateLayout.showContent()
                            ToastStore.showToast(baseData.msg)
                        }
                    }.action()
                // Runs after the request chain's action() call; if showUserInfo refused or never
                // ran, userInfo is still null and neither encounters nor tabs are loaded.
                userInfo?.let {
                    // loadEncounterNum is a suspend call placed before setupTabs in this
                    // coroutine, so the encounter title uses the count set by then. A failed count
                    // request keeps the previous value, which starts at 0.
                    loadEncounterNum(it.id) { num ->
                        encounterCount = num
                    }
                    // Tabs and their fragments are created once; later calls only refresh the
                    // encounter count, and the tab titles keep their first text.
                    if (!dataLoaded) {
                        binding.stateLayout.showContent()
                        setupTabs(it)
                        dataLoaded = true
                    }
                }
            }
        } else {
            // Same flow as above, but fetching by the numeric id converted to a string.
            scopeWithLife {
                userInfoViewModel.getUserDetail(userInfoId.toString())
                    .asChain()
                    .onSuccess { data ->
                        data.result?.let { data ->
                            if (data.id == UserCache.getUserId()) {
                                binding.clBottom.visibility = View.GONE
                            } else {
                                binding.clBottom.visibility = View.VISIBLE
                            }

                            //判断用户状态
                            showUserInfo(data)
                        }
                    }
                    .onErrorCallback { baseData ->
                        if (baseData.code == HttpCode.CODE_NOT_EXIST) {
                            binding.stateLayout.showContent()
                            binding.viewBlur.visibility = View.VISIBLE
                            if (logoutDialog.isAdded.not()) {
                                logoutDialog.show(supportFragmentManager, "logout")
                            }
                        } else {
                            binding.stateLayout.showContent()
                            ToastStore.showToast(baseData.msg)
                        }
                    }
                    .action()
                userInfo?.let {
                    loadEncounterNum(it.id) { num ->
                        encounterCount = num
                    }
                    if (!dataLoaded) {
                        binding.stateLayout.showContent()
                        setupTabs(it)
                        dataLoaded = true
                    }
                }
            }

        }

    }

    private fun onFollowClick() {
        // isFollow 0 follows at once; any other value asks for confirmation first, and unfollows
        // only from the dialog's positive action.
        userInfo?.let{
            if (it.isFollow == 0) {
                followUser(it.id)
            } else {
                val confirmDialog = SimpleDialog(
                    this,
                    message = "确认不再喜欢此人？",
                    positiveText = "确认",
                    positiveAction = {
                        cancelFollowUser(it.id)
                    }
                )
                confirmDialog.show()
            }

        }

    }


    /**
     * On success the follow button plays a one-off animation from assets and then settles on the
     * static followed image. The local flag is set to 1 so the next click takes the unfollow path
     * without a reload.
     */
    private fun followUser(id: Long) {
        val params = hashMapOf<String, Any>()
        params["followuserid"] = id
        params["pagepatch"] = ""
        scopeWithDialog {
            userInfoViewModel.followUser(params)
                .asChain()
                .onSuccess {
                    binding.ivFollow.setImageAssetsFolder("images")
                    binding.ivFollow.setAnimation("follow.json")
                    binding.ivFollow.playAnimation()
                    // The listener is added on each successful follow; onAnimationEnd is the only
                    // callback with work, swapping the animation for the fixed image.
                    binding.ivFollow.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.ivFollow.setImageResource(R.mipmap.img_user_detail_follow)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    userInfo?.isFollow = 1
                }
                .onError {

                }
                .action()
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserActivityUserDetailBinding {
        return ModuleUserActivityUserDetailBinding.inflate(layoutInflater)
    }

    /**
     * Any value posted on the "userDetailUpdate" key reloads the profile; the observer is bound to
     * this activity's lifecycle.
     */
    override fun initData() {
        LiveEventBus.get<Any>("userDetailUpdate")
            .observe(this) {
                requestDetail()
            }

    }

    /**
     * Asks for the first page of up to 10 meet records for the user and reports the count field of
     * the first record. An empty or null result reports 0, and on error the block is not called at
     * all.
     */
    private suspend fun loadEncounterNum(userId: Long, block: (Int) -> Unit) {
        val map = hashMapOf<String, Any>()
        map["UserId"] = userId
        map["PageSize"] = 10
        map["Page"] = 1
        encounterViewModel.getPushMeets(map)
            .asChain()
            .onSuccess {
                if (it.result?.isNotEmpty() == true) {
                    block(it.result!!.first().count)
                } else {
                    block(0)
                }
            }
            .onErrorCallback {

            }
            .action()
    }

    /**
     * Builds three fixed titles, e.g. a trend count of 5 and encounterCount of 2 give "TA的动态(5)"
     * and "TA的邂逅(2)". It then creates three routed fragments in the same order, so index i of the
     * titles matches page i.
     */
    private fun setupTabs(userInfo: UserInfoBean) {
        val mDataList = listOf("TA的资料", "TA的动态(${userInfo.trendCount})", "TA的邂逅(${encounterCount})")
        binding.magicIndicator.let {
            val commonNavigator = CommonNavigator(this)
            // Adjust mode spreads the three titles across the indicator's full width instead of
            // letting them scroll.
            commonNavigator.isAdjustMode = true

            ///给导航器设置适配器
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                //获得标题的数量
                override fun getCount(): Int {
                    return mDataList.size
                }

                //创建导航器的指示器
                override fun getIndicator(context: Context): IPagerIndicator {
                    // MODE_EXACTLY keeps the underline at the indicator's own set width instead of
                    // the title width, with corners rounded by 2 dp.
                    val strokeIndicator = LinePagerGradientIndicator(context)
                    strokeIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    strokeIndicator.mRoundRadius =
                        UIUtil.dip2px(context, 2.0)
                    return strokeIndicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView =
                        com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView(context)
                    simplePagerTitleView.text = mDataList[index]
                    simplePagerTitleView.textSize = 17f
                    val whiteTrans30 = ContextCompat.getColor(context, R.color.color_ffffff_30)
                    simplePagerTitleView.normalColor = whiteTrans30
                    val whiteAlpha = ContextCompat.getColor(context, R.color.color_ffffff)
                    simplePagerTitleView.selectedColor = whiteAlpha
                    // Tapping a title switches the pager directly; ViewPager2Helper.bind below
                    // keeps the indicator in step when the user swipes instead.
                    simplePagerTitleView.setThrottledClick {
                        binding.viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }
            }

            it.navigator = commonNavigator
        }

        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        // A limit of 2 on either side keeps all three pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 2
        val mFragmentList = ArrayList<Fragment>()
        // The profile tab gets the whole bean as a Serializable extra, while the other two get
        // only the user id.
        mFragmentList.add(
            ARouter.getInstance().build("/user/info/frag")
                .withSerializable("userInfoBean", userInfo).navigation() as Fragment
        )

        mFragmentList.add(
            ARouter.getInstance().build("/dynamic/user/detail/frag")
                .withLong("userInfoID", userInfo.id)
                .navigation() as Fragment
        )

        mFragmentList.add(
            ARouter.getInstance().build("/encounter/item/fragment")
                .withInt("encounterType", 3)
                .withLong("userInfoID", userInfo.id)
                .navigation() as Fragment
        )

        // Each navigation result is cast to Fragment, so every route must resolve to a Fragment or
        // the cast throws.
        val adapter = CustomViewPager2FragmentAdapter(this, mFragmentList)
        binding.viewPager.adapter = adapter
    }

    /**
     * Checks run in order: state 50 triggers the freeze lock. Otherwise, a profile with
     * sameSexLook false viewed by someone of the same sex triggers the same-sex lock. Either lock
     * blurs the page and returns before userInfo is set.
     */
    private fun showUserInfo(data: UserInfoBean) {
        if (data.state == 50) {
            //需要冻结
            binding.viewBlur.visibility = View.VISIBLE
            if (freezeDialog.isAdded.not()) {
                freezeDialog.show(supportFragmentManager, "freeze")
            }
            return
        } else {
            if (data.sameSexLook.not()) {
                if (UserCache.getUserSex() == data.sex) {
                    binding.viewBlur.visibility = View.VISIBLE
                    if (sameSexLockDialog.isAdded.not()) {
                        sameSexLockDialog.show(supportFragmentManager, "lock")
                    }
                    return
                }
            }

        }

        // From here on userInfo is set, which enables the click handlers in initView and lets
        // requestDetail build the tabs.
        userInfo = data
        binding.tvTitle.text = userInfo?.showname
        binding.onlineView.setData(data)
        binding.ivBlurBg.loadBlurImage(data.avatar, 1)
        binding.ivBlurBg.visibility = View.VISIBLE
        binding.ivAvatar.loadCircleImage(data.avatar)
        binding.userStateView.setDataToUserDetail(data)
        val imId = data.imid
        binding.tvAccountNumber.text = "ID:$imId"
        // isFollow 0 shows the unfollow icon, 1 and 2 show the follow icon, and any other value
        // leaves the icon as it was.
        if (data.isFollow == 0) {
            binding.ivFollow.setImageResource(R.mipmap.img_user_detail_unfollow)
        } else if (data.isFollow == 1 || data.isFollow == 2) {
            binding.ivFollow.setImageResource(R.mipmap.img_user_detail_follow)
        }
        binding.wechatAccountView.setData(data)
        // Clicking the auth view opens the video player only when goodAuthFile is present, passing
        // its path.
        binding.authStateView.setData(data) {
            data.goodAuthFile?.let {
                ARouter.getInstance().build("/user/video/player/act")
                    .withString("authVideoUrl", it.path).navigation()
            }
        }
        // The album is bound only after a separate request returns the photo count; a failed
        // request leaves the album view unbound.
        loadAlbumNum {
            binding.userAlbumView.bindImages(data, it)
        }
    }

    /**
     * Called right after userInfo is set, so shownUserId resolves to the loaded profile's id even
     * when the page was opened by IM id.
     */
    private fun loadAlbumNum(block: (Int) -> Unit) {
        scopeWithLife {
            userInfoViewModel.getAlbumSize(shownUserId).asChain()
                .onSuccess {
                    it.result?.let {
                        block(it.photoCount)
                    }
                }
                .action()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        // With a transparent status bar the layout draws under it, so this spacer view is sized to
        // the status bar height to push the header content down.
        binding.statusView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()
        )
        binding.ivBack.setThrottledClick {
            finish()
        }

        // The action dialog reloads the profile through its callback, so changes made there show
        // up on this page.
        binding.btnMore.setThrottledClick {
            userInfo?.let { data ->
                UserHandleDialogFragment(data) {
                    requestDetail()
                }.show(supportFragmentManager, "")
            }
        }

        // The avatar may still be null if the profile has not loaded; the value is forwarded to
        // the viewer unchanged.
        binding.ivAvatar.setThrottledClick {
            ARouter.getInstance().build("/user/check/big/image/act")
                .withString("userInfoPhoto", userInfo?.avatar)
                .navigation()
        }

        binding.ivFollow.setThrottledClick {
            onFollowClick()
        }

        // The routed gift fragment is cast to GiftHandlerListener and sends to the user's IM id,
        // with the numeric id as source; the completion callback does nothing.
        binding.btnGift.setThrottledClick {
            userInfo?.let {
                (ARouter.getInstance()
                    .build("/viper/gift/list/fragment")
                    .navigation() as GiftHandlerListener
                        )
                    .handleGiftSend(
                        userId = it.imid,
                        sourceId = it.id,
                        sourceType = 1,
                        fragmentManager = supportFragmentManager
                    ) {

                    }
            }

        }

        binding.btnChat.setThrottledClick {
            // The chat target is built from the IM id alone, and the full profile is passed along
            // as an extra parameter.
            val chatAccount = UserInfo(
                userInfo?.imid.toString(),
                "", ""
            )
            XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account", chatAccount)
                .withParam("xrouterUserInfo", userInfo)
                .withContext(this)
                .navigate()
        }

        binding.tvCopy.setThrottledClick {
            // Copies the whole label text, including its "ID:" prefix, not just the IM id.
            LinkUtils.copyToClipboard(this, binding.tvAccountNumber.text.toString())
            ToastStore.showToast("复制成功")
        }

        // An unlocked WeChat is copied straight away. Otherwise VIPs first fetch the price for
        // power type 6 and then see the unlock dialog, while non-VIPs get the open-VIP dialog;
        // both dialogs use the same source code and the user's id.
        binding.wechatAccountView.getCheckBtn().setThrottledClick {
            userInfo?.let {
                if (it.wxUnLock) {
                    LinkUtils.copyToClipboard(this, it.wx)
                    ToastStore.showToast("复制成功")
                } else {
                    if (UserCache.isVip()) {
                        userViewModel.getPowerNumber(
                            6//解锁微信
                        ) { price ->
                            (ARouter.getInstance()
                                .build("/viper/unlock/dialog/frag")
                                .navigation() as UnlockDialogListener).showUnlockDialog(
                                "JSWXTC",
                                price,
                                it.id,
                                supportFragmentManager
                            )
                        }
                    } else {
                        (ARouter.getInstance().build("/viper/open/dialog/frag")
                            .navigation() as CustomVipOpenDialogProvider).showOpenVipDialog(
                            "JSWXTC",
                            it.id,
                            supportFragmentManager
                        )
                    }
                }
            }

        }

        binding.userAlbumView.setImageOnItemClickListener(object :
            UserDetailAlbumView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The clicked position is not used; viewing one's own profile opens the personal
                // album, and anyone else's opens the user's album with their id and sex,
                // defaulting to 0.
                if (UserCache.getUserId() == shownUserId) {
                    ARouter.getInstance().build("/album/my/album/act").navigation()
                } else {
                    ARouter.getInstance().build("/album/user/act")
                        .withLong("userInfoID", shownUserId)
                        .withInt("userInfoGender", userInfo?.sex ?: 0)
                        .navigation()
                }
            }
        })

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateTitleBar(appBarLayout, verticalOffset)
        })
        // Loading stays visible until a request path calls showContent: either an error, or the
        // first successful pass that builds the tabs.
        binding.stateLayout.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, so follow state and lock checks are
        // refreshed after returning from other screens.
        requestDetail()
    }

    /**
     * On success resets the icon to unfollowed and the local flag to 0, so the next click follows
     * again without asking for confirmation.
     */
    private fun cancelFollowUser(id: Long) {
        scopeWithDialog {
            userInfoViewModel.cancelFollow(id)
                .asChain()
                .onSuccess {
                    binding.ivFollow.setImageResource(R.mipmap.img_user_detail_unfollow)
                    userInfo?.isFollow = 0
                }
                .onError {
                }
                .action()
        }
    }

}
