/*
 * Lays out a user's album preview in one of three layouts, chosen by how many images the user has.
 * Each slot is bound through AlbumPhotoView, and taps are reported by index to a registered
 * listener. bindImages replaces all child views on every call, so it can rebind. When
 * read-and-burn is turned off in the system config, display states are cleared first so every slot
 * loads plainly.
 */
package com.evvonix.cptant.core.widget.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.databinding.ViewUserDetailAlbumStyle1Binding
import com.evvonix.cptant.core.databinding.ViewUserDetailAlbumStyle2Binding
import com.evvonix.cptant.core.databinding.ViewUserDetailAlbumStyle3Binding
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.SystemConfigUtils

class UserDetailAlbumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    /**
     * The slot lambdas read this at click time, so the listener may be set before or after
     * bindImages.
     */
    private var listener: OnItemClickListener? = null

    fun setImageOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun bindImages(dto: UserInfoBean, totalCount: Int) {
        val imgs = dto.imgs
        // An empty list hides the whole view and drops any earlier layout.
        if (imgs.isEmpty()) {
            removeAllViews()
            isVisible = false
            return
        }
        isVisible = true
        if (!SystemConfigUtils.isShowReadBurn) {
            if (imgs.isNotEmpty()) {
                for (image in imgs) {
                    // This changes the ImageBean objects in place, and 0 matches neither blurred
                    // case in AlbumPhotoView.
                    image.displaystate = 0
                }
            }
        }
        if (imgs.size == 1) {
            // Each branch clears children first because inflating with this as root appends the
            // layout; without that, repeated binds would stack layouts.
            removeAllViews()
            val binding = ViewUserDetailAlbumStyle1Binding.bind(LayoutInflater.from(context).inflate(R.layout.view_user_detail_album_style1, this))
            binding.photoView.bindData(imgs[0], dto)
            binding.photoView.setThrottledClick {
                listener?.onItemClick(0)
            }
        } else if (imgs.size == 2) {
            removeAllViews()
            val binding = ViewUserDetailAlbumStyle2Binding.bind(LayoutInflater.from(context).inflate(R.layout.view_user_detail_album_style2, this))
            binding.photoView1.bindData(imgs[0], dto)
            binding.photoView1.setThrottledClick {
                listener?.onItemClick(0)
            }
            binding.photoView2.bindData(imgs[1], dto)
            binding.photoView2.setThrottledClick {
                listener?.onItemClick(1)
            }
        } else {
            removeAllViews()
            val binding = ViewUserDetailAlbumStyle3Binding.bind(LayoutInflater.from(context).inflate(R.layout.view_user_detail_album_style3, this))
            // This is always true here, since sizes 0 to 2 are handled above; only the first three
            // images are shown.
            if (imgs.size >= 3) {
                binding.photoView1.bindData(imgs[0], dto)
                binding.photoView1.setThrottledClick {
                    listener?.onItemClick(0)
                }
                binding.photoView2.bindData(imgs[1], dto)
                binding.photoView2.setThrottledClick {
                    listener?.onItemClick(1)
                }
                binding.photoView3.bindData(imgs[2], dto)
                binding.photoView3.setThrottledClick {
                    listener?.onItemClick(2)
                }
            }
            // totalCount comes from the caller, not from imgs.size. For example, totalCount 7
            // gives the label (+4张).
            if (totalCount > 3) {
                binding.tvPhotoTotal.text = "(+${totalCount - 3}张)"
                binding.tvPhotoTotal.isVisible = true
            } else {
                binding.tvPhotoTotal.isVisible = false
            }
        }
    }
}
