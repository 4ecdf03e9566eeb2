/*
 * Builds and launches PictureSelector gallery and camera flows that share one style and a common
 * set of limits. createSelectorStyle builds the UI style, openGallery2 wraps it into a base
 * gallery model, and each public launcher adds its own settings on top. Every launcher except
 * pickMediaFile runs the same steps inside the block given to PermissionHelper.checkPermission:
 * build the model, pass it to the caller's optional extraSet hook, then launch it with forResult
 * or forResultActivity. Each launch uses a callback class that forwards the result list to onGet.
 * None of those callbacks react to a cancel.
 */
package com.evvonix.cptant.core.album

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.permission.PermissionHelper
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import kotlin.jvm.JvmStatic
import me.jessyan.autosize.utils.AutoSizeUtils

object MediaPickHelper {
    /**
     * create custom style
     */
    @JvmStatic
    fun createSelectorStyle(context: Context): PictureSelectorStyle {
        // Titlebar custom style
        val titleBarStyle = TitleBarStyle()
        // Colors are resolved through ContextCompat against the given context. color_1b1b1b is
        // reused for the title bar, bottom bar, navigation bar, list and preview backgrounds, so
        // changing that resource changes all of them together.
        titleBarStyle.setTitleBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_1b1b1b
            )
        )
        titleBarStyle.setTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_back)
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
        titleBarStyle.setTitleTextSize(20)
        titleBarStyle.setTitleCancelTextSize(16)
        // Only the bar height is converted from dp, here 50 dp through AutoSizeUtils for this
        // context. The text sizes around it are passed as plain numbers with no conversion.
        titleBarStyle.setTitleBarHeight(AutoSizeUtils.dp2px(context, 50f))
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.color_777777))
        titleBarStyle.setDisplayTitleBarLine(false)

        // Bottom Navigation bar custom style
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomNarBarBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_1b1b1b
            )
        )
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_1b1b1b
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_777777
            )
        )
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.purple_200
            )
        )
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomEditorTextColor(
            ContextCompat.getColor(
                context,
                R.color.purple_200
            )
        )
        bottomNavBarStyle.setBottomOriginalTextColor(
            ContextCompat.getColor(
                context,
                R.color.purple_200
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalTextSize(14)
        bottomNavBarStyle.setBottomOriginalTextSize(14)

        // Select main style
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectNumberStyle(false)
        selectMainStyle.setPreviewSelectNumberStyle(false)
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        selectMainStyle.setNavigationBarColor(ContextCompat.getColor(context, R.color.color_1b1b1b))
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.color_ffffff))
        selectMainStyle.setDarkStatusBarBlack(false)
        selectMainStyle.setSelectNormalTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_999999
            )
        )
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.color_fe8433))
        selectMainStyle.setMainListBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_1b1b1b
            )
        )
        selectMainStyle.setSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setSelectNormalTextSize(14)
        selectMainStyle.setPreviewBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_1b1b1b
            )
        )

        // Set the custom style attribute set
        val selectorStyle = PictureSelectorStyle()
        // The three sub-styles are created fresh on every call, so each caller gets its own
        // PictureSelectorStyle. The title bar goes through its setter, while the other two use
        // Kotlin property syntax.
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }


    /**
     * Returns an unlaunched model with the shared base settings, and callers must still call
     * forResult themselves. chooseMode goes straight to openGallery, for example
     * SelectMimeType.ofImage(). It checks no permissions, unlike the launchers below that call it.
     * Every call builds a new style and a new CompressFileEngineImpl.
     */
    fun openGallery2(act: Activity, chooseMode: Int): PictureSelectionModel {
        // The same 5 to 15 second range is used for both recording and filtering videos. takeVideo
        // sets its own recording bounds separately, because the camera flows do not go through
        // this method, so a change here does not reach them.
        return PictureSelector.create(act)
            .openGallery(chooseMode)
            .setImageEngine(GlideImageEngine)
            .setSelectorUIStyle(createSelectorStyle(act))
            .setCompressEngine(CompressFileEngineImpl())
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .setRecordVideoMinSecond(5)// 视频录制的最小时长
            .setRecordVideoMaxSecond(15)
            .setFilterVideoMaxSecond(15)
            .setFilterVideoMinSecond(5)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .isSyncCover(true)
            .isPreviewVideo(true)
            .isPreviewImage(true)
    }


    /**
     *
     * open single image gallery with crop
     * @param extraSet 后续设置
     */
    fun openGalleryNoCameraWithCrop(
        act: FragmentActivity,
        extraSet: ((PictureSelectionModel) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onGet: (List<LocalMedia>?) -> Unit
    ) {
        // This three-permission list is repeated in every launcher here. onCancel is handed to
        // PermissionHelper, not to the selector, so it has no part in a cancel inside the gallery
        // itself.
        PermissionHelper.checkPermission(
            act,
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onCancel
        ) {
            // Single selection with direct return sends back the one picked image at once, with
            // UCropFileEngineImpl set as the crop engine. isSyncCover(true) repeats the value
            // openGallery2 already set.
            val l = openGallery2(act, SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isSyncCover(true)
                .isDirectReturnSingle(true)// 单图选中后直接返回
                /** 去裁剪返回 */
                .setCropEngine(UCropFileEngineImpl)
            // extraSet receives the fully configured model just before launch, so its settings
            // come after the helper's. A null hook is skipped.
            extraSet?.invoke(l)
            // Results reach onGet through CropGalleryResultCallback. A cancel inside the selector
            // calls neither onGet nor onCancel.
            l.forResult(
                CropGalleryResultCallback(onGet)
            )
        }
    }

    /**
     * open single video gallery
     * @param extraSet 后续设置
     */
    fun openVideoGalleryNoCamera(
        act: FragmentActivity,
        extraSet: ((PictureSelectionModel) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onGet: (List<LocalMedia>?) -> Unit
    ) {
        PermissionHelper.checkPermission(
            act,
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onCancel
        ) {
            // This is the video-only form of the flow above, with no crop engine, and it keeps
            // openGallery2's video limits.
            val l = openGallery2(act, SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isSyncCover(true)
                .isDirectReturnSingle(true)// single pick auto direct return
            extraSet?.invoke(l)
            // VideoGalleryResultCallback forwards the list, and a cancel in the selector is
            // ignored.
            l.forResult(
                VideoGalleryResultCallback(onGet)
            )
        }
    }

    /**
     * pick multi media file
     * @param maxCount maximum number of files to select
     * @param chooseMode media type passed to the gallery
     */
    fun pickMediaFile(
        act: FragmentActivity,
        maxCount: Int,
        selectionData: List<LocalMedia>?,
        chooseMode: Int,
        onGet: (List<LocalMedia>?) -> Unit
    ) {
        // No onCancel is taken or passed here, so this launcher gives the caller no cancel path at
        // all.
        PermissionHelper.checkPermission(
            act,
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            // maxCount caps how many items can be picked, and selectionData, which may be null,
            // preselects earlier picks. Selection mode is not set here, unlike the single-pick
            // launchers. There is no extraSet hook, so callers cannot change the model before
            // launch.
            openGallery2(act, chooseMode)
                .setMaxSelectNum(maxCount)
                .setSelectedData(
                    selectionData
                )
                .forResult(
                    PickMediaResultCallback(onGet)
                )
        }
    }

    /**
     * take photo
     * @param extraSet 后续设置
     */
    fun takePhoto(
        act: FragmentActivity,
        extraSet: ((PictureSelectionCameraModel) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onGet: (List<LocalMedia>?) -> Unit
    ) {
        PermissionHelper.checkPermission(
            act,
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onCancel
        ) {
            // Camera flows start from PictureSelector.create directly instead of openGallery2. The
            // shared style, compression and video limits therefore do not apply, and these flows
            // launch with forResultActivity.
            val l = PictureSelector.create(act)
                .openCamera(SelectMimeType.ofImage())
                .isOriginalControl(true)
            // Here the hook receives a PictureSelectionCameraModel, not the gallery model.
            extraSet?.invoke(l)
            l.forResultActivity(
                TakePhotoResultCallback(onGet)
            )
        }
    }


    /**
     * take photo crop
     *
     * @param extraSet 后续设置
     */
    fun takePhotoWithCrop(
        act: FragmentActivity,
        extraSet: ((PictureSelectionCameraModel) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onGet: (List<LocalMedia>?) -> Unit
    ) {
        PermissionHelper.checkPermission(
            act,
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onCancel
        ) {
            // This matches takePhoto except that UCropFileEngineImpl is set as the crop engine
            // before the result reaches TakePhotoCropResultCallback.
            val l = PictureSelector.create(act)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(
                    UCropFileEngineImpl
                )
                .isOriginalControl(true)
            extraSet?.invoke(l)
            l.forResultActivity(
                TakePhotoCropResultCallback(onGet)
            )
        }
    }


    /**
     * take video
     * @param extraSet 后续设置
     */
    fun takeVideo(
        act: FragmentActivity,
        extraSet: ((PictureSelectionCameraModel) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onGet: (List<LocalMedia>?) -> Unit
    ) {
        PermissionHelper.checkPermission(
            act,
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onCancel
        ) {
            // The 5 to 15 second recording bounds are set here independently of the identical
            // values in openGallery2.
            val l = PictureSelector.create(act)
                .openCamera(SelectMimeType.ofVideo())
                .setRecordVideoMaxSecond(15)
                .setRecordVideoMinSecond(5)
                .isOriginalControl(true)
            extraSet?.invoke(l)
            // TakeVideoResultCallback forwards the list, and a cancel is ignored.
            l.forResultActivity(
                TakeVideoResultCallback(onGet)
            )
        }
    }
}
