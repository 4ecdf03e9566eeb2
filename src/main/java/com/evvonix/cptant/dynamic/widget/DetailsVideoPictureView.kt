/*
 * Renders the body of one dynamic post inside a ConstraintLayout, choosing by trendtype between a
 * video layout and a vertical picture list. setData clears earlier children and the stored video
 * binding, then inflates the matching layout into this view. Video posts size the thumbnail,
 * player container and PrepareView through bindVideoLayout. Picture posts feed their files to an
 * adapter that sizes each image with bindImageTo. Both routes open the same detail path with the
 * post id, and the picture route also passes the tapped position, while getPrepareView and
 * getPlayerContainer hand out the video views held in binding.
 */
package com.evvonix.cptant.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.extend.setClickListener
import com.evvonix.cptant.dynamic.R as DynamicR
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemChoicenessVideoBinding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewItemDetailPictureBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils
import com.orhanobut.logger.Logger
import xyz.doikki.videocontroller.component.PrepareView

class DetailsVideoPictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set only while the last setData call inflated the video layout and null otherwise, which
     * makes both getters return null for picture posts.
     */
    private var binding: ModuleDynamicViewItemChoicenessVideoBinding?=null

    /***
     * 设置数据
     * */
    fun setData(bean: DynamicBean){
        // Clearing children and the binding first keeps a reused view from stacking a new layout
        // on the old one; a trendtype other than 1 or 2 leaves the view empty.
        removeAllViews()
        binding = null
        if(bean.trendtype==2){//视频
            binding =
                ModuleDynamicViewItemChoicenessVideoBinding.bind(LayoutInflater.from(context)
                    .inflate(DynamicR.layout.module_dynamic_view_item_choiceness_video,this))
            binding?.root?.setClickListener{
                ARouter.getInstance().build("/dynamic/image/detail/act")
                    .withLong("dynamicId",bean.id).navigation()
            }
            // Sizes the video area from the first usable entry in bean.files.
            binding!!.bindVideoLayout(bean.files)
        }else if(bean.trendtype==1){ //图片
            val binding = ModuleDynamicViewItemDetailPictureBinding.bind(LayoutInflater.from(context)
                .inflate(DynamicR.layout.module_dynamic_view_item_detail_picture, this))
            val recyclerView: RecyclerView =binding.recyclerView
            val layoutManager = LinearLayoutManager(recyclerView.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            // Nested scrolling is off so the list does not scroll by itself and moves with
            // whatever scrolls around this view.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = layoutManager
            recyclerView.addDefaultDecoration {
                 setDivider(12, true)
            }
            // With null files no adapter is set and the list stays empty.
            bean.files?.let { list->
                Logger.d("图片数量："+list.size)
                recyclerView.adapter = object :
                    BaseQuickAdapter<DynamicBean.File, BaseViewHolder>(DynamicR.layout.module_dynamic_adapter_dynamic_detail_picture, list as MutableList<DynamicBean.File>) {
                    override fun convert(holder: BaseViewHolder, item: DynamicBean.File){
                        this@DetailsVideoPictureView.bindImageTo(holder.getView(DynamicR.id.iv_photo),item)
                        holder.getView<View>(DynamicR.id.iv_photo).setClickListener {
                            // layoutPosition is read at tap time, so it gives the holder's current
                            // place in the list rather than its place when it was bound.
                            ARouter.getInstance().build("/dynamic/image/detail/act")
                                .withLong("dynamicId",bean.id)
                                .withInt("dynamicImageCurrent",holder.layoutPosition).navigation()
                        }
                    }
                }
            }
        }
    }

    private fun bindImageTo(iv: ImageFilterView, file: DynamicBean.File) {
        // Without positive dimensions no ratio can be computed, so the height falls back to wrap
        // content and the loaded image decides it.
        if (file.width <= 0 || file.height <= 0) {
            iv.layoutParams = iv.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            iv.loadImage(file.path)
            return
        }
        // The height follows the aspect ratio at a 343dp width; a square 500 by 500 file gives
        // ratio 1 and a 343dp height.
        var withDp = file.width / file.height
        val w = 343f / withDp
        iv.layoutParams= iv.layoutParams.apply {
            height = AutoSizeUtils.dp2px(context, w)//按宽高比计算343dp宽度下的高度
             }
        iv.loadImage(file.path)
    }

    /***
     * 绑定开始播放按钮
     * */
    fun getPrepareView(): PrepareView?{
        return binding?.prepareView
    }


    /***
     * 播放器容器
     * */
    fun getPlayerContainer(): FrameLayout?{
        return binding?.videoRoot
    }

    fun ModuleDynamicViewItemChoicenessVideoBinding.bindVideoLayout(
        files: List<DynamicBean.File>?,
    ) {
        // The thumbnail inside PrepareView gets center crop before any size check, so it keeps
        // that scale type even when no file qualifies.
        val imageView = prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Only a file with filetype 0 and positive width and height is used; if none is found, the
        // inflated sizes stay and no thumbnail is loaded.
        val file = files?.find {
            it.filetype == 0 && it.width > 0 && it.height > 0
        } ?: return
        val withDp = file.width / file.height
        val w = 343f / withDp
        // Landscape or square files get a 343dp width; in every branch the three views receive
        // identical sizes so the thumbnail, player container and prepare overlay line up.
        if(file.width >= file.height) { //则是横屏 固定宽度为343
            imageView.layoutParams = (imageView.layoutParams.apply {
                width = AutoSizeUtils.dp2px(context, 343f)
                height = AutoSizeUtils.dp2px(context, w)
                 })
            videoRoot.layoutParams = (videoRoot.layoutParams.apply {
                width = AutoSizeUtils.dp2px(context, 343f)
                height = AutoSizeUtils.dp2px(context, w)
                 })
            prepareView.layoutParams = (prepareView.layoutParams.apply {
                width = AutoSizeUtils.dp2px(context, 343f)
                height = AutoSizeUtils.dp2px(context, w)
                 })
        }else if(AutoSizeUtils.dp2px(context, 226f) >= file.width)  {//宽度不超过226dp时使用原始尺寸
            imageView.layoutParams = (imageView.layoutParams.apply {
                width = file.width.toInt()
                height = file.height.toInt()
                 })
            videoRoot.layoutParams = (videoRoot.layoutParams.apply {
                width = file.width.toInt()
                height = file.height.toInt()
                 })
            prepareView.layoutParams = (prepareView.layoutParams.apply {
                width = file.width.toInt()
                height = file.height.toInt()
                 })
        }else {
            imageView.layoutParams = (imageView.layoutParams.apply {
                width = AutoSizeUtils.dp2px(context, 226f)
                height = AutoSizeUtils.dp2px(context, 226f / withDp)
                 })
            videoRoot.layoutParams = (videoRoot.layoutParams.apply {
                width = AutoSizeUtils.dp2px(context, 226f)
                height = AutoSizeUtils.dp2px(context, 226f / withDp)
                 })
            prepareView.layoutParams = (prepareView.layoutParams.apply {
                width = AutoSizeUtils.dp2px(context, 226f)
                height = AutoSizeUtils.dp2px(context, 226f / withDp)
                 })
        }
        // The thumbnail loads from the chosen file's path only after all sizes are set.
        imageView.loadImage(file.path)
    }

}
