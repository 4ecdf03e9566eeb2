/*
 * Shows one user's album photos as a swipeable ViewPager2 gallery. It opens at a chosen index and
 * keeps a "current/total" counter in the title bar. The list and start index arrive as intent
 * extras injected into the two annotated fields, and initView hands the list to
 * UserGalleryAdapter. initData then fetches a price config value and writes it into the
 * wallet-locked items before redrawing every page. The adapter calls back into unlockPhoto and
 * unlockWalletPhoto, and both send their request maps through albumViewModel.renameAlbum.
 */
package com.evvonix.cptant.album.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.album.R.layout
import com.evvonix.cptant.album.databinding.ModuleAlbumActivityUserGalleryBinding
import com.evvonix.cptant.album.vm.AlbumViewModel
import com.evvonix.cptant.core.R.drawable
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/album/user/gallery/act")
class UserGalleryActivity : ViewBindingActivity<ModuleAlbumActivityUserGalleryBinding>() {

    /**
     * Zero-based page to open on; it stays 0 when the albumSelectIndex extra is absent.
     */
    @JvmField
    @Autowired(name = "albumSelectIndex")
    var selectIndex: Int = 0

    /**
     * Items are mutated in place by getUnlockCoinNum (displaystate, moneyStr) before the adapter
     * is asked to redraw them.
     */
    @JvmField
    @Autowired(name = "userAlbumData")
    var albumList: ArrayList<AlbumBean> = arrayListOf()

    private val albumViewModel by viewModels<AlbumViewModel>()


    /**
     * One-based number of the visible page, kept in step with the counter text.
     */
    private var currentPosition = 0
    /**
     * The adapter holds this activity so its click and long-press handlers can call the unlock
     * methods below.
     */
    private val mAdapter: UserGalleryAdapter by lazy {
        UserGalleryAdapter(this, layout.module_album_adapter_user_album_gallery)
    }
    private val appViewModel by viewModels<AppViewModel>()
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAlbumActivityUserGalleryBinding {
        return ModuleAlbumActivityUserGalleryBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setThrottledClick {
            finish()
        }
        // 配置ViewPager2
        binding.viewPager2.adapter = mAdapter
        mAdapter.setList(albumList)
        // Rewrites the counter on every swipe; the isNotEmpty guard keeps an empty list from ever
        // showing "1/0".
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (albumList.isNotEmpty()) {
                    currentPosition = position + 1
                    binding.titleLayout.rightText.text = "$currentPosition/${albumList.size}张"
                }
            }
        })
        // Jumps without animation; it runs after setList so the target page already exists.
        binding.viewPager2.setCurrentItem(selectIndex, false)
        binding.titleLayout.rightText.setBackgroundResource(drawable.shape_bg_round12_stroke4f4f4f)
        binding.titleLayout.rightText.visibility = View.VISIBLE
        // Written directly so the counter appears even if no page-selected callback has run yet;
        // for example, selectIndex 2 with 5 photos shows "3/5张".
        binding.titleLayout.rightText.text = "${selectIndex + 1}/${albumList.size}张"
        currentPosition = selectIndex + 1
    }

    /**
     * Sent when a burn-after-read photo is long-pressed, with lookType 3 and lockType 0; the
     * adapter tracks the read state itself through its countdown, so this request changes no UI
     * here.
     */
    fun unlockPhoto(
        item: AlbumBean,
    ) {
        val payMap = HashMap<String, Any>().apply {
            put("lookType", 3)
            put("lockType", 0)
            put("userID", UserCache.getUserId())
            put("photoID", item.id)
        }
        scopeWithLife {
            albumViewModel.renameAlbum(payMap)
                .asChain()
                .onSuccess {

                }
                .onError {

                }.action()
        }
    }

    /**
     * Unlocks a wallet-priced photo with lookType 2 and lockType 2. position is the holder's
     * layoutPosition taken at click time.
     */
    fun unlockWalletPhoto(
        item: AlbumBean, position: Int
    ) {
        val payMap = HashMap<String, Any>().apply {
            put("lookType", 2)
            put("lockType", 2)
            put("userID", UserCache.getUserId())
            put("photoID", item.id)
        }
        scopeWithLife {
            albumViewModel.renameAlbum(payMap)
                .asChain()
                .onSuccess {
                    // Marking the item read makes convert skip the wallet branch on redraw, so the
                    // page falls through to the plain zoomable photo.
                    mAdapter.data[position].isRead = true
                    mAdapter.notifyItemChanged(position)
                }
                .onErrorCallback {
                    // Error code 1004 opens the dialog fragment reached through the route instead
                    // of a toast; any other error shows its message.
                    if (it.code == 1004) {
                        // 显示充值提示对话框
                        val balanceShortDialogListener: BalanceShortDialogListener =
                            ARouter.getInstance()
                                .build("/viper/balance/short/dialog/frag")
                                .navigation() as BalanceShortDialogListener
                        balanceShortDialogListener.show2(supportFragmentManager)
                        return@onErrorCallback
                    }
                    show(it.msg)
                }.action()
        }
    }

    override fun initData() {
        getUnlockCoinNum()
    }

    /**
     * Example: when isShowReadBurn is false every item is forced to displaystate 0, so no item
     * gets a price. When it is true, only displaystate 2 items not yet read receive the config
     * value as moneyStr. A null result leaves every item untouched.
     */
    fun getUnlockCoinNum() {
        scopeWithLife {
            appViewModel.getAppConfig("photo_redpack_money")
                .asChain()
                .onSuccess {
                    val data = it.result
                    if (data == null) return@onSuccess
                    albumList.forEach {
                        if (!SystemConfigUtils.isShowReadBurn) {
                            it.displaystate = 0
                        }
                        if (it.displaystate == 2 && !it.isRead) {
                            it.moneyStr = data
                        }
                    }
                    // Redraws all pages so the wallet overlays pick up the new price text.
                    mAdapter.notifyItemRangeChanged(0,albumList.size)
                }
                .onErrorCallback {

                }.action()
        }
    }
}
