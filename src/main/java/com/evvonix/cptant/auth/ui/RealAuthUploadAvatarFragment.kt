/*
 * The screen for real-person verification. The user takes or picks a cropped photo in a dialog.
 * uploadAvatar sends it and keeps the returned file id, then enables the next button, which starts
 * the liveness activity. When face images come back on the "realAuthImageUrlList" event,
 * submitFaceImages uploads them and calls realAuth with the avatar id. It then stores the returned
 * state in the activity-scoped view model and navigates to the result page. onCreateView wires the
 * listeners first, then picks the example images, resets the avatar state and subscribes to the
 * event.
 */
package com.evvonix.cptant.auth.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentRealAuthUploadAvatarBinding
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.R
import com.evvonix.cptant.auth.R as AuthR
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.navigateUp2
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.dialog.ItemSelectorDialog
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.orhanobut.logger.Logger

/**
 * 真人验证-上传头像
 */
class RealAuthUploadAvatarFragment : BaseFragment() {

    /**
     * Scoped to the activity, so pageSize, mode and pageIndex are shared with other screens in the
     * same host; this fragment reads the first two and writes pageIndex.
     */
    private val realAuthViewModel by activityViewModels<RealAuthViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    private var _binding: ModuleAuthFragmentRealAuthUploadAvatarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled on teardown;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Holds the id of the last successful avatar upload as a string. An empty value means no
     * avatar, and the final submission in submitFaceImages is then skipped.
     */
    private var avatarFileId = ""

    fun initView() {
        // A pageSize of 0 or 2 selects the first example set (sex 0); any other value, e.g. 1,
        // selects the male set.
        if (realAuthViewModel.pageSize == 0 || realAuthViewModel.pageSize == 2) {
            showDefaultAvatars(0)
        } else {
            showDefaultAvatars(1)
        }
    }

