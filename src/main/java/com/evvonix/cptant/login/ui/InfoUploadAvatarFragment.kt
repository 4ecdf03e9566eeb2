/*
 * Runs the avatar step of registration: it shows sample photos chosen by sex, lets the user take
 * or pick a cropped photo, uploads it, and submits the resulting URL before moving on to the
 * hobbies screen. avatarUrl is the state these steps share. onCreateView clears it, which disables
 * Next. A successful upload, or the default-avatar fallback in the picker callbacks, fills it.
 * Next only submits when it is non-empty. Flow: selector dialog, MediaPickHelper,
 * updateUploadState(true), uploadAvatar, avatarUrl, Next, then updateUserInfo.
 */
package com.evvonix.cptant.login.ui

import com.cyvimex.net.HttpCode
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.addBackPressedCallback
import com.evvonix.cptant.core.extend.buildSizedImageUrl
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.dialog.ItemSelectorDialog
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoUploadAvatarBinding
import com.evvonix.cptant.login.vm.RegistViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.orhanobut.logger.Logger

class InfoUploadAvatarFragment : BaseFragment() {
    private var _binding: ModuleLoginFragmentInfoUploadAvatarBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so its sex value outlives this fragment; the upload model below is scoped
     * to this fragment only.
     */
    private val registViewModel by activityViewModels<RegistViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()

    // 应用级 ViewModel，存放于 BaseApp 的 ViewModelStore
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // Keying on BaseApp's store makes one AppViewModel instance per application, created
            // lazily on first access; any non-BaseApp application throws here.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )

    /**
     * Empty means no usable avatar yet. Otherwise it holds either the sized URL from the upload or
     * the cached default avatar.
     */
    private var avatarUrl: String = ""

