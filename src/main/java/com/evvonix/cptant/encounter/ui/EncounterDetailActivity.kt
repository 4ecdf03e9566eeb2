/*
 * Shows the details of one encounter, which is opened by route with an encounterId. initView sets
 * up the status bar, the buttons, the VIP listener lookup and the image list, then calls
 * requestDetail. When that call returns a non-null result, bindEncounter fills in the poster, the
 * text, the media, the joined users and the action button. bindEncounter also sets isOwner and
 * userInfo, which the more menu and the meet button read later. Joining and deleting go through
 * the view model inside scopeWithDialog; a successful join reloads the detail so the whole page
 * binds again, and a successful delete closes the page.
 */
package com.evvonix.cptant.encounter.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.EncounterBean
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.clickWithDebounce
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.formatBasicInfo
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setAddressText
import com.evvonix.cptant.core.extend.setCostText
import com.evvonix.cptant.core.extend.setMeetSexText
import com.evvonix.cptant.core.extend.setMeetTimeText
import com.evvonix.cptant.core.extend.setStatusBarHeight
import com.evvonix.cptant.core.listener.EncounterOpenVipListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.core.widget.dialog.SingleSimpleDialog
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterActivityEncounterDetailBinding
import com.evvonix.cptant.encounter.ui.dialog.EncounterAgreementDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterAuthDialog
import com.evvonix.cptant.encounter.ui.dialog.EncounterReportDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/encounter/detail/act")
class EncounterDetailActivity : ViewBindingActivity<ModuleEncounterActivityEncounterDetailBinding>() {

    /**
     * Filled from the route extra "encounterId". It stays 0 if nothing fills it, and that value is
     * sent to every detail, join and delete request.
     */
    @Autowired(name = "encounterId")
    @JvmField
    var encounterId: Long = 0

    private val viewModel: EncounterViewModel by viewModels()

    /**
     * Resolved once in initView through ARouter. The meet button calls it when a male user is not
     * VIP; while it is null, that branch does nothing.
     */
    private var vipListener: EncounterOpenVipListener? = null
    /**
     * Assigned only inside bindEncounter when the poster's userInfo is present, so it stays false
     * until a detail with a poster has been bound. It decides the more-menu mode, whether joiners
     * are shown as a detailed list or an avatar grid, and whether the meet button is hidden.
     */
    private var isOwner: Boolean = false// 是否自己的

    /**
     * The poster, kept for the more menu, which reads its id with !!. It is assigned in the same
     * block that makes btnMore visible.
     */
    private var userInfo: UserInfoBean? = null

