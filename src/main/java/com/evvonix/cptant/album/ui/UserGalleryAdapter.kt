/*
 * Binds each album photo to one gallery page, choosing the overlay from displaystate. Value 3
 * gives a burn-after-read cover that is revealed by a long press, and value 2 on an unread item
 * gives a blurred wallet cover with an unlock button. Any other case shows the plain zoomable
 * photo. A separate badge depends on phototype. handleLongPress reveals the photo, asks the
 * activity to unlock it and runs a 6 or 2 second countdown based on VIP status. When the countdown
 * reaches zero it marks the item read and redraws it, so convert then shows the burnt state.
 */
package com.evvonix.cptant.album.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.album.R.id
import com.evvonix.cptant.core.R.color
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setTextColorRes
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.CountDownTextView
import com.evvonix.cptant.core.widget.ImageTextButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView

class UserGalleryAdapter(
    private val activity: UserGalleryActivity,
    @LayoutRes layoutResId: Int
) : BaseQuickAdapter<AlbumBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        val ivPhoto = holder.getView<PhotoView>(id.iv_photo)
        val realImage = holder.getView<ImageView>(id.real_image)
        val clFire = holder.getView<ConstraintLayout>(id.cl_fire)
        val clWallet = holder.getView<ConstraintLayout>(id.cl_wallet)
        val countDownView = holder.getView<CountDownTextView>(id.count_down_view)
        val btnOpenVip = holder.getView<ImageTextButton>(id.btn_open_vip)

        // Recycled views keep the previous item's state, so every overlay is hidden and the
        // long-click handler cleared before any branch decides what to show.
        clFire.isVisible = false
        clWallet.isVisible = false
        countDownView.isVisible = false
        btnOpenVip.isVisible = false
        holder.itemView.setOnLongClickListener(null)
        // phototype 3 shows img_user_real; 2 shows the male variant only when gender is 1 and
        // otherwise the same image as 3; any other value hides the badge.
        when (item.phototype) {
            3 -> {
                holder.setVisible(id.tv_photo_state, true)
                holder.getView<ImageView>(id.tv_photo_state).setImageResource(mipmap.img_user_real)
            }

            2 -> {
                holder.setVisible(id.tv_photo_state, true)
                if (item.gender == 1) {
                    holder.getView<ImageView>(id.tv_photo_state)
                        .setImageResource(mipmap.img_user_real_male)
                } else {
                    holder.getView<ImageView>(id.tv_photo_state).setImageResource(mipmap.img_user_real)
                }
            }

            else -> {
                holder.setVisible(id.tv_photo_state, false)
            }
        }
        // Only used by the wallet branch, where its click starts the unlock request.
        val btnUnLock = clWallet.findViewById<TextView>(id.btn_unlock)
        // Both images are loaded: the blurred copy in realImage is shown, and the sharp copy in
        // the hidden ivPhoto waits for handleLongPress to reveal it.
        if (item.displaystate == 3) {
            ivPhoto.isVisible = false
            realImage.isVisible = true
            clFire.isVisible = true
            clWallet.isVisible = false
            countDownView.isVisible = false
            realImage.loadBlurImage(item.url)
            ivPhoto.loadImageUrl(item.url)
            val ivFire = clFire.findViewById<ImageView>(id.iv_fire)
            val tvTitle = clFire.findViewById<TextView>(id.text)
            val tvSubTitle = clFire.findViewById<TextView>(id.text2)
            // A photo that is already read keeps only the grey fire icon and title, and shows
            // neither subtitle nor VIP button.
            if (item.isRead) {
                ivFire.setImageResource(mipmap.img_fire_gray_big)
                tvTitle.text = "照片已焚毁"
                tvTitle.setTextColorRes(context, color.color_ffffff)
                tvTitle.isVisible = true
                tvSubTitle.isVisible = false
            } else {
                ivFire.setImageResource(mipmap.img_fire_big)
                tvTitle.text = "这是一张阅后即焚的照片"
                tvTitle.isVisible = true
                tvSubTitle.isVisible = true
                tvTitle.setTextColorRes(context, color.color_ff668b)
                // The seconds named in the subtitle match countdownTime in handleLongPress: 6 for
                // VIP, 2 otherwise.
                if (UserCache.isVip()) {
                    btnOpenVip.isVisible = false
                    tvSubTitle.text = "长按屏幕可查看6秒"
                } else {
                    btnOpenVip.isVisible = true
                    // Non-VIP users get a button that opens the VIP dialog fragment reached
                    // through the route.
                    btnOpenVip.setThrottledClick {
                        val openVipDialogProvider =
                            ARouter.getInstance().build("/viper/open/dialog/frag")
                                .navigation() as CustomVipOpenDialogProvider
                        openVipDialogProvider.showOpenVipDialog(
                            "THJFTC",
                            0L,
                            activity.supportFragmentManager
                        )
                    }
                    tvSubTitle.text = "长按屏幕可查看2秒"
                }
            }
            // Registered for read photos too; handleLongPress then does nothing but return true,
            // so the press is still consumed.
            holder.itemView.setOnLongClickListener() {
                return@setOnLongClickListener handleLongPress(
                    item,
                    btnOpenVip,
                    activity,
                    ivPhoto,
                    realImage,
                    clFire,
                    countDownView,
                    this,
                    it
                )
            }

        } else if (item.displaystate == 2 && !item.isRead) {
            ivPhoto.isVisible = false
            realImage.isVisible = true
            realImage.loadBlurImage(item.url)
            btnOpenVip.isVisible = false
            clFire.isVisible = false
            clWallet.isVisible = true
            val tvValue = clWallet.findViewById<TextView>(id.tv_value)
            tvValue.text = item.moneyStr ?: "0"
            btnUnLock.setThrottledClick {
                activity.unlockWalletPhoto(item,holder.layoutPosition)
            }
        } else {
            ivPhoto.isVisible = true
            realImage.isVisible = false
            ivPhoto.loadImageUrl(item.url)
            btnOpenVip.isVisible = false
            clFire.isVisible = false
            clWallet.isVisible = false
        }
    }
    companion object {
        /**
         * Reveals a burn-after-read photo for a timed view. It always returns true, so the long
         * click is consumed whether or not anything happens.
         */
        fun handleLongPress(
            item: AlbumBean,
            btnOpenVip: ImageTextButton,
            activity: UserGalleryActivity,
            ivPhoto: PhotoView,
            realImage: ImageView,
            clFire: ConstraintLayout,
            countDownView: CountDownTextView,
            userGalleryAdapter: UserGalleryAdapter,
            it: View
        ): Boolean {
            // A read photo is never shown again; the countdown only ever starts for unread items.
            if (!item.isRead) {
                btnOpenVip.isVisible = false
                // The unlock request goes out when the press begins, before the countdown, and its
                // result does not affect this reveal.
                activity.unlockPhoto(item)
                // 显示照片和倒计时视图
                ivPhoto.isVisible = true
                realImage.isVisible = false
                clFire.isVisible = false
                ivPhoto.loadImageUrl(item.url)
                countDownView.setProgressLineWidth(4)
                countDownView.setOutLineWidth(1)
                countDownView.isVisible = true
                // Example: a VIP user gets 6 and sees "6s" counting down to "0s"; other users get
                // 2.
                val countdownTime = if (UserCache.isVip()) 6 else 2
                countDownView.setCount(countdownTime)
                countDownView.setCountdownProgressListener(object :
                    CountDownTextView.CountdownProgressListener {
                    override fun onProgress(progress: Int) {
                        countDownView.text = "${progress}s"
                        // Once progress reaches 0, the item is marked read. The redraw is posted
                        // and looks the position up from the item, because the page may have
                        // moved; convert then shows the burnt cover.
                        if (progress <= 0) {
                            item.isRead = true
                            countDownView.post {
                                userGalleryAdapter.notifyItemChanged(
                                    userGalleryAdapter.getItemPosition(item)
                                )
                            }
                        }
                    }
                })
                countDownView.start()

            }
            return true // 返回 true 表示事件已处理
        }
    }

}
