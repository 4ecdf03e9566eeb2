/*
 * Shows one dynamic post full-screen, either as a swipeable pager of images or as a video player,
 * with a bottom bar for message, comment, like and gift actions. The post id and starting image
 * index arrive as route fields, and initData runs requestDetail. On success, requestDetail stores
 * the post in dynamicBean, fills the bottom bar and picks the image or video layout by trendtype.
 * The more, message, like and gift handlers do nothing until that load has stored dynamicBean.
 * After helper callbacks, counters on that shared bean are changed in place and redrawn through
 * bottomLayout.setData.
 */
package com.evvonix.cptant.dynamic.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseVideoActivity
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.GiftHandlerListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityDynamicImageDetailBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.ui.dialog.CommentInputDialogFragment
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/dynamic/image/detail/act")
class DynamicImageDetailActivity :
    BaseVideoActivity<ModuleDynamicActivityDynamicImageDetailBinding>(){
    /**
     * Declared for ARouter Autowired injection; it keeps 0 if no value is supplied. It is sent to
     * the view model, the like call and the comment dialog.
     */
    @Autowired(name = "dynamicId")
    @JvmField
    var dynamicId: Long = 0
    /**
     * Zero-based page that the pager jumps to once the image list is set. For example, 2 opens on
     * the third image.
     */
    @Autowired(name = "dynamicImageCurrent")
    @JvmField
    var currentImageIndex: Int = 0
    /**
     * Number of images in the loaded post, used as the denominator of the page title.
     */
    private var pageCount = 0
    /**
     * Starts false, so the bottom bar begins visible and the first arrow click hides it.
     */
    private var bottomHidden = false
    private var likeState = 0
    private var dynamicBean: DynamicBean? = null

    private val dynamicHelper by lazy { DynamicHelper(this)}

    private val viewModel by viewModels<DynamicViewModel>()

    //底部布局切换
    fun toggleBottomLayout(view: View) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout. The arrow is rotated to
        // 0 when hidden and to 180 when shown, so it points the way the next click will move the
        // bar.
        if (!bottomHidden) {
            binding.bottomLayout.visibility = View.INVISIBLE
            bottomHidden = true
            binding.ivArrow.rotation = 0f
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            bottomHidden = false
            binding.ivArrow.rotation = 180f
        }
    }

    private val adapter: BigImageAdapter by lazy {
        BigImageAdapter(R.layout.module_dynamic_adapter_big_image)
    }

        /**
         * Nested rather than inner, so it holds no reference to the activity. It loads each file's
         * path into the iv_photo view of the given page layout.
         */
        class BigImageAdapter(layoutId: Int) :
        BaseQuickAdapter<DynamicBean.File, BaseViewHolder>(layoutId) {
            override fun convert(holder: BaseViewHolder, item: DynamicBean.File) {
                val imageView = holder.getView<ImageView>(R.id.iv_photo)
                imageView.loadImageUrl(item.path)
            }
        }

    private fun initViewPager() {
        binding.viewPager2.adapter = adapter
        // Rewrites the title on every page change as position plus one over pageCount. For
        // example, with 3 images, selecting position 1 shows 2/3.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.titleLayout.nameText.text = "${position+1}/$pageCount"
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Transparent status bar with light icons (statusBarDarkFont false) over the full-screen
        // media.
        val immer = ImmersionBar.with(this)
        immer.transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        binding.titleLayout.apply {
            this.fitStatusBar()
            btnBack.setThrottledClick{finish()}
            //显示更多按钮
            ivRightBtn.visibility = View.VISIBLE
            // Builds the option list from the loaded post. The owner gets a visibility option
            // (only when displaystate is 0 or 1) plus delete, and anyone else gets only report.
            // The integer codes 1, 2 and 3 select the branch in the dialog callback below.
            ivRightBtn.setThrottledClick {
                dynamicBean?.let { bean ->
                    val enableList = mutableListOf<EnableBean>()
                    if(bean.userid == UserCache.getUserId()) {
                        if(bean.displaystate == 1) {
                            enableList.add(
                                EnableBean("所有人可见", 1)
                            )
                        }else if(bean.displaystate == 0) {
                            enableList.add(
                                EnableBean("仅自己可见", 1)
                            )
                        }
                        enableList.add(
                            EnableBean("删除", 2)
                        )
                    }else{
                        enableList.add(
                            EnableBean("匿名举报", 3)
                        )
                    }
                    CommentHandlerDialogFragment(enableList) { type ->
                        when (type) {
                            1 -> {
                                // Type 1 flips displaystate between 1 and 0. The bean is changed
                                // only inside the helper's success callback, so a failed request
                                // leaves it as it was.
                                if(bean.displaystate == 1) {
                                    dynamicHelper.setVisible(bean.id,0){
                                        bean.displaystate = 0
                                        "设置成功".show()
                                    }
                                }else if(bean.displaystate == 0){
                                    dynamicHelper.setVisible(bean.id,1){
                                        bean.displaystate = 1
                                        "设置成功".show()
                                    }
                                }
                            }
                            2 -> {
                                //删除
                                dynamicHelper.deleteDyn(bean.id){
                                    "删除成功".show()
                                    finish()
                                }
                            }
                            3 -> {
                                //举报
                                ARouter.getInstance()
                                    .build("/dynamic/report/act")
                                    .withLong("reportUserId", bean.userid)
                                    .withLong("reportResId", bean.id)
                                    .withInt("reportType", 0)
                                    .navigation()
                            }
                        }
                    }.show(supportFragmentManager, "")
                }
            }
        }



        initVideoView()
        initViewPager()

        binding.ivArrow.setOnClickListener {
            toggleBottomLayout(it)
        }

        // Only the image resource is set here; the other bottom-bar views are filled by setData
        // after loading.
        binding.bottomLayout.msgImage.setImageResource(com.evvonix.cptant.core.R.mipmap.img_msg_grey)
        binding.bottomLayout.msgImage.setThrottledClick {
            dynamicBean?.let {
                ARouter.getInstance()
                    .build("/dynamic/details/act")
                    .withLong("dynamicId", it.id)
                    .navigation()
            }
        }
        binding.bottomLayout.commentText.setThrottledClick{
            //输入评论框框
            if (!dynamicHelper.checkLogin()) {
                return@setThrottledClick
            }
            // The author id falls back to 0 when the detail has not loaded yet, so the dialog can
            // still open. The login check above stops it for signed-out users.
            val dialog = CommentInputDialogFragment(
                dynamicBean?.userid?:0,
                dynamicId,
                0L,
                isReplyAuthor = true,
                block = {//评论成功回调
                    dynamicBean?.let {
                        // Raises the local count by one after a successful comment instead of
                        // reloading the post, then redraws the bar.
                        it.commentcount += 1
                        binding.bottomLayout.setData(it)
                    }
                },

                )
            dialog.show(supportFragmentManager, "")
        }
        binding.bottomLayout.likeImage.setThrottledClick{
            dynamicBean?.let {//点赞
                // Sends 1 when the post is already liked and 0 otherwise, and the callback returns
                // the new state. For example, if isLike is 0 and likecount is 5, a returned 1
                // makes likecount 6; a returned 0 lowers it by one.
                dynamicHelper.dynamicDoLike(
                    dynamicId,
                    if(it.isLike == 1) 1 else 0
                ){ isLike ->
                    it.isLike = isLike
                    if(isLike == 0){
                        it.likecount -= 1
                    }else{
                        it.likecount += 1
                    }
                    binding.bottomLayout.setData(it)
                }
            }

        }
        binding.bottomLayout.giftImage.setThrottledClick{
            dynamicBean?.let {//礼物列表
                // Without a userInfo imid the gift flow is skipped. The routed fragment is cast to
                // GiftHandlerListener to start sending.
                val imId = it.userInfo?.imid ?: return@let
                (ARouter.getInstance().build("/viper/gift/list/fragment")
                    .navigation() as GiftHandlerListener).handleGiftSend(
                    imId,
                    it.id,
                    2,
                    supportFragmentManager){}
            }
        }

        // The loading state stays until requestDetail's success handler calls showContent. On
        // error the page finishes instead.
        binding.stateLayout.showLoading()
    }
    
    @SuppressLint("SetTextI18n")
    private fun requestDetail() {
        scopeWithLife {
            viewModel.getDynamic(dynamicId)
                .asChain()
                .onSuccess { data ->
                    data.result?.let {
                        // Kept so the click handlers act on the same bean whose counters they
                        // update.
                        dynamicBean = it
                        likeState = it.isLike
                        binding.bottomLayout.setData(it)

                        // Trendtype 2 is the video layout: the pager is hidden and startPlay is
                        // called for each file whose filetype is 1. Any other trendtype uses the
                        // image pager.
                        if(it.trendtype == 2){//视频
                            binding.viewPager2.visibility = View.GONE
                            binding.videoRoot.visibility = View.VISIBLE
                            binding.prepareView.visibility = View.VISIBLE
                            it.files?.run {
                                for(item in this){
                                    if(item.filetype == 1){
                                        startPlay(
                                            item.path,
                                            binding.videoRoot,
                                            binding.prepareView)
                                    }
                                }
                            }
                            binding.videoRoot.setOnClickListener { _ ->
                                togglePlay()
                            }
                        }else{//图片
                            binding.viewPager2.visibility = View.VISIBLE
                            binding.videoRoot.visibility = View.GONE
                            binding.prepareView.visibility = View.GONE

                            it.files?.let { files ->
                                adapter.setList(files)
                                // Set before the page jump so that onPageSelected computes the
                                // title against the new total. An empty list gives the title 1/0.
                                pageCount = files.size
                                //设置标题
                                binding.titleLayout.nameText.text = "1/${files.size}"
                                // The title is written as 1/n first so it is set even when the
                                // jump leaves the page unchanged. The jump uses no animation.
                                binding.viewPager2.setCurrentItem(currentImageIndex, false)
                            }
                        }
                    }

                    // This runs even when result is null, showing the content area with whatever
                    // the views held before.
                    binding.clBottom.visibility = View.VISIBLE
                    binding.stateLayout.showContent()
                }.onError {
                    "加载失败".show()
                    finish()
                }.action()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityDynamicImageDetailBinding {
        return ModuleDynamicActivityDynamicImageDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The detail request is started only from here.
        requestDetail()
    }
}
