/*
 * Lets the user compose a post from text, topics, a location, a visibility choice and either up to
 * six images or one video, then sends it. The release button stays disabled until the text is
 * non-empty; pressing it runs checkReleaseLimit, then compressMedia, then releaseDynamic, which
 * uploads any media with ReleaseFilesCallback or calls createDynamic directly when nothing is
 * selected. The ReleaseHelper observer in initData starts the same compressMedia and
 * releaseDynamic chain with other releasetype values. requestParams collects the request fields
 * across these steps. dynamicViewModel.selectedMedia holds the chosen media, and imageAdapter
 * mirrors it with a trailing empty LocalMedia that serves as the add button.
 */
package com.evvonix.cptant.dynamic.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.album.MediaPickHelper
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.highlightTopics
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.core.permission.PermissionHelper
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.BitmapUtils
import com.evvonix.cptant.core.utils.CacheDirResolver
import com.evvonix.cptant.core.utils.LocationHelper
import com.evvonix.cptant.core.utils.ReleaseHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UploadViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityDynamicCreateBinding
import com.evvonix.cptant.dynamic.ui.dialog.SelectLocationDialog
import com.evvonix.cptant.dynamic.ui.dialog.TopicAddDialog
import com.evvonix.cptant.dynamic.ui.dialog.VisibleSelectDialog
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.vm.TopicViewModel
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import java.io.File
import kotlinx.coroutines.Dispatchers
import com.evvonix.cptant.core.provider.DialogManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

/**
 * Registers the activity with ARouter under this path, so other modules open it by route rather
 * than by class.
 */
@Route(path = "/dynamic/create/act")
class DynamicCreateActivity : ViewBindingActivity<ModuleDynamicActivityDynamicCreateBinding>() {

    //可见类型
    internal var visibleType = 0

    @JvmField
    @Autowired(name = "topicValue")
    var topicValue = ""

    private val topicViewModel: TopicViewModel by viewModels()

    internal val dynamicViewModel: DynamicViewModel by viewModels()

    internal val uploadViewModel: UploadViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    //定位处理
    private val locationHelper = LocationHelper()
    /**
     * Body of the create request: resetParams seeds commentstate and displaystate, the release
     * paths add releasetype and trendtype, and createDynamic adds text just before sending.
     */
    internal var requestParams = mutableMapOf<String, Any>()
    /**
     * Cap passed to the media picker, also used to decide whether the add placeholder stays after
     * a pick.
     */
    internal var maxImages = 6
    internal val topicAdapter by lazy { DynamicCreateTopicAdapterFactory() }
    internal val imageAdapter by lazy { ImageAdapterFactory() }


    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityDynamicCreateBinding {
        return ModuleDynamicActivityDynamicCreateBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is made transparent with light icons, so fitStatusBar below pads the
        // title bar under it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setDebounceClick {
            finish()
        }

        binding.titleLayout.nameText.text = "发布动态"

        // The button starts grey and unclickable; the text watcher enables it once the content is
        // non-empty.
        updateReleaseButton(false)
        // The watcher is attached before a default topic is inserted, so that insertion is already
        // highlighted and enables the button.
        setupTextWatcher()

        setupTopics()

        setupImageRecycler()

        resetParams()

        //定位权限
        if (PermissionHelper.canUseLocation(this)) {
            // Only locates when permission is already granted; otherwise the location is set only
            // when the user taps the city row.
            locateDefault()
        }

        binding.clCity.setDebounceClick {
            openLocationSelect()
        }

        binding.clVisible.setDebounceClick {
            VisibleSelectDialog(visibleType, VisibleTypeCallback(this)).show(supportFragmentManager, "")
        }

