/*
 * Shows the signed-in user's own profile page: the header with avatar and profile state, the
 * counters and a pager of album, dynamic and encounter list fragments. onCreateView inflates the
 * binding, wires the buttons, builds the pager and subscribes to two LiveEventBus events. Each
 * onResume then fires five independent requests through scopeWithLife, and each success writes its
 * own part of the view. currentTab is shared by the pager callback and the tab view callback, so
 * they stay in step and a repeated tap can be told apart from a switch. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.evvonix.cptant.user.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setStatusBarHeight
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.EncounterItemListListener
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.user.databinding.ModuleUserFragmentPersonalBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.evvonix.cptant.user.widget.UserEncounterPopup
import com.evvonix.cptant.user.widget.UserPersonalTabView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import kotlin.math.roundToInt

@Route(path = "/user/my/personal/frag")
class MyPersonalFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through requireBinding,
     * which throws while it is null.
     */
    private var binding: ModuleUserFragmentPersonalBinding? = null
    /**
     * Last selected page index; 0 is the album page, 1 the dynamic page and 2 the encounter list
     * when it was added.
     */
    private var currentTab: Int = 0

    /**
     * Obtained through ARouter in initViewPager; stays null if that route yields nothing, and
     * every use is null-safe.
     */
    private var encounterListener: EncounterItemListListener? = null
    private val userInfoVm: UserInfoViewModel by viewModels()
    private val userVm: UserViewModel by viewModels()
    private val encounterVm: EncounterViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = ModuleUserFragmentPersonalBinding.inflate(inflater, container, false)
        val findViewById = requireBinding().root
        // Pads the top so the content sits below the status bar.
        setStatusBarHeight(this.requireBinding().statusView)
        setThrottledClick(this.requireBinding().btnSetting) {
            ARouter.getInstance().build("/setting/root/act").navigation()
        }
        setThrottledClick(this.requireBinding().btnService) {
            // Opens a chat with a fixed id for the service button.
            ChatNavigator.openChatByImid(this@MyPersonalFragment.requireContext(), "28270874")
        }
        this.initViewPager()
        // Any post on this event, whatever its payload, reloads the album and dynamic counters;
        // observing with viewLifecycleOwner ends the subscription with the view.
        LiveEventBus.get<Any>("refreshMyPersonalCount").observe(viewLifecycleOwner) { o: Any? ->
            this.onCountRefresh(
                o
            )
        }
        // A posted Int goes to setFollowCount, so 0 or less clears the label instead of showing
        // "(0)".
        LiveEventBus.get("refreshMyPersonalCountUser", Int::class.java)
            .observe(viewLifecycleOwner) {
                this.setFollowCount(it)
            }
        // The flag picks between an invite button that opens a web page and hiding the button
        // together with its parent.
        if (SystemConfigUtils.isAndroidInviteOff) {
            requireBinding().btnInvite.visibility = View.VISIBLE
            setThrottledClick(requireBinding().btnInvite) {
                ARouter.getInstance().build("/web/open/act")
                    .withString(
                        "url",
                        SystemConfigUtils.inviteUrl + "?token=" + SystemConfigUtils.appToken + "&type=android"
                    )
                    .withBoolean("isShowTitle", false)
                    .navigation()
            }
        } else {
            // INVISIBLE rather than GONE keeps the layout space, and hiding the parent also hides
            // whatever sits beside the button.
            requireBinding().btnInvite.visibility = View.INVISIBLE
            (requireBinding().btnInvite.parent as View).visibility = View.INVISIBLE // with its word
        }
        return findViewById
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // All five requests run again on every resume, so returning from the edit or detail
        // screens shows fresh data.
        this.requestDetail()
        this.requestVisitors()
        this.requestCounts()
        this.requestFollowCount()
        this.requestEncounterCount()
    }

    /**
     * Asks for the first page of five meets and shows the count of the first entry in the tab
     * label shared with setFollowCount.
     */
    private fun requestEncounterCount() {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["UserId"] = UserCache.getUserId()
        paramsMap["PageSize"] = 5
        paramsMap["Page"] = 1



        scopeWithLife {
            encounterVm.getMeets(paramsMap).asChain().onSuccess {
                // A null result, an empty list or an error all clear the label; for example, a
                // first entry with count 3 shows "(3)".
                if (it.result != null) {
                    if (it.result!!.isNotEmpty()) {
                        requireBinding().userTabView.getTvFollowNum().text =
                            "(${it.result!!.first().count})"
                    } else {
                        requireBinding().userTabView.getTvFollowNum().text = ""
                    }
                } else {
                    requireBinding().userTabView.getTvFollowNum().text = ""
                }
            }.onErrorCallback {
                requireBinding().userTabView.getTvFollowNum().text = ""
            }.action()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun requestFollowCount() {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["Page"] = 1
        paramsMap["PageSize"] = 5
        scopeWithLife {
            userInfoVm.getLikeMeList(paramsMap).asChain().onSuccess {
                if (it.result != null) {
                    requireBinding().userVisitorView.setFollowData(it.result!!)
                }
            }.onErrorCallback {

            }.action()
        }
    }

    /**
     * Builds up to three pages in order, album then dynamic then encounter list, so the tab
     * indices match the tab view.
     */
    private fun initViewPager() {
        val fragments = ArrayList<Fragment>()
        fragments.add(
            ARouter.getInstance().build("/album/my/album/fragment")
                .navigation() as Fragment
        )
        fragments.add(
            ARouter.getInstance().build("/dynamic/user/detail/frag")
                .withLong("userInfoID", UserCache.getUserId())
                .navigation() as Fragment
        )

        // The encounter list comes from an ARouter service, and switchListType(1) is set before
        // its fragment is taken; when no fragment is returned the pager has only two pages.
        encounterListener =
            ARouter.getInstance().build("/encounter/item/list/impl")
                .navigation() as EncounterItemListListener?
        encounterListener?.switchListType(1)
        encounterListener?.let {
            if (it.getListFragment() != null) {
                fragments.add(it.getListFragment() as Fragment)
            }
        }
        val adapter = CustomViewPager2FragmentAdapter(
            this,
            fragments
        )
        this.requireBinding().viewPager.setAdapter(adapter)
        this.requireBinding().viewPager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // A swipe updates both the tab highlight and currentTab, so a later tap on the
                // same tab counts as a repeat.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@MyPersonalFragment.requireBinding().userTabView.setSelect(position)
                    setCurrentTab(position)
                }
            })
        this.requireBinding().userTabView.regsitOnTabCallback(object :
            UserPersonalTabView.TabListener {
            override fun onTabSelected(index: Int) {
                // A tap on the current tab never moves the pager; only on index 2 does it open the
                // popup.
                if (this@MyPersonalFragment.currentTab == index) {
                    // Tapping the already selected encounter tab opens the list type popup
                    if (index == 2) {
                        val popup = UserEncounterPopup(
                            requireContext(),
                            requireBinding().userTabView.getArrowImage()
                        ) {
                            // Choice 0 sends action 1 and choice 1 sends action 2 to the encounter
                            // list with the user id, and the tab title is relabelled to match.
                            when (it) {
                                0 -> {
                                    encounterListener?.notifyItemAction(1, UserCache.getUserId())
                                    requireBinding().userTabView.getTvFollow().text = "我的邂逅"
                                }

                                1 -> {
                                    encounterListener?.notifyItemAction(2, UserCache.getUserId())
                                    requireBinding().userTabView.getTvFollow().text = "我的参与"
                                }
                            }
                        }
                        popup.showPopupWindow(requireBinding().userTabView.getTvFollow())
                    }
                    return
                }
                // Switching through the pager also fires onPageSelected, which sets currentTab
                // again to the same value.
                requireBinding().viewPager.setCurrentItem(index)
                setCurrentTab(index)
            }
        })
    }

    /**
     * Only forwards to renderUserInfo.
     */
    private fun setUserInfo(infoBean: UserInfoBean) {
        this.renderUserInfo(infoBean)
    }

    @SuppressLint("SetTextI18n")
    private fun renderUserInfo(infoBean: UserInfoBean) {
        requireBinding().ivAvatar.loadImageUrl(infoBean.avatar)
        setThrottledClick(requireBinding().ivAvatar) {
            ARouter.getInstance().build("/user/my/detail/act")
                .navigation()
        }
        this.requireBinding().userStateView.setDataToUserDetail(infoBean)
        setThrottledClick(requireBinding().userStateView) {
            ARouter.getInstance().build("/user/my/detail/act")
                .navigation()
        }
        // The completion value is rounded before the check, so 99.5 counts as complete while 99.4
        // shows "99%" with the other label.
        if (infoBean.infoOverbl.roundToInt() >= 100) {
            this.requireBinding().tvEditProgress.visibility = View.GONE
            this.requireBinding().tvEditText.text = "编辑资料"
        } else {
            this.requireBinding().tvEditProgress.visibility = View.VISIBLE
            this.requireBinding().tvEditProgress.text =
                "${infoBean.infoOverbl.roundToInt()}%"
            this.requireBinding().tvEditText.text = "完善资料"
        }
        // Click handlers are reattached on each render; setThrottledClick is called again every
        // time the detail loads.
        setThrottledClick(requireBinding().clEditInfo) {
            ARouter.getInstance().build("/user/my/info/edit/act")
                .navigation()
        }
        this.requireBinding().tvUserId.text = "探媛号:${infoBean.imid}"
        requireBinding().userVipView.setData(infoBean)
        requireBinding().userWalletAuthView.setData(infoBean)
    }

    private fun setCurrentTab(tab: Int) {
        this.currentTab = tab
    }

    private fun setFollowCount(count: Int) {
        if (count <= 0) {
            this.requireBinding().userTabView.getTvFollowNum().text = ""
        } else {
            this.requireBinding().userTabView.getTvFollowNum().text = "($count)"
        }
    }

    private fun onCountRefresh(o: Any?) {
        this.requestCounts()
    }


    /**
     * Loads the user's detail by id, stores it in UserCache and renders it; a null result or an
     * error changes nothing.
     */
    private fun requestDetail() {
        scopeWithLife {
            userInfoVm.getUserDetail(UserCache.getUserId().toString()).asChain()
                .onSuccess {
                    if (it.result != null) {
                        UserCache.saveUserInfo(it.result!!)
                        setUserInfo(it.result!!)
                    }
                }.onError {

                }.action()
        }
    }

    /**
     * Throws when called after onDestroyView or before onCreateView, so callers must run only
     * while the view exists.
     */
    private fun requireBinding(): ModuleUserFragmentPersonalBinding {
        return binding!!
    }

    @SuppressLint("SetTextI18n")
    private fun requestCounts() {
        scopeWithLife {
            userInfoVm.getAlbumSize(UserCache.getUserId()).asChain()
                .onSuccess {
                    if (it.result != null) {
                        if (it.result?.photoCount!! <= 0) {
                            this@MyPersonalFragment.requireBinding().userTabView.getTvAlbumNum().text =
                                ""
                        } else {
                            this@MyPersonalFragment.requireBinding().userTabView.getTvAlbumNum().text =
                                "(${it.result?.photoCount})"
                        }
                        if (it.result?.trendCount!! <= 0) {
                            this@MyPersonalFragment.requireBinding().userTabView.getTvDynNum().text =
                                ""
                        } else {
                            this@MyPersonalFragment.requireBinding().userTabView.getTvDynNum().text =
                                "(${it.result?.trendCount})"
                        }
                    }
                }.onError {

                }.action()
        }
    }

    /**
     * Loads the recent visitors into the visit view; a null result or an error leaves it as it
     * was.
     */
    private fun requestVisitors() {
        scopeWithLife {
            userInfoVm.getVisitors().asChain()
                .onSuccess {
                    if (it.result != null) {
                        this@MyPersonalFragment.requireBinding().userVisitView
                            .setData(it.result!!)
                    }
                }.onError {

                }.action()
        }
    }
}
