/*
 * Shows a user's photo, a video thumbnail, a follow-count label, an online-status line and a
 * horizontal strip of up to three images, all from one inflated layout held in binding. setData
 * and setDataFromUserChoiceness both fill the label, the online line and the image strip through
 * the same lazily built imageAdapter. setData also picks a video thumbnail, while
 * setDataFromUserChoiceness hides the video parts and shows the avatar instead. setBlurData only
 * loads a blurred avatar and hides the player icon, bottom bar, label and video root. Image taps
 * pass through the adapter to the listener last given to setImageOnItemClickListener, and getters
 * hand the photo, video and video-root views to callers.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvonix.cptant.core.bean.ImageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.player.component.TikTokView
import com.evvonix.cptant.core.utils.BitmapUtils
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserLayoutUserImageVideoViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用户图片和视频展示组件
 *
 * @description: 用于展示用户的头像、图片列表和视频播放功能
 */
class UserImageVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =
        null,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as root attaches the layout's views directly under this
     * ConstraintLayout, so bind finds them among its children; every other method reaches its
     * views only through this binding.
     */
    private val binding: ModuleUserLayoutUserImageVideoViewBinding =
        ModuleUserLayoutUserImageVideoViewBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.module_user_layout_user_image_video_view, this)
        )
    /**
     * Null until setImageOnItemClickListener is called; taps before then are dropped by the safe
     * call in the item click handlers.
     */
    private var imageClickListener: OnImageClickListener? = null

    /**
     * 图片列表适配器（懒加载）
     */
    private val imageAdapter by lazy {
        // Built on first use, so setData and setDataFromUserChoiceness share one adapter instance
        // and reuse it across calls.
        object :
            BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.module_user_adapter_user_image) {
            override fun convert(
                holder: BaseViewHolder,
                item: ImageBean,
            ) {
                // Each row loads only the item's url; no other ImageBean field is read here.
                holder.getView<ImageView>(R.id.iv_image).loadImage(item.url)
            }
        }
    }

    /**
     * Sets blur data for the video view.
     */
    fun setBlurData(data: UserInfoBean) {
        // Only the avatar is loaded, blurred; the thumbnail, image strip and online line are left
        // alone, so content from an earlier setData call stays in place.
        binding.ivPhoto.loadBlurImage(data.avatar)
        binding.apply {
            ivPlayer.visibility = GONE
            clBottom.visibility = GONE
            likeLabelView.visibility = GONE
            videoRoot.visibility = GONE
        }
    }

    /**
     * Sets data for the video view.
     */
    fun setData(data: UserInfoBean) {
        // The thumbnail source is picked in order: describe when non-empty, else a frame extracted
        // from path, else path itself passed to loadImage; with a null goodAuthFile or an empty
        // path nothing here runs, and the thumbnail and play button keep their earlier visibility.
        data.goodAuthFile?.let {
            if (it.path.isNotEmpty()) {
                if (it.describe.isNotEmpty()) {
                    binding.tiktokView.getThumbView().loadImage(it.describe)
                    binding.tiktokView.getThumbView().visibility = VISIBLE
                    binding.tiktokView.getPlayBtn().visibility = VISIBLE
                } else {
                    // extractVideoFrame is called directly and its result used at once, so the
                    // frame is read on the calling thread while the view is being bound.
                    val frame =
                        BitmapUtils.extractVideoFrame(it.path)
                    if (frame != null) {
                        binding.tiktokView.getThumbView().setImageBitmap(frame)
                        binding.tiktokView.getThumbView().visibility = VISIBLE
                        binding.tiktokView.getPlayBtn().visibility = VISIBLE
                    } else {
                        binding.tiktokView.getThumbView().loadImage(it.path)
                        binding.tiktokView.getThumbView().visibility = VISIBLE
                        binding.tiktokView.getPlayBtn().visibility = VISIBLE
                    }
                }
            }
        }
        binding.apply {
            likeLabelView.setFollowCount(data.followCount)
            onlineView.setDataFromList(data)
            // A new horizontal LinearLayoutManager is set on each call, laying the images out left
            // to right.
            imageRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(imageRecyclerView.context, RecyclerView.HORIZONTAL, false)
                // The adapter is null only before the first bind, so this check adds the 8 divider
                // decoration once and not again on later calls.
                if (adapter == null) {
                    addDefaultDecoration {
                        setDivider(8, true)
                    }
                }
                adapter = imageAdapter
            }
            // At most the first three images are shown: with five images, slice(0..2) keeps
            // indices 0, 1 and 2; with three or fewer the list is passed as is.
            val imgList = if (data.imgs.size > 3) data.imgs.slice(0..2) as MutableList<ImageBean> else data.imgs
            imageAdapter.setList(imgList)
            // The reported position is the index in the shown list, which for these first three
            // images matches their index in data.imgs.
            imageAdapter.setOnItemClickListener { _, _, position ->
                imageClickListener?.onItemClick(position)
            }
            // The player icon depends on filePath, not on the path field used above for the
            // thumbnail, so the icon and the thumbnail can differ.
            ivPlayer.visibility =
                if (data.goodAuthFile != null && data.goodAuthFile?.filePath != null) {
                    VISIBLE
                } else {
                    GONE
                }
        }
    }

    /**
     * Sets photo, follow count, online status and images from the given user info.
     */
    fun setDataFromUserChoiceness(data: UserInfoBean) {
        // Unlike setData, this always hides the video root and player icon and shows the avatar,
        // so the view can be switched back from a video state.
        binding.videoRoot.visibility = GONE
        binding.ivPlayer.visibility = GONE
        binding.ivPhoto.visibility = VISIBLE
        binding.ivPhoto.loadImage(data.avatar)
        binding.likeLabelView.setFollowCount(data.followCount)
        binding.onlineView.setDataFromList(data)
        binding.imageRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (adapter == null) {
                addDefaultDecoration {
                    setDivider(8, true)
                }
            }
            adapter = imageAdapter
        }
        // Same three-image cap and click wiring as in setData.
        val imgList = if (data.imgs.size > 3) data.imgs.slice(0..2) as MutableList<ImageBean> else data.imgs
        imageAdapter.setList(imgList)
        imageAdapter.setOnItemClickListener { _, _, position ->
            imageClickListener?.onItemClick(position)
        }
    }

    /**
     * 获取头像视图
     */
    fun getPhotoView(): ImageFilterView {
        return binding.ivPhoto
    }

    /**
     * 获取视频播放视图
     */
    fun getTiktokView(): TikTokView {
        // Returned so callers can drive playback; nothing in this class starts or stops the
        // player.
        return binding.tiktokView
    }

    /**
     * 获取视频根容器视图
     */
    fun getVideoRoot(): FrameLayout {
        return binding.videoRoot
    }

    /**
     * 设置图片点击监听器
     *
     * @param listener 点击监听器
     */
    fun setImageOnItemClickListener(listener: OnImageClickListener) {
        // Replaces any earlier listener; the adapter click handlers read this field at tap time,
        // so it may be set before or after the data calls.
        this.imageClickListener = listener
    }

    /**
     * 图片点击事件监听器接口
     */
    interface OnImageClickListener {
        fun onItemClick(position: Int)
    }
}
