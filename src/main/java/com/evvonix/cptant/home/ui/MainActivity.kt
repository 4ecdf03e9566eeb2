/*
 * Home screen that hosts five routed fragments in a non-swipeable ViewPager2 driven by a custom
 * bottom bar whose positions do not match page indices one to one. initView builds the pager, then
 * the bar, then IM login, then fires one-shot loads on an AppViewModel held in the
 * application-wide store. The IM online-status observer is registered in initChat and unregistered
 * in onDestroy using the same field instance. Status changes either broadcast a logout or kick-out
 * event or retry login. A second back press within two seconds closes every activity.
 */
package com.evvonix.cptant.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.core.extend.setTextColorRes
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.AppUpdateHelper
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.ImSession
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.home.R
import com.evvonix.cptant.home.databinding.ModuleHomeActivityMainBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.home.widget.OnTabChangeListener

@Route(path = "/home/main/act")
class MainActivity : ViewBindingActivity<ModuleHomeActivityMainBinding>() {

    // 使用 BaseApp 的 ViewModelStore，全局共享
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // Runs only on first access of appViewModel, which first happens in initView; an
            // application that is not a BaseApp throws here instead of falling back to the
            // activity's own store.
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // The factory comes from the same BaseApp, so AndroidViewModel subclasses receive the
            // application rather than the activity.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    /**
     * 0 means no earlier press; otherwise it holds the time of the press that last showed the exit
     * prompt.
     */
    private var lastBackPressTime = 0L
    /**
     * Kept in a field so the instance registered in initChat is the same one removed in onDestroy.
     */
    private val onlineStatusObserver = Observer<StatusCode> { onImStatusChanged(it) }
    /**
     * Empty handler, kept only so login-sync status can be registered after each IM login and
     * removed in onDestroy.
     */
    private val loginSyncDataObserver = Observer<LoginSyncStatus> { }
    /**
     * List order fixes the page indices used by the tab listener: 0 user root, 1 square, 2
     * encounter, 3 chat, 4 personal. All five are created through ARouter on the first access of
     * the adapter, and the cast throws if a route does not produce a Fragment.
     */
    private val fragmentAdapter by lazy {
        CustomViewPager2FragmentAdapter(
            this, listOf(
                ARouter.getInstance().build("/user/root/act").navigation() as Fragment,
                ARouter.getInstance().build("/dynamic/square/root/frag").navigation() as Fragment,
                ARouter.getInstance().build("/encounter/root/fragment").navigation() as Fragment,
                ARouter.getInstance().build("/chat/message/chat").navigation() as Fragment,
                ARouter.getInstance().build("/user/my/personal/frag").navigation() as Fragment
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        setupViewPager()
        initBottomView()
        initChat()
        appViewModel.updateMobileData(this)
        checkAppUpdate()
        appViewModel.getShowAccountSwitch()
        appViewModel.getShowReadBurnSwitch()
        appViewModel.getCityList()
        appViewModel.getTagGroupList()
        // The job list is requested with 1 for a male user and 0 otherwise.
        appViewModel.getUserJobList(if (UserCache.isMale()) 1 else 0)
        appViewModel.getAppConfigList()
        appViewModel.getDefaultAvatar()
        onBackPressedDispatcher.addCallback {
            val lastTime = System.currentTimeMillis()
            // The time is stored only when the prompt shows. Example: presses at 5000 and 6500 ms
            // exit; presses at 5000 and 7200 ms only prompt again, with 7200 as the new reference.
            if (lastBackPressTime == 0L || ((lastTime - lastBackPressTime) >= 2000L)) {
                this@MainActivity.lastBackPressTime = lastTime
                show("再按一次退出")
            } else {
                ActivityUtils.finishAllActivities()
            }
        }
    }

    private fun initBottomView() {
        binding.bottomLayout.setDebounceClick { }
        binding.bottomLayout.addTabOnChangeListener(object : OnTabChangeListener {
            override fun onTabSelected(position: Int) {
                // Bar positions map to pages 0→0, 1→1, 2→3, 3→4 and 100→2. Only 100 colours the
                // encounter label color_ff4f37; the others reset it to color_ababab, and any other
                // position changes nothing.
                when (position) {

                    0 -> {
                        binding.viewPager.setCurrentItem(position, false)
                        binding.tvEncounter.setTextColorRes(this@MainActivity,R.color.color_ababab)
                    }

                    1 -> {
                        binding.viewPager.setCurrentItem(position, false)
                        binding.tvEncounter.setTextColorRes(this@MainActivity,R.color.color_ababab)
                    }

                    2 -> {
                        binding.viewPager.setCurrentItem(3, false)
                        binding.tvEncounter.setTextColorRes(this@MainActivity,R.color.color_ababab)
                    }

                    3 -> {
                        binding.viewPager.setCurrentItem(4, false)
                        binding.tvEncounter.setTextColorRes(this@MainActivity,R.color.color_ababab)
                    }

                    100 -> {
                        binding.viewPager.setCurrentItem(2, false)
                        binding.tvEncounter.setTextColorRes(this@MainActivity,R.color.color_ff4f37)
                    }
                }
            }

            override fun onTabReselected(position: Int) {
            }
        })
        // Opens on the encounter page rather than on position 0.
        binding.bottomLayout.setCurrentItem(100)
        binding.clCounter.setOnClickListener { onCounterClick(it) }
    }

    private fun onCounterClick(view: View) {
        // Sets the page and colour directly as well as the bar, so the result holds whether or not
        // the bar's setCurrentItem calls the listener.
        binding.bottomLayout.setCurrentItem(100)
        binding.viewPager.setCurrentItem(2, false)
        binding.tvEncounter.setTextColorRes(this,R.color.color_ff4f37)
    }

    /**
     * The argument is ignored; any event selects bar position 0.
     */
    private fun gotoUserTab(tab: Int?) {
        binding.bottomLayout.setCurrentItem(0)
    }

    override fun initData() {
        // Observed with the activity as owner, so delivery is tied to its lifecycle.
        LiveEventBus.get("gotoUserNewFragment", Int::class.java)
            .observe(this) { integer -> gotoUserTab(integer) }
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Passing false removes both observers before super.onDestroy(), matching the true
     * registrations in initChat and imLogin.
     */
    override fun onDestroy() {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, false)
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus(loginSyncDataObserver, false)
        super.onDestroy()
    }

    private fun setupViewPager() {
        // With swiping off, only the bottom bar changes pages.
        binding.viewPager.setUserInputEnabled(false)
        // With five pages, a limit of 4 keeps every created page alive, so switching tabs does not
        // recreate fragments.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = fragmentAdapter
    }


    private fun checkAppUpdate() {
        AppUpdateHelper(this).checkVersion()
    }

    /**
     * 监听在线状态
     */
    private fun initChat() {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, true)
        imLogin()
        //初始化未读消息
        EventBusHelper.observeUnreadTotalCount(this) {
            // Badge index 2 is the bar position the listener maps to the chat page, index 3.
            binding.bottomLayout.setBadgeCount(2, it)
        }
    }

    private fun onImStatusChanged(code: StatusCode) {
        // When wontAutoLogin() is true, kick-out codes post the KickedOffline event and every
        // other code posts logout, both with an empty payload. Otherwise only NET_BROKEN and
        // UNLOGIN trigger a new login; all codes are logged.
        if (code.wontAutoLogin()) {
            when (code) {
                StatusCode.KICKOUT, StatusCode.KICK_BY_OTHER_CLIENT -> {
                    LiveEventBus.get<String>("com.evvonix.cptant.action.KickedOffline").post("")
                }

                else -> {
                    LiveEventBus.get<String>("com.evvonix.cptant.action.logout").post("")
                }
            }
        } else {
            if (code == StatusCode.NET_BROKEN || code == StatusCode.UNLOGIN) {
                //重试登录im
                retryImLogin()
            }
        }
        Logger.d("im登录code:${code.value}")
    }

    private fun retryImLogin() {
        imLogin()
    }

    private fun imLogin() {
        // Runs after a successful IM login; removing before adding leaves a single registration of
        // the sync observer even when login repeats through retries.
        ImSession.loginIm {
            Logger.d("IM登录成功")
            NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(loginSyncDataObserver, false)
            NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(loginSyncDataObserver, true)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleHomeActivityMainBinding {
        return ModuleHomeActivityMainBinding.inflate(layoutInflater)
    }

    companion object
}