    private fun initImageRecycler() {
        binding.imageRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.disableChangeAnimation()
            // Adding the decoration only while no adapter is attached keeps it from being added a
            // second time if the setup runs again.
            if (it.adapter == null) {
                it.addDefaultDecoration {
                    setDivider(12, true)
                }
            }
            it.adapter = imageAdapter
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                onImageItemClick( adapter, view, position)
            }

        }
    }

    /**
     * 处理图片列表项点击事件
     */
    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current list, so for images the same index and list
        // are handed to the gallery. For example, tapping the third tile opens the gallery at
        // index 2.
        val fileBean = adapter.data[position] as FileBean
        
        // 根据文件类型处理点击事件
        if (fileBean.filetype == 1) {
            // 视频类型：跳转到视频播放页面
            ARouter.getInstance().build("/user/video/player/act")
                .withString("authVideoUrl", fileBean.path)
                .navigation()
        } else {
            // 图片类型：跳转到图片浏览页面
            ARouter.getInstance().build("/encounter/image/gallery/act")
                .withInt("encounterCurrentIndex", position)
                .withSerializable("encounterImageFiles", imageAdapter.data as ArrayList<FileBean>)
                .navigation()
        }
    }

    private fun setAvatarRecycler(users: List<UserInfoBean>) {
        binding.avatarRecyclerView.let {
            // Seven columns; for example, 10 joined users fill one row of 7 and a second row of 3.
            it.layoutManager = GridLayoutManager(this, 7)
            it.disableChangeAnimation()
            // setAvatarRecycler runs on every bind, including the rebind after a successful join.
            // The adapter check keeps that rebind from stacking another grid divider.
            if (it.adapter == null) {
                it.addDefaultDecoration {
                    setOrientation(DividerOrientation.GRID)
                    setDivider(8, true)
                }
            }
            it.adapter = avatarAdapter
            avatarAdapter.setList(users)
            avatarAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as UserInfoBean
                // Tapping your own avatar opens your own profile page; any other user opens the
                // generic user page with their id.
                if (UserCache.getUserId() == item.id) {
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                } else {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", item.id)
                        .navigation()
                }
            }
        }
    }

    private fun setJoinUserRecycler(users: MutableList<UserInfoBean>) {
        binding.avatarRecyclerView.let {
            // The owner's layout reuses avatarRecyclerView, but it becomes a vertical list with a
            // new JoinUserAdapter built on each bind, rather than the shared avatar grid.
            it.layoutManager = LinearLayoutManager(it.context)
            it.disableChangeAnimation()
            it.adapter = JoinUserAdapter(users, R.layout.module_encounter_adapter_join_user_item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindEncounter(encounterBean: EncounterBean) {
        // 用户信息
        binding.ivAvatar.clickWithDebounce {
            // encounterBean is the one captured at bind time; if it has no userInfo, the click
            // does nothing.
            encounterBean.userInfo?.let {
                if (UserCache.getUserId() == it.id) {
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                } else {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", it.id)
                        .navigation()
                }

            }
        }
        // When userInfo is absent, userInfo, isOwner and the more button keep their earlier
        // values.
        encounterBean.userInfo?.let {
            userInfo = it
            binding.ivAvatar.loadImageUrl(it.avatar)
            binding.userStateView.setDataToUserDetail(it)
            binding.tvBasic.text = formatBasicInfo(it, true)
            isOwner = UserCache.getUserId() == it.id
            binding.btnMore.visibility = View.VISIBLE// 更多
        }
        // 邂逅本身
        binding.tvName.text = encounterBean.themeText
        binding.tvObj.setMeetSexText(encounterBean)
        binding.tvTime.setMeetTimeText(encounterBean)
        binding.tvAddress.setAddressText(encounterBean)
        binding.tvCost.setCostText(encounterBean)
        // 内容
        if (encounterBean.content.isNullOrEmpty()) {
            binding.line1.visibility = View.GONE
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.text = encounterBean.content
            binding.line1.visibility = View.VISIBLE
            binding.tvContent.visibility = View.VISIBLE
        }
        // 照片
        if (encounterBean.files.isNullOrEmpty()) {
            binding.imageRecyclerView.visibility = View.GONE
        } else {
            // filetype 1 为视频
            val videoList = encounterBean.files?.mapNotNull {
                if (it.filetype == 1) it else null
            }?.toMutableList() ?: mutableListOf()
            if (videoList.isNotEmpty()) {
                // setList replaces whatever the shared imageAdapter held from an earlier bind.
                imageAdapter.setList(videoList)
            } else {
                imageAdapter.setList(encounterBean.files)
            }
            binding.imageRecyclerView.visibility = View.VISIBLE
        }
        // For example, nowPeopleCount 3 and peopleCount 5 render as "3/5" followed by the joined
        // label.
        binding.tvAddNum.text = "${encounterBean.nowPeopleCount}/${encounterBean.peopleCount}已加入"
        // 头像列表
        if (encounterBean.users.isNullOrEmpty()) {
            binding.avatarRecyclerView.visibility = View.GONE
        } else {
            binding.avatarRecyclerView.visibility = View.VISIBLE
            // The owner sees joiners as detailed rows with a greet action; everyone else sees the
            // tappable avatar grid.
            if (isOwner) {
                setJoinUserRecycler(encounterBean.users!! as MutableList<UserInfoBean>)
            } else {
                setAvatarRecycler(encounterBean.users!!)
            }
        }
        // 按钮
        if (isOwner) {
            binding.btnMeet.visibility = View.GONE
        } else {
            binding.btnMeet.visibility = View.VISIBLE
            // Only the value 0 gives the join flow; any other value turns the button into a
            // private chat with the poster.
            if (encounterBean.isParticipate == 0) {
                binding.btnMeet.getContentTextView().text = "邂逅ta"
                binding.btnMeet.clickWithDebounce {
                    // Male users need VIP and a meetSexType of 0 or 2. Female users need real-name
                    // verification and a meetSexType of 1 or 2. Anyone else gets a refusal, VIP or
                    // verification dialog instead of the agreement.
                    if (UserCache.isMale()) {
                        // 男性
                        if (UserCache.isVip()) {
                            // vip
                            if (encounterBean.meetSexType == 0 || encounterBean.meetSexType == 2) {
                                // 可以参与
                                EncounterAgreementDialog {
                                    // The join request is sent only after the user confirms the
                                    // agreement dialog.
                                    requestJoin()
                                }.show(supportFragmentManager, "enAgreement")
                            } else {
                                SingleSimpleDialog(
                                    this,
                                    message = "对方仅邀请女性用户参与，去邂逅其他有缘人吧~",
                                    positiveText = "我知道了"
                                ) {
                                }.show()
                            }
                        } else {
                            // 开通会员
                            vipListener?.show(supportFragmentManager)
                        }
                    } else {
                        // 女性
                        if (UserCache.isRealNameVerified()) {
                            // 已实名认证
                            if (encounterBean.meetSexType == 1 || encounterBean.meetSexType == 2) {
                                // 可以参与
                                EncounterAgreementDialog {
                                    requestJoin()
                                }.show(supportFragmentManager, "enAgreement")
                            } else {
                                SingleSimpleDialog(
                                    this,
                                    message = "对方仅邀请男性用户参与，去邂逅其他有缘人吧~",
                                    positiveText = "我知道了"
                                ) {
                                }.show()
                            }
                        } else {
                            // 未实名认证
                            EncounterAuthDialog().show(supportFragmentManager, "enAuth")
                        }
                    }
                }
            } else {
                // The click goes through the captured encounterBean; if it has no userInfo, the
                // click does nothing.
                binding.btnMeet.getContentTextView().text = "私聊ta"
                binding.btnMeet.clickWithDebounce {
                    encounterBean.userInfo?.let {
                        ChatNavigator.openChatFromUser(this, it)
                    }
                }
            }
        }
    }

    /**
     * On success, the detail is fetched again so that counts, joiners and the button state all
     * come from fresh server data. Nothing is shown on error beyond what scopeWithDialog itself
     * does.
     */
    private fun requestJoin() {
        scopeWithDialog {
            viewModel.participateMeet(encounterId)
                .asChain()
                .onSuccess {
                    // 重新走接口
                    requestDetail(encounterId)
                }
                .onErrorCallback {
                }.action()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleEncounterActivityEncounterDetailBinding {
        return ModuleEncounterActivityEncounterDetailBinding.inflate(layoutInflater)
    }

    /**
     * Click handlers are attached before any data exists. isOwner is still false and userInfo
     * still null until requestDetail's result is bound.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        // The status bar is made transparent above, so statusView is sized to the bar height to
        // keep the content from sitting under it.
        binding.statusView.setStatusBarHeight()
        binding.ivBack.clickWithDebounce {
            finish()
        }
        binding.btnMore.clickWithDebounce {
            if (isOwner) {
                // The first argument is 0 for the owner and 1 for anyone else. Only the owner's
                // dialog gets a callback, and that callback runs requestDelete.
                EncounterReportDialog(0, userInfo!!.id, encounterId) {
                    requestDelete()
                }.show(supportFragmentManager, "enReport")
            } else {
                EncounterReportDialog(1, userInfo!!.id, encounterId)
                    .show(supportFragmentManager, "enReport")
            }
        }

        // The nullable cast leaves vipListener null when the route yields nothing.
        vipListener = ARouter.getInstance().build("/viper/encounter/vip/impl")
            .navigation() as EncounterOpenVipListener?
        vipListener?.showOpenVip(false) {
        }
        initImageRecycler()
        // The loading state stays up until requestDetail gets a non-null result and calls
        // showContent.
        binding.stateLayout.showLoading()
        requestDetail(encounterId)
    }

    /**
     * The all-encounters refresh event is posted before the page finishes.
     */
    private fun requestDelete() {
        scopeWithDialog {
            viewModel.deleteMeet(encounterId)
                .asChain()
                .onSuccess {
                    "删除成功".show()
                    EventBusHelper.postEncounterAllRefresh()
                    finish()
                }.onErrorCallback {
                }.action()
        }
    }

    /**
     * Unlike join and delete, this runs in scopeWithLife rather than scopeWithDialog.
     * bindEncounter and showContent run only when the response carries a non-null result.
     */
    private fun requestDetail(id: Long) {
        scopeWithLife {
            viewModel.getMeetDetail(id)
                .asChain()
                .onSuccess {
                    it.result?.let { encounterBean ->
                        bindEncounter(encounterBean)
                        binding.stateLayout.showContent()
                    }
                }
                .onErrorCallback {
                }.action()
        }
    }

    override fun initData() {

    }

    /**
     * Created lazily on first use and then kept as one instance, so each later bind replaces its
     * list through setList.
     */
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(R.layout.module_encounter_adapter_encounter_image_item)
    }
    private val avatarAdapter: AvatarAdapter by lazy {
        AvatarAdapter(R.layout.module_encounter_adapter_encounter_avatar_item)
    }
}
