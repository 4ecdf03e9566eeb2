/*
 * Lets the user record or pick a video, then compresses it, uploads it together with a thumbnail
 * frame, and submits the returned file ids to the activity-scoped auth view model. Control flows
 * from the upload tile or refresh link to showUploadSelectorDialog, then MediaPickHelper, then
 * compressVideo on the IO dispatcher, then uploadWithThumb, then uploadVideoRequest on the UI
 * thread, and finally setSelectImgView, which enables the commit button. The upload response fills
 * imageId, imagePath, videoId and videoPath. The preview tap and the commit request read those
 * fields later. The authstate returned by the commit sets pageIndex on the shared view model
 * before navigating to the result screen.
 */
package com.evvonix.cptant.auth.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentChoicenessUploadVideoBinding
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.navigateUp2
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.BitmapUtils
import com.evvonix.cptant.core.utils.CacheDirResolver
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.widget.dialog.ItemSelectorDialog
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import java.io.File
import kotlinx.coroutines.Dispatchers

class ChoicenessAuthUploadVideoFragment : BaseFragment() {
    /**
     * Only valid between onCreateView and onDestroyView. getBinding throws outside that window.
     */
    private var binding: ModuleAuthFragmentChoicenessUploadVideoBinding? = null

    /**
     * Scoped to the activity, so pageIndex written here is seen by other fragments in the same
     * activity.
     */
    private val authViewModel by activityViewModels<RealAuthViewModel>()
    private val uploadViewModel: UploadViewModel by viewModels()

    /**
     * A value of 0 means nothing has been uploaded yet. Once videoId is above 0, tapping ivUpload
     * previews the video instead of opening the picker.
     */
    private var imageId = 0L
    private var imagePath = ""
    private var videoId = 0L
    private var videoPath = ""

    /**
     * Builds the upload list as [thumbnail, video], or just [video] when no frame was extracted.
     * It is invoked from the IO coroutine in compressVideo.
     */
    private fun uploadWithThumb(videoPath: String, bmp: Bitmap?) {
        val list = ArrayList<String>()
        if (bmp != null) {
            val thumbPath = BitmapUtils.saveBitmap(
                requireContext(),
                bmp,
                System.currentTimeMillis().toString()
            )
            list.add(thumbPath)
        }
        list.add(videoPath)
        // Switches to the main thread before starting the upload scope, because the caller runs on
        // Dispatchers.IO.
        requireActivity().runOnUiThread {
            uploadVideoRequest(list)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModuleAuthFragmentChoicenessUploadVideoBinding.inflate(inflater, container, false)
        getBinding().titleLayout.run {
            fitStatusBar()
            nameText.text = "认证中心"
            btnBack.setThrottledClick {
                navigateUp2()
            }
        }
        // Initial state shows the upload placeholder and the demo link, hides refresh, and leaves
        // commit gray and disabled until an upload succeeds.
        getBinding().ivPlayer.visibility = View.GONE
        getBinding().ivUpload.setImageResource(R.mipmap.module_auth_img_upload_video)
        getBinding().tvDemo.visibility = View.VISIBLE
        getBinding().tvRefresh.visibility = View.GONE
        getBinding().ivUpload.setThrottledClick {
            // After a successful upload, this opens the demo screen with type 1 and the
            // server-side video path so the video can be played back.
            if (videoId > 0) {
                //预览
                ARouter.getInstance().build("/auth/video/demo/act")
                    .withInt("choicenessAuthType", 1).withString("choicenessAuthPath", videoPath)
                    .navigation()
            } else {
                showUploadSelectorDialog()
            }
        }
        getBinding().tvDemo.setThrottledClick {
            ARouter.getInstance().build("/auth/video/demo/act")
                .navigation()
        }
        getBinding().tvRefresh.setThrottledClick {
            showUploadSelectorDialog()
        }
        getBinding().btnCommit
            .setEnabledState(
                false, CoreR.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(
                    requireContext(), CoreR.color.color_ababab
                )
            )
        return getBinding().root
    }

    /**
     * Using !! makes any access after onDestroyView fail fast instead of touching stale views.
     */
    private fun getBinding() = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold them past the view lifecycle.
        binding = null
    }

