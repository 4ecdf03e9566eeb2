/*
 * Renders a post's media area. For trendtype 2 it shows a video preview sized from the first
 * usable file; for trendtype 1 it shows a large first photo plus a horizontal thumbnail strip of
 * the rest. Each setData call clears the children and inflates the matching layout into this view.
 * The large photo and the strip trade places through currentFile, which loadFirstPhoto writes and
 * the thumbnail click handler reads. prepareView and videoRoot are null until a video post has
 * been bound.
 */
package com.evvonix.cptant.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.dynamic.R as DynR
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemChoicenessImagesBinding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemChoicenessVideoBinding
import kotlin.jvm.JvmOverloads
import me.jessyan.autosize.utils.AutoSizeUtils
import com.orhanobut.logger.Logger
import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.PrepareView

class ChoicenessVideoPictureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val prepareView: PrepareView? get() = videoBinding?.prepareView
    val videoRoot: FrameLayout? get() = videoBinding?.videoRoot
    private var videoBinding: ModuleDynamicViewItemChoicenessVideoBinding? = null
    /**
     * One adapter instance lives as long as the view and is reattached, with a fresh click
     * listener and list, on each image bind that has more than one file.
     */
    private val mAdapter = PhotoThumbAdapter(DynR.layout.module_dynamic_adapter_dynamic_image_size60)


    fun setData(bean: DynamicBean) {
        // Clearing first stops a rebind from stacking the video and image layouts; an empty or
        // null file list then leaves the view hidden.
        removeAllViews()
        val files = bean.files
        if (files.isNullOrEmpty()) {
            this.setVisibility(View.GONE)
            return
        }
        this.setVisibility(View.VISIBLE)
        if (bean.trendtype == 2) {
            videoBinding = ModuleDynamicViewItemChoicenessVideoBinding.bind(
                LayoutInflater.from(context).inflate(DynR.layout.module_dynamic_view_item_choiceness_video, this)
            )
            // bindVideo reads prepareView through the videoBinding field as well as through this
            // argument, so the field must be set before the call.
            bindVideo(videoBinding!!, bean.files)
        } else if (bean.trendtype == 1 && bean.files != null) {
            val binding = ModuleDynamicViewItemChoicenessImagesBinding.bind(
                LayoutInflater.from(context).inflate(DynR.layout.module_dynamic_view_item_choiceness_images, this)
            )
            val firstPhoto = bean.files!!.first()
            loadFirstPhoto(binding.ivFirstPhoto, firstPhoto)
            if (bean.files!!.size > 1) {
                binding.recyclerView.apply {
                    val linearLayoutManager = LinearLayoutManager(this.context)
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    disableChangeAnimation()
                    layoutManager = linearLayoutManager
                    addDefaultDecoration {
                        this.setDivider(7, true)
                    }
                    adapter = mAdapter
                    // Swap the tapped thumbnail with the photo currently shown large
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.data[position] as DynamicBean.File
                        // The photo currently shown large takes the tapped slot, and the tapped
                        // photo is then loaded large and becomes currentFile, so the two swap
                        // places.
                        currentFile?.let {
                            mAdapter.data[position] = it
                            mAdapter.notifyItemChanged(position)
                        }
                        loadFirstPhoto(binding.ivFirstPhoto, bean)
                    }
                    // The strip holds every file after the first, because the first is already
                    // shown large.
                    mAdapter.setList(bean.files!!.subList(1, bean.files!!.size))

                }
            }
        }
    }

    private var currentFile: DynamicBean.File? = null


    private fun loadFirstPhoto(imageView: ImageFilterView, firstPhoto: DynamicBean.File) {
        // Files without positive width and height are skipped entirely: no size change, no image
        // load, and currentFile is left unchanged.
        if (firstPhoto.width > 0 && firstPhoto.height > 0) {
            val ratio = firstPhoto.width / firstPhoto.height
            // The value is a height in dp for a 343dp-wide box: images below a 0.686 ratio get a
            // fixed 500dp, others get 343 divided by the ratio; e.g. 600x1200 gives 500dp and
            // 800x800 gives 343dp.
            val target_ratio = if (0.686f > ratio) 500f else (343f / ratio)
            imageView.layoutParams.apply {
                width = AutoSizeUtils.dp2px(context, 343f)
                height = AutoSizeUtils.dp2px(context, target_ratio)
                imageView.layoutParams = this
            }
            imageView.loadBlurImage(firstPhoto.path)

            currentFile = firstPhoto
        }
    }

    /**
     * Sizes the library's thumbnail, the prepare view and the video root to one box, taken from
     * the first file with filetype 0 and positive dimensions, then loads that file's path as the
     * blurred thumbnail.
     */
    fun bindVideo(binding: ModuleDynamicViewItemChoicenessVideoBinding, files: List<DynamicBean.File>?) {
        val imageView = binding.prepareView.findViewById<ImageView>(R.id.thumb)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Clears the play button's background and swaps in the app's own player icon; the ?. calls
        // skip this when the view is not found.
        val ivPlay: ImageView? = videoBinding?.prepareView?.findViewById(R.id.start_play)
        ivPlay?.setBackgroundResource(0)
        ivPlay?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_player)

        files?.forEach {
            // A file failing this check only logs a debug message, and the loop moves on to the
            // next file.
            if (it.filetype == 0 && it.width > 0f && it.height > 0f) {
                val ratio = it.width / it.height
                val maxHeight = AutoSizeUtils.dp2px(context, 320f)
                // Landscape or square: full 343dp width with height scaled by the ratio, e.g. an
                // 800x400 file gets half of 343dp's pixel width as its height.
                if (it.width >= it.height) {
                    val targetWidth = AutoSizeUtils.dp2px(context, 343f)
                    imageView.layoutParams.apply {
                        this.width = targetWidth
                        height = (targetWidth / ratio).toInt()
                        imageView.layoutParams = this
                    }

                    binding.prepareView.layoutParams.apply {
                        this.width = targetWidth
                        height = (targetWidth / ratio).toInt()
                        binding.prepareView.layoutParams = this
                    }

                    binding.videoRoot.layoutParams.apply {
                        this.width = targetWidth
                        height = (targetWidth / ratio).toInt()
                        binding.videoRoot.layoutParams = this
                    }

                } else if (maxHeight.toFloat() < it.height) {
                    // Portrait whose height value exceeds the 320dp pixel cap: the height is
                    // pinned to the cap and the width is scaled down by the ratio.
                    imageView.layoutParams.apply {
                        width = (maxHeight * ratio).toInt()
                        height = maxHeight
                        imageView.layoutParams = this
                    }

                    binding.prepareView.layoutParams.apply {
                        width = (maxHeight * ratio).toInt()
                        height = maxHeight
                        binding.prepareView.layoutParams = this
                    }

                    binding.videoRoot.layoutParams.apply {
                        this.width = (maxHeight * ratio).toInt()
                        height = maxHeight
                        binding.videoRoot.layoutParams = this
                    }
                } else {
                    val targetWidth = AutoSizeUtils.dp2px(context, 226f)
                    imageView.layoutParams.apply {
                        width = targetWidth
                        height = (targetWidth / ratio).toInt()
                        imageView.layoutParams = this
                    }

                    binding.prepareView.layoutParams.apply {
                        width = targetWidth
                        height = (targetWidth / ratio).toInt()
                        binding.prepareView.layoutParams = this
                    }

                    binding.videoRoot.layoutParams.apply {
                        width = targetWidth
                        height = (targetWidth / ratio).toInt()
                        binding.videoRoot.layoutParams = this
                    }
                }
                imageView.loadBlurImage(it.path)
                // This returns from bindVideo itself, since forEach is inline, so only the first
                // matching file is used.
                return
            } else {
                Logger.d("视频缺少宽高参数")
            }
        }
    }
}