        // Builds the notice line with a clickable, coloured span that opens the publishing rules
        // page through the web route.
        SpanUtils.with(binding.text2).append("请遵守").append("《广场发布须知》")
            .setForegroundColor(ContextCompat.getColor(this, com.evvonix.cptant.dynamic.R.color.color_ff4f37))
            .setClickSpan(ContextCompat.getColor(this, com.evvonix.cptant.dynamic.R.color.color_ff4f37), false) {
                ARouter.getInstance().build("/web/open/act")
                    .withString("url", "https://square.example/banner/dongtai.html").withString("titleName", "广场发布须知").navigation()
            }.append("文明发布，违规会被删除内容并封号！").create()

    }


    /**
     * Clears every earlier field and sets comment and visibility states to 0.
     */
    private fun resetParams() {
        requestParams.clear()
        requestParams["commentstate"] = 0//评论状态
        requestParams["displaystate"] = 0//可见状态
        visibleType = 0
    }


    private fun setupTopics() {

        binding.addTopicBtn.setDebounceClick {
            TopicAddDialog(TopicClickCallback(this)).show(supportFragmentManager, "")
        }

        binding.hotTopicRecycler.apply {
            layoutManager = LinearLayoutManager(this@DynamicCreateActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            disableChangeAnimation()
            addItemDecoration(
                GridDecoration(verticalSpacing = SizeUtils.dp2px(10f), horizontalSpacing = SizeUtils.dp2px(10f), includeEdge = false)
            )
            adapter = topicAdapter
        }
        // Tapping a hot topic inserts its showname at the cursor; insertTopic rejects one already
        // in the text.
        topicAdapter.setOnItemClickListener { _, _, position ->
            val topic = topicAdapter.data[position]
            insertTopic(topic.showname)
        }
    }

    private fun setupImageRecycler() {
        val imageRecycler = binding.imageRecycler
        imageRecycler.disableChangeAnimation()
        imageRecycler.layoutManager = GridLayoutManager(imageRecycler.context, 3)
        imageRecycler.addItemDecoration(
            GridDecoration(verticalSpacing = SizeUtils.dp2px(10f), horizontalSpacing = SizeUtils.dp2px(10f), includeEdge = false)
        )
        imageRecycler.adapter = imageAdapter
        // Only the placeholder, whose path is empty, opens the picker, which is preselected with
        // the current media. After a pick, 4 images give 5 items with the placeholder, 6 images
        // give 6 with none, and any video drops the placeholder so only one video is shown.
        imageAdapter.setOnItemClickListener { _, _, position ->
            val localMedia = imageAdapter.data[position]
            if (localMedia.path.isNullOrEmpty()) {
                MediaPickHelper.pickMediaFile(
                    act = this,
                    maxCount = maxImages,
                    selectionData = dynamicViewModel.selectedMedia,
                    chooseMode = SelectMimeType.ofAll(),
                    onGet = { result ->
                        dynamicViewModel.replaceSelectedMedia(result.orEmpty())
                        val mediaList = result.orEmpty().toMutableList()
                        //未选视频且未选满时保留添加占位
                        if (mediaList.size < maxImages && mediaList.none { PictureMimeType.isHasVideo(it.mimeType) }) {
                            mediaList.add(LocalMedia())
                        }
                        imageAdapter.setList(mediaList)
                    },
                )
            }
        }

        imageAdapter.addChildClickViewIds(com.evvonix.cptant.dynamic.R.id.iv_delete)
        // Deleting a video leaves an empty list, so a placeholder is appended. Deleting an image
        // re-adds the placeholder only if the last item still has a path, meaning the list was
        // full. For example, 6 images minus one gives 5 images plus a placeholder, while 3 images
        // plus a placeholder minus one keeps 2 plus the existing placeholder. The view model then
        // receives the adapter's data as it stands.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val localMedia = adapter.data[position] as LocalMedia
            if (view.id == com.evvonix.cptant.dynamic.R.id.iv_delete) {
                if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
                    imageAdapter.removeAt(position)
                    imageAdapter.addData(LocalMedia())
                    dynamicViewModel.replaceSelectedMedia(imageAdapter.data)
                } else {
                    imageAdapter.removeAt(position)
                    if (!imageAdapter.getItem(imageAdapter.data.size - 1).path.isNullOrEmpty()) {
                        imageAdapter.addData(LocalMedia())
                    }
                    dynamicViewModel.replaceSelectedMedia(imageAdapter.data)
                }
            }
        }
        // Starts with the single add placeholder so the grid is never empty.
        imageAdapter.setList(mutableListOf(LocalMedia()))
    }

    override fun initData() {

        // Release events: 1 sends with releasetype 0, 2 with releasetype 1, and 3 opens the auth
        // route with authNavigationState 1; any other value is ignored.
        ReleaseHelper.observeDynamicRelease(this) {
            when (it) {
                1 -> {
                    requestParams["releasetype"] = 0
                    compressMedia { videoUrlLocal, _ -> releaseDynamic(videoUrlLocal) }
                }

                2 -> {
                    requestParams["releasetype"] = 1
                    compressMedia { videoUrlLocal, _ -> releaseDynamic(videoUrlLocal) }
                }

                3 -> {
                    ARouter.getInstance().build("/auth/navigation/lady/act")
                        .withInt("authNavigationState", 1).navigation()
                }
            }

        }
        loadHotTopics()
    }

    /**
     * Checks only the first selected item. For a video, a frame is grabbed to size the output, 0
     * by 0 if no frame is read, and the video is compressed into a cache file named by the current
     * millis on the IO dispatcher under a loading dialog. Images or no media call func at once
     * with an empty path and null. Callers ignore the bitmap.
     */
    private fun compressMedia(func: (videoUrlLocal: String, bitmap: Bitmap?) -> Unit) {
        if (dynamicViewModel.selectedMedia.size > 0) {
            val firstMedia = dynamicViewModel.selectedMedia[0]
            if (PictureMimeType.isHasVideo(firstMedia.mimeType)) {
                val bitmap = BitmapUtils.extractVideoFrame(firstMedia.realPath)
                scopeWithDialog(dispatcher = Dispatchers.IO) {
                    val outputVideoFilePath = File(
                        CacheDirResolver.resolveCachePath(this@DynamicCreateActivity),
                        "${System.currentTimeMillis()}.mp4"
                    )
                    //视频压缩
                    VideoProcessor.processor(this@DynamicCreateActivity)
                        .input(firstMedia.realPath)
                        .output(outputVideoFilePath.absolutePath)
                        .outWidth(bitmap?.width ?: 0)
                        .outHeight(bitmap?.height ?: 0)
                        .process()
                    // Runs on the IO dispatcher, so func runs off the main thread here;
                    // releaseDynamic handles that with runOnUiThread.
                    func.invoke(outputVideoFilePath.absolutePath, bitmap)
                }
            } else {
                func.invoke("", null)
            }
        } else {
            func.invoke("", null)
        }
    }

    /**
     * 提交动态内容
     */
    internal fun createDynamic() {
        // The text is read when the post is sent, not when release was pressed. The activity
        // closes only on success; an error shows its message, or the balance dialog for 1004.
        requestParams["text"] = binding.etContent.text.toString()
        scopeWithDialog {
            dynamicViewModel.createDynamic(requestParams).asChain()
                .onSuccess(CreateDynamicSuccessCallback(this@DynamicCreateActivity))
                .onErrorCallback(CreateDynamicErrorCallback(this@DynamicCreateActivity)).action()
        }
    }

    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    // Shows the current length against 150; the counter itself does not cut the
                    // text.
                    binding.tvNumber.text = "${it.length}/150"
                }
                //更新发布按钮状态
                if (charSequence.isNullOrEmpty()) {
                    updateReleaseButton(false)
                } else {
                    updateReleaseButton(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Replacing the text fires this watcher again, so it is removed first and re-added
            // afterwards to avoid endless recursion. The whole text is swapped for the version
            // returned by highlightTopics, and TopicTextsCallback receives the topic texts.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        binding.etContent.removeTextChangedListener(this)
                        val spannableText = highlightTopics(it.toString(), false) { topicTexts ->
                            TopicTextsCallback(this@DynamicCreateActivity)(topicTexts)
                        }
                        s.replace(0, it.length, spannableText)
                        binding.etContent.addTextChangedListener(this)
                    }
                }
            }
        })

        // 如果有默认话题值，插入话题
        if (topicValue.isNotEmpty()) {
            insertTopic(topicValue)
        }
    }

    private fun loadHotTopics() {
        scopeWithLife {
            // Errors are dropped by the empty onError, so the hot topic list just stays empty on
            // failure.
            topicViewModel.loadTopicsByTab(1, 1, 10).asChain()
                .onSuccess(HotTopicSuccessCallback(this@DynamicCreateActivity)).onError { }.action()
        }
    }

    /**
     * Wraps the name in hashes, so "travel" becomes "#travel#", and inserts it at the cursor. If
     * that exact tag is already anywhere in the text, a toast is shown and nothing changes. The
     * edit fires the watcher, which re-highlights the text.
     */
    internal fun insertTopic(topicName: String) {
        binding.etContent.text?.let {
            val format = "#${topicName}#"
            if (!it.contains(format)) {
                it.replace(binding.etContent.selectionStart, binding.etContent.selectionStart, format)
            } else {
                "不能重复添加话题".show()
            }
        }
    }

    private fun openLocationSelect() {
        // The location dialog opens only after the permission check passes.
        PermissionHelper.checkLocalPermission(this) {
            SelectLocationDialog(LocationSelectCallback(this)).show(supportFragmentManager, "")
        }
    }

    /**
     * 发布动态，有媒体时先上传媒体
     */
    internal fun releaseDynamic(videoUrlLocal: String) {
        // Hides the keyboard before any upload dialog appears.
        KeyboardUtils.hideSoftInput(binding.etContent)

        val mediaList = arrayListOf<String>()
        if (dynamicViewModel.selectedMedia.size > 0) {
            val firstMedia = dynamicViewModel.selectedMedia[0]
            // Video branch: the cover frame comes from the compressed file when one exists, or
            // from the original. The list holds the saved cover first, then the video, or only the
            // video when no frame could be read.
            if (PictureMimeType.isHasVideo(firstMedia.mimeType)) {
                //封面截图
                var bitmap: Bitmap? = null
                if (videoUrlLocal.isEmpty()) {
                    bitmap = BitmapUtils.extractVideoFrame(firstMedia.realPath)
                } else {
                    bitmap = BitmapUtils.extractVideoFrame(videoUrlLocal)
                }
                //保存到本地
                if (null != bitmap) {
                    mediaList.add(BitmapUtils.saveBitmap(this, bitmap, System.currentTimeMillis().toString()))
                }
                //type:1图片，2视频
                requestParams["trendtype"] = 2
                if (videoUrlLocal.isEmpty()) {
                    mediaList.add(firstMedia.realPath)
                } else {
                    mediaList.add(videoUrlLocal)
                }
                // Needed because after compression this method is reached from the IO coroutine in
                // compressMedia.
                runOnUiThread {
                    scopeWithDialog {
                        uploadViewModel.uploadFiles(mediaList, type = 1, fileGroupCode = 5).asChain()
                            .onSuccess(ReleaseFilesCallback(this@DynamicCreateActivity)).onErrorCallback(ReleaseErrorCallback).action()
                    }
                }
            } else {
                // Image branch: only image MIME types are added, preferring the compressed path.
                // trendtype is set to 1 only if at least one image is found. This branch is
                // reached on the caller's thread, so no thread switch is made.
                dynamicViewModel.selectedMedia.forEach {
                    if (PictureMimeType.isHasImage(it.mimeType)) {
                        if (it.compressPath.isNullOrEmpty()) {
                            mediaList.add(it.realPath)
                        } else {
                            mediaList.add(it.compressPath)
                        }
                        requestParams["trendtype"] = 1
                    }
                }
                scopeWithDialog {
                    uploadViewModel.uploadFiles(mediaList, type = 1, fileGroupCode = 5).asChain()
                        .onSuccess(ReleaseFilesCallback(this@DynamicCreateActivity)).onErrorCallback(ReleaseErrorCallback).action()
                }
            }
        } else {
            // No media: the post is sent as text only, with no trendtype set.
            createDynamic()
        }
    }

    /**
     * Enabling re-registers the click handler each time it is called. Disabling only greys the
     * button and sets isClickable false, which stops clicks without removing the handler.
     */
    private fun updateReleaseButton(enabled: Boolean) {
        if (enabled) {
            binding.titleLayout.btnRight.apply {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.shape_btn_custom_gradient_gorgeous)
                text = "发布"
                setTextColor(ContextCompat.getColor(this@DynamicCreateActivity, R.color.color_ffffff))
                setDebounceClick {
                    checkReleaseLimit()
                }
                isClickable = true
            }
        } else {
            binding.titleLayout.btnRight.apply {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.shape_btn_custom_gray_unselected)
                text = "发布"
                setTextColor(ContextCompat.getColor(this@DynamicCreateActivity, R.color.color_ffffff))
                isClickable = false
            }
        }
    }

    /**
     * 检查发布限制
     */
    private fun checkReleaseLimit() {
        // getPowerNumber(2) returns the remaining count. At 0 or below, a VIP always gets the
        // unlock dialog. A non-VIP who is male, or who is real-name verified, gets the open-VIP
        // dialog. A non-VIP who is neither gets the VIP auth dialog. A positive count sends with
        // releasetype 2.
        userViewModel.getPowerNumber(2) {
            if (it <= 0) {
                if (UserCache.isMale()) {
                    if (UserCache.isVip()) {
                        DialogManager.vipLimit().showUnlockDialog("FBDTTC", 0, 0, supportFragmentManager)
                    } else {
                        DialogManager.openVip().showOpenVipDialog("FBDTTC", 0, supportFragmentManager)
                    }
                } else {
                    if (UserCache.isRealNameVerified()) {
                        if (UserCache.isVip()) {
                            DialogManager.vipLimit().showUnlockDialog("FBDTTC", 0, 0, supportFragmentManager)
                        } else {
                            DialogManager.openVip().showOpenVipDialog("FBDTTC", 0, supportFragmentManager)
                        }
                    } else {
                        if (UserCache.isVip()) {
                            DialogManager.vipLimit().showUnlockDialog("FBDTTC", 0, 0, supportFragmentManager)
                        } else {
                            DialogManager.openVipOnce().showVipAuthDialog("FBDTTC", supportFragmentManager)
                        }
                    }
                }
            } else {       //正常发布
                requestParams["releasetype"] = 2
                compressMedia { videoUrlLocal, _ -> releaseDynamic(videoUrlLocal) }
            }
        }
    }

    /**
     * Checks permission again before asking LocationHelper for the current position;
     * DefaultLocationCallback receives the result.
     */
    private fun locateDefault() {
        //定位用户当前位置
        PermissionHelper.checkLocalPermission(
            act = this
        ) {
            //回调用户当前位置
            locationHelper.requestLocation(DefaultLocationCallback(this))
        }
    }

    companion object

}
