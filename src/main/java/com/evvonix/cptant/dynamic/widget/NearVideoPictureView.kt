/*
 * Shows the media part of a feed post inside a ConstraintLayout. setData first clears whatever was
 * shown before. It then inflates either a video layout or one of six picture-grid layouts into
 * this view, chosen by the post's trendtype and file count. For video posts it keeps the binding
 * in videoBinding and passes it to applyVideoLayout, which sizes the thumbnail, PrepareView and
 * videoRoot from the first file with usable dimensions. Picture grids load each path and send taps
 * to the image detail route with the tapped index, while getPrepareView and getVideoRoot give
 * callers the video views and return null unless the last setData built a video layout.
 */
package com.evvonix.cptant.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.extend.setThrottleClick
import com.evvonix.cptant.core.widget.FilletFrameLayout
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemNearImage1Binding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemNearImage2Binding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemNearImage3Binding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemNearImage4Binding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemNearImage5Binding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemNearImage6Binding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemNearVideoBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import com.orhanobut.logger.Logger
import xyz.doikki.videocontroller.component.PrepareView

class NearVideoPictureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    @JvmField
    var videoBinding: ModuleDynamicViewItemNearVideoBinding? = null

    /**
     * Sizes the video area from the first file whose filetype is 0 and whose width and height are
     * both positive, then loads that file's path as the thumbnail. Each file before it that fails
     * the check is logged. If no file passes, the views keep the sizes from the layout XML and no
     * thumbnail is loaded.
     */
    fun applyVideoLayout(binding: ModuleDynamicViewItemNearVideoBinding, files: List<DynamicBean.File>?) {
        // The thumbnail ImageView lives inside the player library's PrepareView and is found by
        // that library's own id, not one from this module.
        val thumb =
            binding.prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
        // Center-crop fills the box computed below even when integer rounding makes the box's
        // ratio differ slightly from the source's.
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        files?.forEach {
            if (it.filetype == 0 && it.width > 0 && it.height > 0) {
                // 320dp, converted to screen pixels as w3Px, is the height cap for portrait files;
                // trendWidth is used only to compute w3Px.
                val trendWidth = 320f
                // Ratio of width over height; every branch below gets the missing side by dividing
                // or multiplying a fixed side by it.
                val whScale = it.width / it.height
                val w3Px = AutoSizeUtils.dp2px(context, trendWidth)

                // Landscape and square files get a fixed 343dp width, with the height set to that
                // width divided by the ratio. The same width and height go to the thumb, the
                // PrepareView and videoRoot, so the overlay and player container match the
                // thumbnail.
                if (it.width >= it.height) {//横向的支持更大点
                    //支持的最大宽度，343
                    val likeWidth = AutoSizeUtils.dp2px(context, 343f)

                    val params = thumb.layoutParams
                    params.width = likeWidth
                    params.height = (likeWidth / whScale).toInt()
                    // Assigning layoutParams back is what requests a new layout; changing fields
                    // on the params object alone would not.
                    thumb.layoutParams = params

                    val params2 = binding.prepareView.layoutParams
                    params2.width = likeWidth
                    params2.height = (likeWidth / whScale).toInt()
                    binding.prepareView.layoutParams = params2

                    val params3 = binding.videoRoot.layoutParams
                    params3.width = likeWidth
                    params3.height = (likeWidth / whScale).toInt()
                    binding.videoRoot.layoutParams = params3

                } else {
                    // The file's raw pixel height is compared with 320dp in screen pixels. Where
                    // 320dp is 960px, a 720x1280 file takes this branch (960 < 1280): it is pinned
                    // to 960px tall, with a width of 960 times the ratio. A 480x854 file (960 ≥
                    // 854) falls to the 226dp branch instead.
                    if (w3Px < it.height) {//竖的图片需要进行压缩
                        val params = thumb.layoutParams
                        params.width = (w3Px * whScale).toInt()
                        params.height = w3Px
                        thumb.layoutParams = params

                        val params2 = binding.prepareView.layoutParams
                        params2.width = (w3Px * whScale).toInt()
                        params2.height = w3Px
                        binding.prepareView.layoutParams = params2

                        val params3 = binding.videoRoot.layoutParams
                        params3.width = (w3Px * whScale).toInt()
                        params3.height = w3Px
                        binding.videoRoot.layoutParams = params3

                    } else {
                        // A portrait file no taller than the cap gets a fixed 226dp width, with
                        // the height set to that width divided by the ratio, on the same three
                        // views.
                        val likeWidth = AutoSizeUtils.dp2px(context, 226f)

                        val params = thumb.layoutParams
                        params.width = likeWidth
                        params.height = (likeWidth / whScale).toInt()
                        thumb.layoutParams = params

                        val params2 = binding.prepareView.layoutParams
                        params2.width = likeWidth
                        params2.height = (likeWidth / whScale).toInt()
                        binding.prepareView.layoutParams = params2

                        val params3 = binding.videoRoot.layoutParams
                        params3.width = likeWidth
                        params3.height = (likeWidth / whScale).toInt()
                        binding.videoRoot.layoutParams = params3
                    }
                }
                thumb.loadImage(it.path)
                // forEach is inline, so this return leaves applyVideoLayout itself; files after
                // the first usable one are never examined.
                return
            } else {
                // Logged once for each file that is not filetype 0 or lacks a positive width or
                // height; the loop then tries the next file.
                Logger.d("视频缺少宽高参数")
            }
        }
    }

    /**
     * Rebuilds the view for one post, starting from an empty container each time, so a reused view
     * never keeps an earlier post's layout, click listeners or video binding. A post with no files
     * hides the view, trendtype 2 builds the video layout, and trendtype 1 with one to six files
     * builds the matching grid. Any other trendtype, or a picture post with more than six files,
     * leaves the view visible but empty.
     */
    fun setData(bean: DynamicBean) {
        // Clearing the children and videoBinding before the early return keeps a hidden view from
        // still exposing the previous post's video views through the getters.
        removeAllViews()
        videoBinding = null
        if (bean.files.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        if (bean.trendtype == 2) {//视频
            // inflate with a parent attaches the layout to this view and returns this view, so
            // bind searches the whole container for the generated ids.
            val root = LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_item_near_video, this)
            videoBinding = ModuleDynamicViewItemNearVideoBinding.bind(root)
            // The !! holds because videoBinding was assigned on the line above.
            applyVideoLayout(videoBinding!!, bean.files)

        } else if (bean.trendtype == 1) {//图片
            // files is non-empty at this point. Each branch reads indexes 0 to size minus one, so
            // every index it reads exists.
            when (bean.files?.size) {
                1 -> {
                    val root = LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_item_near_image1, this)
                    val binding = ModuleDynamicViewItemNearImage1Binding.bind(root)

                    val file = bean.files!![0]
                    // Only strictly wider images get full width (-1 is MATCH_PARENT) and a 230dp
                    // height. Square and taller ones get a 223x320dp box, so a 1000x1000 image
                    // takes the 223x320dp box.
                    if (file.width > file.height) {
                        val params = binding.ivPhoto.layoutParams
                        params.width = -1
                        params.height = AutoSizeUtils.dp2px(context, 230f)
                        binding.ivPhoto.layoutParams = params
                    } else {
                        val params = binding.ivPhoto.layoutParams
                        params.width = AutoSizeUtils.dp2px(context, 223f)
                        params.height = AutoSizeUtils.dp2px(context, 320f)
                        binding.ivPhoto.layoutParams = params
                    }

                    binding.ivPhoto.loadImage(bean.files!![0].path)
                    // A tap opens the image detail route with only the post id and the zero-based
                    // index of the tapped picture; no paths are passed along.
                    binding.ivPhoto.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 0)
                            .navigation()
                    }
                }

                // Every grid branch follows the same pattern: file i is loaded into ivPhoto(i+1),
                // and tapping that view opens the detail route at index i.
                2 -> {
                    val root = LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_item_near_image2, this)
                    val binding = ModuleDynamicViewItemNearImage2Binding.bind(root)
                    binding.ivPhoto1.loadImage(bean.files!![0].path)
                    binding.ivPhoto2.loadImage(bean.files!![1].path)
                    binding.ivPhoto1.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 0)
                            .navigation()
                    }
                    binding.ivPhoto2.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 1)
                            .navigation()
                    }
                }

                // With three files, indexes 0 to 2 map to ivPhoto1 to ivPhoto3 in order; changing
                // the layout's ids requires changing these lines too.
                3 -> {
                    val root = LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_item_near_image3, this)
                    val binding = ModuleDynamicViewItemNearImage3Binding.bind(root)

                    binding.ivPhoto1.loadImage(bean.files!![0].path)
                    binding.ivPhoto2.loadImage(bean.files!![1].path)
                    binding.ivPhoto3.loadImage(bean.files!![2].path)
                    binding.ivPhoto1.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 0)
                            .navigation()
                    }
                    binding.ivPhoto2.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 1)
                            .navigation()
                    }
                    binding.ivPhoto3.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 2)
                            .navigation()
                    }
                }

                // Four-picture grid; the indexes passed to the detail route must stay in step with
                // the file order used for loading, or a tap would open the wrong picture.
                4 -> {
                    val root = LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_item_near_image4, this)
                    val binding = ModuleDynamicViewItemNearImage4Binding.bind(root)
                    binding.ivPhoto1.loadImage(bean.files!![0].path)
                    binding.ivPhoto2.loadImage(bean.files!![1].path)
                    binding.ivPhoto3.loadImage(bean.files!![2].path)
                    binding.ivPhoto4.loadImage(bean.files!![3].path)
                    binding.ivPhoto1.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 0)
                            .navigation()
                    }
                    binding.ivPhoto2.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 1)
                            .navigation()
                    }
                    binding.ivPhoto3.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 2)
                            .navigation()
                    }
                    binding.ivPhoto4.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 3)
                            .navigation()
                    }

                }

                // Five-picture grid with the same mapping: index 4 loads into ivPhoto5, and
                // tapping it opens the detail route at 4.
                5 -> {
                    val root = LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_item_near_image5, this)
                    val binding = ModuleDynamicViewItemNearImage5Binding.bind(root)
                    binding.ivPhoto1.loadImage(bean.files!![0].path)
                    binding.ivPhoto2.loadImage(bean.files!![1].path)
                    binding.ivPhoto3.loadImage(bean.files!![2].path)
                    binding.ivPhoto4.loadImage(bean.files!![3].path)
                    binding.ivPhoto5.loadImage(bean.files!![4].path)
                    binding.ivPhoto1.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 0)
                            .navigation()
                    }
                    binding.ivPhoto2.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 1)
                            .navigation()
                    }
                    binding.ivPhoto3.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 2)
                            .navigation()
                    }
                    binding.ivPhoto4.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 3)
                            .navigation()
                    }
                    binding.ivPhoto5.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 4)
                            .navigation()
                    }
                }

                // Six pictures is the largest grid; a post with more files matches no branch and
                // shows nothing here.
                6 -> {
                    val root = LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_item_near_image6, this)
                    val binding = ModuleDynamicViewItemNearImage6Binding.bind(root)
                    binding.ivPhoto1.loadImage(bean.files!![0].path)
                    binding.ivPhoto2.loadImage(bean.files!![1].path)
                    binding.ivPhoto3.loadImage(bean.files!![2].path)
                    binding.ivPhoto4.loadImage(bean.files!![3].path)
                    binding.ivPhoto5.loadImage(bean.files!![4].path)
                    binding.ivPhoto6.loadImage(bean.files!![5].path)
                    binding.ivPhoto1.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 0)
                            .navigation()
                    }
                    binding.ivPhoto2.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 1)
                            .navigation()
                    }
                    binding.ivPhoto3.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 2)
                            .navigation()
                    }
                    binding.ivPhoto4.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 3)
                            .navigation()
                    }
                    binding.ivPhoto5.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 4)
                            .navigation()
                    }
                    binding.ivPhoto6.setThrottleClick {
                        ARouter.getInstance()
                            .build("/dynamic/image/detail/act")
                            .withLong("dynamicId", bean.id)
                            .withInt("dynamicImageCurrent", 5)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Returns null unless the currently bound post is a video post.
     */
    fun getPrepareView(): PrepareView? {
        // Reads videoBinding, which every setData call clears. A PrepareView fetched before a
        // later setData has been detached from this container by removeAllViews.
        return videoBinding?.prepareView
    }

    /**
     * Returns null unless the currently bound post is a video post.
     */
    fun getVideoRoot(): FilletFrameLayout? {
        // Has the same lifetime as getPrepareView. This is the container whose size
        // applyVideoLayout set to match the thumbnail and PrepareView.
        return videoBinding?.videoRoot
    }

}