    private fun compressVideo(
        media: LocalMedia, block: (video: String, bmp: Bitmap?) -> Unit
    ) {
        // Non-video media skips compression and calls back with an empty path and a null bitmap.
        if (PictureMimeType.isHasVideo(media.mimeType)) {
            //如果是视频，先取视频帧，然后执行压缩
            val bmp = BitmapUtils.extractVideoFrame(media.realPath)
            scopeWithDialog(dispatcher = Dispatchers.IO) {
                val cacheDir = CacheDirResolver.resolveCachePath(requireContext())
                // A millisecond timestamp names the output file inside the app cache directory.
                val output = File(cacheDir, "${System.currentTimeMillis()}.mp4")
                VideoProcessor.processor(requireContext())
                    .input(media.realPath)
                    .output(output.absolutePath)
                    .outWidth(bmp?.width ?: 0)
                    .outHeight(bmp?.height ?: 0)
                    .process()
                // Called on the IO dispatcher only after process() returns, so the file is
                // complete.
                block.invoke(output.absolutePath, bmp)
            }

        } else {
            block.invoke("", null)
        }
    }

    /**
     * Runs once per uploaded file and shows the thumbnail path, not the video path, in ivUpload.
     */
    private fun setSelectImgView(path: String) {
        getBinding().run {
            ivUpload.loadImageUrl(path)
            ivPlayer.visibility = View.VISIBLE
            tvDemo.visibility = View.GONE
            tvRefresh.visibility = View.VISIBLE
            btnCommit.setEnabledState(true)
            btnCommit.setOnPressedImageBgRound(26f)
            btnCommit.setThrottledClick {
                // Sends [imageId, videoId], where imageId stays 0 if no thumbnail was uploaded. An
                // authstate of 6 sets pageIndex to 201, 2 sets 202 and 5 sets 203. Any other
                // authstate leaves the screen unchanged, and errors are ignored by the empty
                // onError.
                scopeWithDialog {
                    val result =
                        authViewModel.choicenessAuth(false, 1, "0", mutableListOf(imageId, videoId))
                    asChain(result).onSuccess {
                        it.result?.let { data ->
                            if (data.authstate == 6) {
                                authViewModel.run {
                                    pageIndex = 201
                                }
                                navigateTo(R.id.realAuthResultFragment)
                            } else if (data.authstate == 2) {
                                authViewModel.run {
                                    pageIndex = 202
                                }
                                navigateTo(R.id.realAuthResultFragment)
                            } else if (data.authstate == 5) {
                                authViewModel.run {
                                    pageIndex = 203
                                }
                                navigateTo(R.id.realAuthResultFragment)
                            }
                        }
                    }.onError {}.action()
                }
            }
        }
    }


    private fun showUploadSelectorDialog() {
        val dialog =
            ItemSelectorDialog(requireContext(), "拍摄", {
                // Only the first picked item, data[0], is processed. A null pick result does
                // nothing.
                MediaPickHelper.takeVideo(
                    requireActivity()
                ) { data ->
                    data?.let {
                        compressVideo(data[0]) { path, bmp ->
                            uploadWithThumb(
                                path, bmp
                            )
                        }
                    }
                }

            }, {
                // Same flow as shooting, but the video comes from the gallery without a camera
                // entry.
                MediaPickHelper.openVideoGalleryNoCamera(
                    requireActivity()
                ) { data ->
                    data?.let {
                        compressVideo(data[0]) { path, bmp ->
                            uploadWithThumb(
                                path, bmp
                            )
                        }
                    }
                }

            })
        dialog.show()
    }


    private fun uploadVideoRequest(data: List<String>) {
        scopeWithDialog {
            val request = uploadViewModel.uploadFiles(data, 1, 4, false)
            asChain(request).onSuccess {
                // A filetype of 1 is treated as the video and anything else as the thumbnail. For
                // a result of [image, video], the first entry sets imageId and shows the
                // thumbnail, and the second sets videoId. If the video comes first, imagePath may
                // still be empty until the image entry is processed.
                it.result?.forEach { file ->
                    if (file.filetype == 1) {
                        videoId = file.id
                        videoPath = file.path
                        setSelectImgView(imagePath)
                    } else {
                        imageId = file.id
                        imagePath = file.path
                        setSelectImgView(imagePath)
                    }
                }
            }.onErrorCallback {
                // Uses the server message when present, otherwise a fixed hint. Choosing retry
                // reopens the picker.
                SimpleDialog(
                    requireContext(),
                    "上传失败",
                    it.msg ?: "请上传本人五官清晰的正脸照片，模糊、非人物等不符合要求将无法审核通过",
                    "重新上传",
                    "取消",
                    positiveAction = {
                        showUploadSelectorDialog()
                    }).show()
            }.action()
        }

    }
}
