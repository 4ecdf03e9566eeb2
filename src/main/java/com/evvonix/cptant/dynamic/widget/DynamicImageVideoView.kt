/*
 * Shows a post's media inside this frame, chosen by trendtype. setData clears the old children,
 * then inflates a video layout for type 2. For type 1 it inflates either a single-image layout or
 * a three-column image grid. The video branch sizes its views from the first usable file's
 * dimensions before loading the thumbnail. Image taps go to the listener, which is read at click
 * time, so it may be set before or after setData.
 */
package com.evvonix.cptant.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemImagesBinding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemVideoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils
import xyz.doikki.videocontroller.R.id.thumb

class DynamicImageVideoView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This adapter is created once and reused by every grid bind. setList replaces its contents,
     * so only the latest post's files are shown.
     */
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<DynamicBean.File, BaseViewHolder>(R.layout.module_dynamic_adapter_dynamic_image) {
            override fun convert(holder: BaseViewHolder, item: DynamicBean.File) {
                holder.getView<ImageView>(R.id.iv_photo).loadImage(item.path)
            }
        }
    }

    /**
     * The click handler captures this data list, so the listener receives the same list the grid
     * shows, plus the tapped index.
     */
    private fun bindImages(
        contentView: ModuleDynamicViewItemImagesBinding,
        data: List<DynamicBean.File>,
    ) {
        with(contentView.imageRecycler) {
            layoutManager = GridLayoutManager(context,3)
            disableChangeAnimation()
            // The decoration is added only when none exists, so binding the same recycler again
            // does not stack extra spacing.
            if (itemDecorationCount == 0) {
                addDefaultDecoration { setDivider(6,true) }
            }
            adapter = mAdapter
            mAdapter.setList(data)
            mAdapter.setOnItemClickListener { _, _, position ->
                listener?.onImageClick(data, position)
            }
        }
    }

    private var videoView: ModuleDynamicViewItemVideoBinding? = null

    /**
     * Gives the thumbnail, video root and prepare view the same size, computed from the chosen
     * file's width and height, then loads the thumbnail from that file's path.
     */
    private fun bindVideo(
        contentView: ModuleDynamicViewItemVideoBinding,
        data: List<DynamicBean.File>?,
    ) {
        val ivReference = contentView.prepareView.findViewById<ImageView>(thumb)
        ivReference.scaleType = ImageView.ScaleType.CENTER_CROP
        // Only a file with filetype 0 and positive dimensions qualifies, which also keeps the
        // division below from dividing by zero. With no match the method returns early, leaving
        // sizes untouched and no image loaded.
        val videoFile = data?.firstOrNull { it.filetype == 0 && it.width > 0f && it.height > 0f } ?: return
        val aspectRatio = videoFile.width/videoFile.height
        val newHeight = 343f / aspectRatio
        // Landscape or square videos get a fixed width of 343dp, with the height scaled by the
        // ratio; for example, 1920x1080 gives a ratio of about 1.78 and a height of about 193dp.
        if (videoFile.width >= videoFile.height) {
            val ivLayoutParams = ivReference.layoutParams
            ivLayoutParams.width = AutoSizeUtils.dp2px(context, 343f)
            ivLayoutParams.height = AutoSizeUtils.dp2px(context, newHeight)
            ivReference.layoutParams = ivLayoutParams

            val videoLP = contentView.videoRoot.layoutParams
            videoLP.width = AutoSizeUtils.dp2px(context, 343f)
            videoLP.height = AutoSizeUtils.dp2px(context, newHeight)
            contentView.videoRoot.layoutParams = videoLP

            val prepareLP = contentView.prepareView.layoutParams
            prepareLP.width = AutoSizeUtils.dp2px(context, 343f)
            prepareLP.height = AutoSizeUtils.dp2px(context, newHeight)
            contentView.prepareView.layoutParams = prepareLP
        } else {
            // For portrait videos, the raw pixel width is compared with 226dp converted to pixels.
            // If it fits, the file's own pixel size is used unchanged. Otherwise the width is
            // capped at 226dp; for example, 720x1280 where 226dp is under 720px gives 226 /
            // 0.5625, about 402dp high.
            if (AutoSizeUtils.dp2px(context, 226f) >= videoFile.width) {
                val ivLayoutParams = ivReference.layoutParams
                ivLayoutParams.width = videoFile.width.toInt()
                ivLayoutParams.height = videoFile.height.toInt()
                ivReference.layoutParams = ivLayoutParams

                val videoLP = contentView.videoRoot.layoutParams
                videoLP.width = videoFile.width.toInt()
                videoLP.height = videoFile.height.toInt()
                contentView.videoRoot.layoutParams = videoLP

                val prepareLP = contentView.prepareView.layoutParams
                prepareLP.width = videoFile.width.toInt()
                prepareLP.height = videoFile.height.toInt()
                contentView.prepareView.layoutParams = prepareLP
            } else {
                val ivLayoutParams = ivReference.layoutParams
                ivLayoutParams.width = AutoSizeUtils.dp2px(context, 226f)
                ivLayoutParams.height = AutoSizeUtils.dp2px(context, 226f / aspectRatio)
                ivReference.layoutParams = ivLayoutParams

                val videoLP = contentView.videoRoot.layoutParams
                videoLP.width = AutoSizeUtils.dp2px(context, 226f)
                videoLP.height = AutoSizeUtils.dp2px(context, 226f / aspectRatio)
                contentView.videoRoot.layoutParams = videoLP

                val prepareLP = contentView.prepareView.layoutParams
                prepareLP.width = AutoSizeUtils.dp2px(context, 226f)
                prepareLP.height = AutoSizeUtils.dp2px(context, 226f / aspectRatio)
                contentView.prepareView.layoutParams = prepareLP
            }
        }
        ivReference.loadImage(videoFile.path)
    }

    /**
     * Removing all children first means each call fully replaces the previous media. A trendtype
     * other than 1 or 2 leaves the view empty.
     */
    fun setData(dynamicBean: DynamicBean) {
        removeAllViews()
        if (dynamicBean.trendtype == 2) {
            videoView = com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemVideoBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.module_dynamic_view_item_video,
                    this
                )
            )
            // videoView was assigned on the line above, so the non-null assertion holds.
            bindVideo(videoView!!, dynamicBean.files)
        } else if (dynamicBean.trendtype == 1) {
            // Null files produce nothing. An empty list has a size other than 1, so it goes to the
            // grid branch.
            dynamicBean.files?.let { files ->
                if (files.size == 1) {
                    val singleImageBinding =
                        com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemImageSingleBinding.bind(
                            LayoutInflater.from(context).inflate(
                                R.layout.module_dynamic_view_item_image_single, this
                            )
                        )
                    singleImageBinding.singleImage.loadImage(files[0].path)
                    // A tap on a single image reports the whole list with the default position 0.
                    singleImageBinding.singleImage.setThrottledClick {
                        listener?.onImageClick(files)
                    }
                } else {
                    bindImages(
                        com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemImagesBinding.bind(
                            LayoutInflater.from(context).inflate(
                                R.layout.module_dynamic_view_item_images, this
                            )
                        ), files
                    )
                }
            }

        }

    }

    /**
     * This stays null until it is set, so clicks before then are ignored.
     */
    private var listener : OnImageClickListener? = null

    fun setImageOnItemClickListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    // 接口
    interface OnImageClickListener {
        /**
         * position defaults to 0 for callers that pass only the list.
         */
        fun onImageClick(data:List<DynamicBean.File>,position: Int = 0)
    }

}
