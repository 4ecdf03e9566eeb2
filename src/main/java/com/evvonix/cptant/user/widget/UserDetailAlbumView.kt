/*
 * Lays out a user's photos in one of three layouts chosen by how many there are, and reports taps
 * as a zero-based photo index to a registered listener. Each setList call clears the children and
 * inflates a fresh layout, so calling it again replaces the old photos rather than adding to them.
 * The click lambdas read the listener field when tapped, so the listener may be registered before
 * or after setList.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewUserDetailAlbumStyle1Binding
import com.evvonix.cptant.user.databinding.ModuleUserViewUserDetailAlbumStyle2Binding
import com.evvonix.cptant.user.databinding.ModuleUserViewUserDetailAlbumStyle3Binding

@Deprecated("使用core包下面的")
class UserDetailAlbumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * 用户照片初始化
     *
     * @param bean 详情用户信息
     */
     fun setList(bean: UserInfoBean) {
        val imgs = bean.imgs
        // With no photos, the view drops its old children and hides itself, so no stale photos
        // from an earlier call remain.
        if (imgs.isEmpty()) {
            removeAllViews()
            isVisible = false
            return
        }
        isVisible = true
        // One photo uses style1, two use style2, and three or more use style3.
        if (imgs.size == 1) {
            // inflate with this as root attaches the layout to this view, so without clearing
            // first, repeated calls would stack layouts.
            removeAllViews()
            val binding =
                ModuleUserViewUserDetailAlbumStyle1Binding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.module_user_view_user_detail_album_style1, this)
                )
            binding.photoView.setData(imgs[0],bean)
            binding.photoView.setThrottledClick() {
                listener?.onImageClick(0)
            }
        } else if (imgs.size == 2) {
            removeAllViews()
            val binding =
                ModuleUserViewUserDetailAlbumStyle2Binding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.module_user_view_user_detail_album_style2, this)
                )
            binding.photoView1.setData(imgs[0],bean)
            binding.photoView1.setThrottledClick() {
                listener?.onImageClick(0)
            }

            binding.photoView2.setData(imgs[1],bean)
            binding.photoView2.setThrottledClick() {
                listener?.onImageClick(1)
            }

        } else {
            removeAllViews()
            val binding =
                ModuleUserViewUserDetailAlbumStyle3Binding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.module_user_view_user_detail_album_style3, this)
                )
            // In this branch the size is already at least 3, so the first three photos always get
            // bound.
            if (imgs.size >= 3) {
                binding.photoView1.setData(imgs[0],bean)
                binding.photoView1.setThrottledClick() {
                    listener?.onImageClick(0)
                }

                binding.photoView2.setData(imgs[1],bean)
                binding.photoView2.setThrottledClick() {
                    listener?.onImageClick(1)
                }

                binding.photoView3.setData(imgs[2],bean)
                binding.photoView3.setThrottledClick() {
                    listener?.onImageClick(2)
                }
            }
            // The label shows the total count, not the extra count: 5 photos give "(+5张)". With
            // exactly 3 photos, the label keeps its layout text.
            if (imgs.size > 3) {
                binding.tvPhotoTotal.text = "(+${imgs.size}张)"
            }
        }
    }

    interface ImageClickListener {
        fun onImageClick(position: Int)
    }

    /**
     * Stays null until set, and taps do nothing while it is null.
     */
    private var listener: ImageClickListener? = null
    fun setImageOnItemClickListener(listener: ImageClickListener) {
        this.listener = listener
    }
}
