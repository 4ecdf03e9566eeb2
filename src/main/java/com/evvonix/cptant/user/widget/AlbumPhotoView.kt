/*
 * Inflates an album photo cell into itself and fills it from an image and the user who owns it.
 * When the owner is the cached current user, the photo always loads unblurred. For any other
 * owner, an unread photo with display state 3 or 2 loads blurred and gets a state label and icon,
 * and every other photo loads normally. In both cases the mark icon shows only for photo types 2,
 * 3 and 4, and it uses the male image when sex is 1.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.ImageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.user.databinding.ModuleUserViewAlbumPhotoBinding

class AlbumPhotoView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null) : ConstraintLayout(context,attrs){

    /**
     * Inflating with this view as parent adds the layout to this view and returns this view, and
     * bind then finds the child views inside it.
     */
    val binding:ModuleUserViewAlbumPhotoBinding = ModuleUserViewAlbumPhotoBinding.bind(LayoutInflater.from(context).inflate(com.evvonix.cptant.user.R.layout.module_user_view_album_photo,this))

    fun setData(bean: ImageBean,user:UserInfoBean) {
        if(UserCache.getUserId()==user.id){
            binding.ivPhoto.loadImageUrl(bean.url)
            binding.ivMark.visibility = if((bean.phototype == 2 || bean.phototype == 3 || bean.phototype == 4)) View.VISIBLE else View.GONE
            if (user.sex == 1) {
                binding.ivMark.setImageResource(R.mipmap.img_user_real_male)
            } else {
                binding.ivMark.setImageResource(R.mipmap.img_user_real)
            }
        }else{
            // Unread burn-after-reading and red-packet photos of other users are shown blurred
            if(bean.displaystate == 3 && !bean.isRead){
                binding.ivPhoto.loadBlurImage(bean.url)
                binding.tvState.text = "阅后即焚"
                binding.ivState.setImageResource(R.mipmap.img_fire_yellow)
            }else if(bean.displaystate == 2 && !bean.isRead){
                binding.ivPhoto.loadBlurImage(bean.url)
                binding.tvState.text = "红包照片"
                binding.ivState.setImageResource(R.mipmap.img_red_package)
            }else{
                binding.ivPhoto.loadImageUrl(bean.url)
            }
            binding.ivMark.visibility = if((bean.phototype == 2 || bean.phototype == 3 || bean.phototype == 4)) View.VISIBLE else View.GONE
            if (user.sex == 1) {
                binding.ivMark.setImageResource(R.mipmap.img_user_real_male)
            } else {
                binding.ivMark.setImageResource(R.mipmap.img_user_real)
            }
        }
    }
}
