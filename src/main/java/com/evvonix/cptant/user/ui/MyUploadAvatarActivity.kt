/*
 * Lets the user pick an avatar by camera or gallery with cropping, uploads the cropped file, and
 * passes the resulting path to other screens through LiveEventBus. initView starts in the
 * unselected state and fills the sample images by the cached sex. A picked image goes through
 * refreshAvatarState(true, …) to uploadAvatar. On success the returned path is stored in
 * avatarPath and Next is enabled; Next then posts that path under "refreshUserAvatar" and closes.
 * avatarPath is the only state these steps share, and an empty value means nothing is chosen yet.
 */
package com.evvonix.cptant.user.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.dialog.ItemSelectorDialog
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.user.databinding.ModuleUserActivityUploadAvatarBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/my/upload/avatar/act")
class MyUploadAvatarActivity : ViewBindingActivity<ModuleUserActivityUploadAvatarBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserActivityUploadAvatarBinding {
        return ModuleUserActivityUploadAvatarBinding.inflate(layoutInflater)
    }

    private val viewModel: UploadViewModel by viewModels()

    /**
     * Holds the path returned by the upload, or the cached default after a cancel, not the local
     * crop file; while empty, Next does nothing.
     */
    private var avatarPath = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setThrottledClick { finish() }
        binding.btnNext.setOnPressedImageBgRound(24f)
        binding.btnUploadImage.setThrottledClick { showUploadSelectorDialog() }
        binding.btnNext.setThrottledClick {
            // Guards the post directly, so a click can never send an empty path whatever the
            // button's enabled state is.
            if (avatarPath.isNotEmpty()) {
                // Listeners of "refreshUserAvatar" receive code 1001 together with the stored
                // path.
                val entity = EventBusCallbackEntity(1001, avatarPath)
                LiveEventBus
                    .get("refreshUserAvatar", EventBusCallbackEntity::class.java)
                    .post(entity)
                finish()
            }
        }
        // Clears avatarPath, shows the placeholder and greys out Next.
        refreshAvatarState(false, "")
        // isMale maps to 1 and anything else to 0, so only the two image sets below can be chosen.
        if (UserCache.isMale()) {
            updateDefaultAvatars(1)
        } else {
            updateDefaultAvatars(0)
        }
    }

    override fun initData() {
    }

    /**
     * sex 0 selects the avatar_def images and any other value the male_def images; image 1 goes to
     * ivSuccessDef and images 2 to 4 to the ivErrorDef views.
     */
    private fun updateDefaultAvatars(sex: Int) {
        if (sex == 0) {
            binding.ivSuccessDef.setImageResource(R.mipmap.img_upload_avatar_def1)
            binding.ivErrorDef1.setImageResource(R.mipmap.img_upload_avatar_def2)
            binding.ivErrorDef2.setImageResource(R.mipmap.img_upload_avatar_def3)
            binding.ivErrorDef3.setImageResource(R.mipmap.img_upload_avatar_def4)
        } else {
            binding.ivSuccessDef.setImageResource(R.mipmap.img_upload_male_def1)
            binding.ivErrorDef1.setImageResource(R.mipmap.img_upload_male_def2)
            binding.ivErrorDef2.setImageResource(R.mipmap.img_upload_male_def3)
            binding.ivErrorDef3.setImageResource(R.mipmap.img_upload_male_def4)
        }
    }

    /**
     * With isSelect false the path argument is ignored; with true nothing changes on screen until
     * uploadAvatar succeeds.
     */
    private fun refreshAvatarState(isSelect: Boolean, path: String) {
        if (!isSelect) {
            avatarPath = ""
            binding.btnUploadImage.setImageResource(R.mipmap.img_upload_bg)
            binding.btnNext.setEnabledState(
                false,
                R.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(this, R.color.color_ababab),
            )
        } else {
            uploadAvatar(path)
        }
    }

    /**
     * 弹出图片选择弹窗
     */
    private fun showUploadSelectorDialog() {
        // Cancelling the camera or album keeps the previous upload, or falls back to
        // UserCache.getDefaultAvatar(), so Next is enabled after any cancel.
        val takeCallback: () -> Unit = {
            if (avatarPath.isNotEmpty()) {
                binding.btnUploadImage.loadImage(avatarPath)
                binding.btnNext.setEnabledState(true)
            } else {
                binding.btnUploadImage.loadImage(UserCache.getDefaultAvatar())
                avatarPath = UserCache.getDefaultAvatar()
                binding.btnNext.setEnabledState(true)
            }
        }
        // A null result is ignored; otherwise only the first item's cutPath, the cropped file, is
        // uploaded.
        val callback: (List<LocalMedia>?) -> Unit = { result ->
            result?.let { refreshAvatarState(true, it[0].cutPath) }
        }

        // Item 1 opens the camera and item 2 the gallery without camera, both with crop and
        // sharing the same cancel and result handlers.
        val dialog = ItemSelectorDialog(
            this,
            item1Action = {
                MediaPickHelper.takePhotoWithCrop(this, onCancel = takeCallback, onGet = callback)
            },
            item2Action = { MediaPickHelper.openGalleryNoCameraWithCrop(this, onCancel = takeCallback, onGet = callback) },
        )
        dialog.show()
    }

    /**
     * Runs inside scopeWithDialog; success counts only when result is non-null, and the path is
     * taken from its first entry.
     */
    private fun uploadAvatar(path: String) {
        scopeWithDialog {
            viewModel.uploadFiles(listOf(path),0, 1, false)
                .asChain()
                .onSuccess {
                    it.result?.let {
                        avatarPath = it.first().path
                        // The preview shows the local file while avatarPath keeps the returned
                        // path.
                        binding.btnUploadImage.setImageURI(Uri.parse(path))
                        binding.btnNext.setEnabledState(true)
                    }
                }.onErrorCallback {
                    // On failure avatarPath and Next keep their previous state; the dialog shows
                    // the error message or a fallback stating the photo requirements, and its
                    // positive button reopens the picker.
                    SimpleDialog(
                        this@MyUploadAvatarActivity,
                        "上传失败",
                        it.msg ?: "请上传本人五官清晰的正脸照片，模糊、非人物等不符合要求将无法审核通过",
                        "重新上传",
                        cancelText = "取消",
                        positiveAction = {
                            showUploadSelectorDialog()
                        },
                    ).show()
                }.action()
        }
    }
}