    private fun initView() {
        // -1 means registration has no sex yet, so the cached user's sex decides. Only 1 counts as
        // male; for example, a null cached user or sex 0 both give the female set.
        if (registViewModel.sex == -1) {
            if (UserCache.getUserInfo()?.sex == 1) {
                setDefaultImages(1)//男
            } else {
                setDefaultImages(0)//女
            }
        } else if (registViewModel.sex == 1) {
            setDefaultImages(1)//男
        } else {
            setDefaultImages(0)//女
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleLoginFragmentInfoUploadAvatarBinding.inflate(inflater, container, false)
        initView()

        // The back button is hidden, and the back handler registered below returns true for every
        // press.
        binding.titleLayout.btnBack.isInvisible = true
        binding.titleLayout.fitStatusBar()

        binding.btnNext.setOnPressedImageBgRound(24F)

        binding.btnUploadImage.setThrottledClick {
            showUploadSelectorDialog()
        }

        binding.btnNext.setThrottledClick {
            if (avatarUrl.isNotEmpty()) {
                updateUserInfo(avatarUrl)
            }
        }

        addBackPressedCallback(0) {
            true
        }

        // Resets the screen before any pick, leaving Next gray and avatarUrl empty.
        updateUploadState(false, "")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Any value other than 0 selects the male images and text.
     */
    private fun setDefaultImages(sex: Int) {
        if (sex == 0) {
            binding.ivSuccessDef.setImageResource(R.mipmap.img_upload_avatar_def1)
            binding.ivErrorDef1.setImageResource(R.mipmap.img_upload_avatar_def2)
            binding.ivErrorDef2.setImageResource(R.mipmap.img_upload_avatar_def3)
            binding.ivErrorDef3.setImageResource(R.mipmap.img_upload_avatar_def4)
            binding.tvUploadDesc.text = "请上传本人真实清晰照片作为形象照，认证成功后照片将同步至相册"
        } else {
            binding.ivSuccessDef.setImageResource(R.mipmap.img_upload_male_def1)
            binding.ivErrorDef1.setImageResource(R.mipmap.img_upload_male_def2)
            binding.ivErrorDef2.setImageResource(R.mipmap.img_upload_male_def3)
            binding.ivErrorDef3.setImageResource(R.mipmap.img_upload_male_def4)
            binding.tvUploadDesc.text = "请上传本人真实清晰照片作为形象照，将获得优先推荐哦～"
        }
    }

    //未选择图片时重置界面，选择后上传图片
    private fun updateUploadState(isUploadSuccess: Boolean, filePath: String) {
        if (isUploadSuccess) {
            // Despite the flag name, this branch starts the upload rather than reporting one;
            // success is only known in uploadAvatar.
            uploadAvatar(filePath)
        } else {
            avatarUrl = ""
            binding.btnUploadImage.setImageResource(R.mipmap.img_upload_bg)
            binding.btnNext.setEnabledState(
                false,
                R.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(requireContext(), R.color.color_ababab)
            )
        }
    }

    //提示上传失败
    private fun showUploadFailDialog(msg: String?) {
        // A null message falls back to the default face-photo requirement text. The confirm action
        // reopens the picker so the user can retry.
        SimpleDialog(requireContext(),
            "上传失败",
            msg?:"请上传本人五官清晰的正脸照片，模糊、非人物等不符合要求将无法审核通过",
            "重新上传", "取消") {
            showUploadSelectorDialog()
        }.show()
    }

    private fun showUploadSelectorDialog() {
        ItemSelectorDialog(
            requireContext(),
            "拍照",
            {
                MediaPickHelper.takePhotoWithCrop(requireActivity(),
                    null, {
                        // When this callback runs with no uploaded avatar, the cached default
                        // avatar is adopted as avatarUrl, so Next becomes usable even without a
                        // photo.
                        if(avatarUrl.isNotEmpty()){
                            binding.btnUploadImage.loadImageUrl(avatarUrl)
                            binding.btnNext.setEnabledState(true)
                        }else{
                            binding.btnUploadImage.loadImageUrl(UserCache.getDefaultAvatar())
                            avatarUrl = UserCache.getDefaultAvatar()
                            binding.btnNext.setEnabledState(true)
                        }
                    },
                    {
                        if (it != null)
                        {
                            // Only the first result's cutPath is sent to upload; a null result
                            // leaves the screen unchanged.
                            updateUploadState(true, it[0].cutPath)
                        }
                    })
            },
            {
                MediaPickHelper.openGalleryNoCameraWithCrop(requireActivity(),
                    null, {
                        // Same fallback as the camera branch: the current avatar is kept,
                        // otherwise the default avatar is used and Next is enabled.
                        if(avatarUrl.isNotEmpty()){
                            binding.btnUploadImage.loadImageUrl(avatarUrl)
                            binding.btnNext.setEnabledState(true)
                        }else{
                            binding.btnUploadImage.loadImageUrl(UserCache.getDefaultAvatar())
                            avatarUrl = UserCache.getDefaultAvatar()
                            binding.btnNext.setEnabledState(true)
                        }
                    },
                    {
                        if (it != null)
                        {
                            Logger.i("cutPath:${it[0].cutPath}")
                            updateUploadState(true, it[0].cutPath)
                        }
                    })
            }
        ).show()
    }

    //请求提交用户信息
    private fun updateUserInfo(imagePath: String){
        // Sends two path/value operations together, state "5" and avatar set to the URL held in
        // avatarUrl.
        val list = mutableListOf<OperationParam>()
        list.add(OperationParam(path ="state", value = "5"))
        list.add(OperationParam(path ="avatar", value = imagePath))
        scopeWithDialog {
            registViewModel.updateUserInfo(list)
                .asChain()
                .onSuccess {
                    // The app-level user is refreshed before navigating, so later screens see the
                    // new avatar.
                    appViewModel.updateUserByMyself()
                    navigateTo(com.evvonix.cptant.login.R.id.hobbiesInfoFragment)
                }
                .onError {
                }
                .action()
        }
    }

    //上传头像
    private fun uploadAvatar(imagePath: String){
        scopeWithDialog {
            // Only one path is sent, and only element 0 of the result is read.
            uploadViewModel.uploadFiles(listOf(imagePath), 0, 1, false)
                .asChain()
                .onSuccess {result ->
                    result.result?.let{
                        avatarUrl = it[0].buildSizedImageUrl()
                        // Shows the local file rather than loading avatarUrl, so the preview does
                        // not depend on a download.
                        binding.btnUploadImage.setImageURI(Uri.parse(imagePath))
                        binding.btnNext.setEnabledState(true)
                    }
                }
                .onErrorCallback {
                    // Only CODE_NOT_EXIST gets the retry dialog; every other error code just shows
                    // its message as a toast.
                    if(it.code == HttpCode.CODE_NOT_EXIST){
                        showUploadFailDialog(it.msg)
                    }else{
                        show(it.msg)
                    }
                }
                .action()
        }
    }
}
