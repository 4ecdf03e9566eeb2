/*
 * Renders one album photo for its owner, choosing a plain or blurred load and a state label and
 * icon. Comparing the cached current user id with the owner's id splits the logic: the owner
 * always sees the plain image, while other viewers get the display-state rules. Both paths set the
 * mark icon the same way.
 */
package com.evvonix.cptant.core.widget.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.ImageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.databinding.ViewAlbumPhotoBinding
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.utils.UserCache

class AlbumPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val binding = ViewAlbumPhotoBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_album_photo, this))
    fun bindData(item: ImageBean, user: UserInfoBean) {
        // When viewing one's own album, the photo is never blurred and no state label is set,
        // whatever displaystate is.
        if (UserCache.getUserId() == user.id) {
            binding.ivPhoto.loadImage(item.url)
            binding.ivMark.isVisible = item.phototype == 2 || item.phototype == 3 || item.phototype == 4
            if (user.sex == 1) {
                binding.ivMark.setImageResource(R.mipmap.img_user_real_male)
            } else {
                binding.ivMark.setImageResource(R.mipmap.img_user_real)
            }
        } else {
            // For other viewers, displaystate 3 keeps the photo blurred even after it is read;
            // only the label and fire icon change with isRead.
            if (item.displaystate == 3) {
                if (item.isRead) {
                    binding.ivPhoto.loadBlurImage(item.url)
                    binding.tvState.text = "已焚毁"
                    binding.ivState.setImageResource(R.mipmap.img_fire_gray)
                } else {
                    binding.ivPhoto.loadBlurImage(item.url)
                    binding.tvState.text = "阅后即焚"
                    binding.ivState.setImageResource(R.mipmap.img_fire_yellow)
                }
            } else if (item.displaystate == 2) {
                // displaystate 2 blurs only until isRead is true. Any other value loads plainly,
                // including the 0 that UserDetailAlbumView writes.
                if (item.isRead) {
                    binding.ivPhoto.loadImage(item.url)
                } else {
                    binding.ivPhoto.loadBlurImage(item.url)
                    binding.tvState.text = "红包照片"
                    binding.ivState.setImageResource(R.mipmap.img_red_package)
                }
            } else {
                binding.ivPhoto.loadImage(item.url)
            }
            // The mark shows only for phototype 2, 3 or 4. Its icon is still chosen from sex while
            // it is hidden.
            binding.ivMark.isVisible = item.phototype == 2 || item.phototype == 3 || item.phototype == 4
            if (user.sex == 1) {
                binding.ivMark.setImageResource(R.mipmap.img_user_real_male)
            } else {
                binding.ivMark.setImageResource(R.mipmap.img_user_real)
            }
        }
    }
}