    fun initData() {
        //人脸识别生成的图片地址
        LiveEventBus.get("realAuthImageUrlList", EventBusCallbackEntity::class.java).observe(viewLifecycleOwner) {
            if (it.type == 1) {
                //传递的照片为json格式数据，需要进行反序列化，得到List<String>集合
                submitFaceImages(it.jsonValue)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModuleAuthFragmentRealAuthUploadAvatarBinding.inflate(inflater, container, false)
        val root = binding.root
        binding.titleLayout.btnBack.setThrottledClick {
            //返回
            navigateUp2()
        }
        binding.titleLayout.fitStatusBar()
        binding.btnNext.setOnPressedImageBgRound(24f)
        //上传按钮
        binding.btnUploadImage.setThrottledClick {
            showUploadSelectorDialog()
        }
        //下一步
        binding.btnNext.setThrottledClick {
            // Proceeds only when the view model's mode equals 1000; otherwise a toast asks the
            // user to leave and re-enter.
            if (isFaceInitSuccess()) {
                startActivity(Intent(requireContext(), FaceLivenessExActivity::class.java).apply {
                    putExtra("actType", 1)
                })
            } else {
                "人脸识别初始化失败，请退出该页面重新进入".show()
            }
        }
        initView()
        // Clears avatarFileId, shows the placeholder and disables the next button, so no stale
        // upload can be submitted.
        setAvatarSelected(false, "")
        initData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 提交人脸照片
     */
    private fun submitFaceImages(imgListJsonStr: String) {
        // The error callback cannot end the coroutine block itself, so this flag is set there and
        // checked once action() has finished.
        var reqIsError = false
        val faceImgs = mutableListOf<Long>()
        Logger.d("人脸识别图片地址：${imgListJsonStr}")
        //1.将imgListJsonStr转换成List<String>
        val imgList = GsonUtils.fromJson<List<String>>(imgListJsonStr, object : TypeToken<List<String?>?>() {}.type)
        scopeWithDialog {
            //2.调用图片上传接口
            uploadViewModel.uploadFiles(imgList, 0, 3, false).asChain().onSuccess { bean ->
                bean.result?.forEach {
                    // Collects every returned file id. A null result leaves the list empty, and
                    // the realAuth call below is then skipped.
                    faceImgs.add(it.id)
                }
            }.onErrorCallback {
                showUploadFailDialog(it.msg ?: "请上传本人五官清晰的正脸照片，模糊、非人物等不符合要求将无法审核通过")
                reqIsError = true
            }.action()
            if (reqIsError) {
                return@scopeWithDialog
            }
            //3.调用接口
            if (avatarFileId.isNotEmpty() && faceImgs.isNotEmpty()) {
                // The first argument is true only when pageSize is 0. The state in the result is
                // saved as pageIndex before navigating, and a null result causes no navigation.
                realAuthViewModel.realAuth(realAuthViewModel.pageSize == 0, 0, avatarFileId, faceImgs).asChain().onSuccess {
                    it.result?.let { state ->
                        Logger.d("真人认证结果state:$state")
                        realAuthViewModel.pageIndex = state
                        //跳转结果页
                        navigateTo(AuthR.id.realAuthResultFragment)
                    }
                }.onErrorCallback {

                }.action()
            }
        }
    }

    /**
     * sex 0 loads the first image set, and any other value loads the second set into the same four
     * image views.
     */
    private fun showDefaultAvatars(sex: Int) {
        if (sex == 0) {
            //女生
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
     * 显示选中状态
     */
    private fun setAvatarSelected(isSelect: Boolean, path: String) {
        // false resets the selection at once; true only starts the upload, and the id and button
        // change after it succeeds.
        if (!isSelect) {
            avatarFileId = ""
            binding.btnUploadImage.setImageResource(R.mipmap.img_upload_bg)
            binding.btnNext.setEnabledState(false, R.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(requireContext(), R.color.color_ababab))
        } else {
            //上传照片
            uploadAvatar(path)
        }
    }

    private fun showUploadFailDialog(msg: String) {
        // The positive button reopens the photo source dialog, so a retry goes through the same
        // pick-and-upload path.
        SimpleDialog(requireContext(), title = "上传失败", message = msg, positiveText = "重新上传", cancelText = "取消") {
            showUploadSelectorDialog()
        }.show()
    }

    private fun uploadAvatar(path: String) {
        scopeWithDialog {
            // The third argument is 1 when pageSize is 0 and 3 otherwise; the face images in
            // submitFaceImages always pass 3.
            uploadViewModel.uploadFiles(listOf(path), 0, if (realAuthViewModel.pageSize == 0) 1 else 3, false).asChain().onSuccess {
                // Only the first returned id is kept; a missing result or id stores an empty
                // string.
                avatarFileId = it.result?.firstOrNull()?.id?.toString() ?: ""
                // The preview shows the local cropped file from the given path.
                binding.btnUploadImage.setImageURI(Uri.parse(path))
                //1.上传用户成功
                binding.btnNext.setEnabledState(true)
            }.onErrorCallback {
                showUploadFailDialog(it.msg ?: "请上传本人五官清晰的正脸照片，模糊、非人物等不符合要求将无法审核通过")
            }.action()
        }
    }

    private fun isFaceInitSuccess() = realAuthViewModel.mode == 1000

    /**
     * 相册/拍摄
     */
    private fun showUploadSelectorDialog() {
        // Item 1 captures with the camera and item 2 opens the gallery, both with cropping. Each
        // passes the cropped path of the first returned item to setAvatarSelected(true, …), and a
        // null result does nothing.
        val dialog = ItemSelectorDialog(requireContext(), item1Action = {
            MediaPickHelper.takePhotoWithCrop(requireActivity(), onGet = {
                it?.let {
                    //设置内容
                    setAvatarSelected(true, it[0].cutPath)
                }
            })
        }, item2Action = {
            MediaPickHelper.openGalleryNoCameraWithCrop(requireActivity(), onGet = {
                it?.let {
                    val item = it[0]
                    Logger.d("cutPath:" + item.cutPath)
                    Logger.d("realPath:" + item.realPath)
                    //设置内容
                    setAvatarSelected(true, item.cutPath)
                }
            })
        })
        dialog.show()
    }
}
